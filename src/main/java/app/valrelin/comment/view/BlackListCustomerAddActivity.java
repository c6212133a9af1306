/*
 * Lets a guide pick customers to add to the comment black list. loadData attaches the search
 * watcher and requests the customer list, with the reply handled by CustomerListCallback.
 * ChooseCustomerAdapter draws each row under a pinyin letter header, and the AlphabeticalBar jumps
 * the list to a letter through findPositionByLetter. Selection lives on each CustomerBean's
 * isCheck flag, alongside the selectedCount tally. The Done button joins the ids of every checked
 * customer with commas and sends them with updateCommentBlackList. initView must run before
 * loadData, because addSearchWatcher uses the searchEdit that initView finds.
 */
package app.valrelin.comment.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.androidframe.common.click.FastClickChecker;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.customView.alphabeticalList.AlphabeticalBar;
import com.u1city.androidframe.customView.alphabeticalList.Pinyin4jUtil;
import com.u1city.module.base.BaseActivity;
import com.u1city.module.common.LogUtil;
import com.u1city.module.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class BlackListCustomerAddActivity extends BaseActivity implements View.OnClickListener,
        AlphabeticalBar.OnTouchingLetterChangedListener {
    protected static final String LOG_TAG = "BlackListAddActivity";

    ImageView clearButton;
    ListView customerListView;
    CustomerBean[] customers;
    EditText searchEdit;

    TextView titleText;

    ChooseCustomerAdapter adapter;

    ArrayList<CustomerBean> chosenCustomers = new ArrayList<>();

    TextView noDataText;

    View noDataLayout;

    /**
     * Read by findPositionByLetter for letter jumps; onTouchingLetter skips the jump while this is
     * still null.
     */
    List<CustomerBean> customerList;

    ArrayList<CustomerBean> selectedCustomers;

    private AlphabeticalBar alphabeticalBar;
    private TextView letterHint;

    /**
     * submitSelection refuses to send while this is 0, whatever the isCheck flags on chosenCustomers
     * say.
     */
    int selectedCount = 0;

    private FastClickChecker submitGuard = new FastClickChecker();

    boolean allSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_add_customes, R.layout.title_default);
    }

    @Override
    public void initView() {
        customerListView = (ListView) findViewById(R.id.lv_customers);
        alphabeticalBar = (AlphabeticalBar) findViewById(R.id.myView);
        letterHint = (TextView) findViewById(R.id.tvLetter);
        customerListView.setTextFilterEnabled(true);
        // The letter hint stays hidden until a letter on the bar is touched; INVISIBLE keeps its
        // space in the layout.
        letterHint.setVisibility(View.INVISIBLE);
        alphabeticalBar.setOnTouchingLetterChangedListener(this);

        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText("选择顾客(0人)");
        ((TextView) findViewById(R.id.tv_rightBtn)).setText("完成");
        findViewById(R.id.tv_rightBtn).setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);

        searchEdit = (EditText) findViewById(R.id.et_search);
        clearButton = (ImageView) findViewById(R.id.iv_edit_close);
        clearButton.setOnClickListener(this);

        noDataLayout = findViewById(R.id.data_none_layout);
        ImageView imageNoGoods = (ImageView) findViewById(R.id.image_nogoods);
        noDataText = (TextView) findViewById(R.id.textNoneData);
        // Empty-state view, set up with the customer placeholder image and an invitation message.
        imageNoGoods.setImageResource(R.drawable.empty_image_customer);
        noDataText.setText("还没有任何顾客\n赶紧去邀请吧~");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimation();
                break;
            case R.id.iv_edit_close:
                // Emptying the box fires the TextWatcher added in addSearchWatcher, as any text
                // change does.
                searchEdit.setText("");
                break;
            case R.id.tv_rightBtn:
                // 确定
                if (!submitGuard.isFastClick()) {
                    submitSelection();
                }
                break;
            default:
                break;
        }
    }

    private void submitSelection() {
        // The count only gates the toast. The ids actually sent come from rescanning all loaded
        // customers (chosenCustomers, which a search only filters) for isCheck below.
        if (selectedCount == 0) {
            ToastUtil.show(this, "请选择一个顾客！");
        } else {
            // This local list hides the selectedCustomers field; it collects every loaded customer
            // whose isCheck is set.
            ArrayList<CustomerBean> selectedCustomers = new ArrayList<>();
            if (chosenCustomers != null) {
                for (int i = 0; i < chosenCustomers.size(); i++) {
                    if (chosenCustomers.get(i).isCheck()) {
                        selectedCustomers.add(chosenCustomers.get(i));
                    }
                }
            }
            // If selectedCount is positive but no customer is flagged, no request is sent and no
            // toast appears.
            if (selectedCustomers.size() > 0) {
                // Ids are joined with commas and no trailing comma, so customers with ids 12 and
                // 40 give "12,40".
                StringBuffer customerIds = new StringBuffer();
                for (int i = 0; i < selectedCustomers.size(); i++) {
                    if (i == selectedCustomers.size() - 1) {
                        customerIds.append(selectedCustomers.get(i).getCustomerId());
                    } else {
                        customerIds.append(selectedCustomers.get(i).getCustomerId() + ",");
                    }
                }
                // Passes "1" as the third argument, where the black list screen's save passes "0";
                // the reply goes to BlackListAddCallback.
                ApiClient.getInstance().updateCommentBlackList(AppConfig.GuiderInfo.getGuiderId(), customerIds.toString(), "1",
                        new BlackListAddCallback(this, this));
            }
        }
    }

    /**
     * 添加搜索
     */
    public void addSearchWatcher() {
        // 编辑框改变事件
        searchEdit.addTextChangedListener(new BlackListSearchWatcher(this));
    }

    @Override
    public void loadData() {
        // The watcher is attached here, after initView has found searchEdit, and then the customer
        // list request goes out with loadCallback.
        addSearchWatcher();
        ApiClient.getInstance().getCustomerList(AppConfig.GuiderInfo.getGuiderId(), 1, 1000, "", 1, 0, loadCallback);
    }

    /**
     * Built when the activity object is constructed, so it already exists when loadData sends the
     * first request.
     */
    private HttpCallback loadCallback = new CustomerListCallback(this, this);

    /**
     * Adapter over whatever list setCustomers last handed it. Row state is read from each bean's
     * isCheck flag, so ticks survive scrolling and list swaps.
     */
    class ChooseCustomerAdapter extends BaseAdapter {
        final BlackListCustomerAddActivity activity = BlackListCustomerAddActivity.this;
        private List<CustomerBean> customers;
        private Context context;

        public ChooseCustomerAdapter(Context context, List<CustomerBean> customers) {
            this.context = context;
            this.customers = customers;
        }

        @Override
        public int getCount() {
            return customers.size();
        }

        public void setCustomers(List<CustomerBean> customers) {
            this.customers = customers;
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return getCustomer(position);
        }

        public CustomerBean getCustomer(int position) {
            return customers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomerBean customer = getCustomer(position);
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_choose_customer, null);
            }
            TextView bar = ViewHolderUtil.get(convertView, R.id.tv_catalog);
            TextView textNickName = ViewHolderUtil.get(convertView, R.id.tv_name);
            ImageView customImage = ViewHolderUtil.get(convertView, R.id.iv_portrait);
            ImageView commentBlackVip = ViewHolderUtil.get(convertView, R.id.choose_black_vip);
            CheckBox checkBox = ViewHolderUtil.get(convertView, R.id.my_select_cb_pro);
            ImageView textLabel = ViewHolderUtil.get(convertView, R.id.iv_label);

            // The label image is hidden on every row.
            textLabel.setVisibility(View.GONE);

            // Stays empty when the customer has no name, which gives an empty header letter and
            // leaves namePy unset.
            String firstCharacter = "";

            // Reset on every bind, because a recycled row may come from a black-listed customer
            // whose box was made unclickable below.
            checkBox.setClickable(true);


            if (!StringUtils.isEmpty(customer.getCustomerName())) {
                // 第一个字母
                if (StringUtils.isEmpty(Pinyin4jUtil.getLetters(customer.getCustomerName()))) {
                    // A name with no convertible letters files under "#"; otherwise the uppercased
                    // first pinyin character is the key.
                    firstCharacter = "#";
                } else {
                    firstCharacter = Pinyin4jUtil.getPinyin(customer.getCustomerName()).substring(0, 1).toUpperCase();
                }
                // namePy is what findPositionByLetter matches against, so a row gets its letter
                // here when it is drawn.
                getCustomer(position).setNamePy(firstCharacter);
            }

            if (!StringUtils.isEmpty(customer.getSvipLabel())) {
                commentBlackVip.setVisibility(View.VISIBLE);
            } else {
                commentBlackVip.setVisibility(View.GONE);
            }
            customer.setFirstCharacter(firstCharacter);

            // Row 0 always shows its letter. Later rows recompute the previous customer's letter
            // the same way and show the header only when it differs: for letters A, A, B the
            // header shows at rows 0 and 2 only.
            if (position == 0) {
                bar.setVisibility(View.VISIBLE);
                bar.setText(customer.getFirstCharacter());
            } else {
                String previewFirstCharacter = "";
                if (!StringUtils.isEmpty(customers.get(position - 1).getCustomerName())) {
                    // 上一个第一个字母
                    if (StringUtils.isEmpty(Pinyin4jUtil.getLetters(customers.get(position - 1).getCustomerName()))) {
                        previewFirstCharacter = "#";
                    } else {
                        previewFirstCharacter = Pinyin4jUtil
                                .getPinyin(customers.get(position - 1).getCustomerName()).substring(0, 1).toUpperCase();
                    }
                }
                // Neighbours with empty names both give "", so the later one shows no header.
                if (firstCharacter.equals(previewFirstCharacter)) {
                    bar.setVisibility(View.GONE);
                } else {
                    bar.setVisibility(View.VISIBLE);
                    bar.setText(customer.getFirstCharacter());
                }
            }

            LogUtil.e(LOG_TAG, "getRealView_" + customer.toString());
            ImageLoaderHelper.getInstance().displayImage(customer.getPicUrl(), R.drawable.img_default_customer, customImage);

            // The label prefers the remark, then the nickname, then the phone number.
            if (!StringUtils.isEmpty(customer.getRemark())) {
                textNickName.setText(customer.getRemark());
            } else {
                if (!StringUtils.isEmpty(customer.getNickName())) {
                    textNickName.setText(customer.getNickName());
                } else {
                    textNickName.setText(customer.getPhone());
                }
            }

            // The state comes from the bean, because convertView may still show a previous
            // customer's tick.
            checkBox.setChecked(customer.isCheck());

            // Customers already on the black list always render checked, and their box drops a
            // recycled row's listener and takes no taps.
            if (customer.isCommentBlack()) {
                checkBox.setChecked(true);
                checkBox.setOnClickListener(null);
                checkBox.setClickable(false);
            } else {
                // A fresh listener on each bind ties the box to this row's customer and replaces
                // whatever a recycled row carried.
                checkBox.setOnClickListener(new CustomerCheckListener(this, checkBox, customer));
            }
            return convertView;
        }

    }

    /**
     * 根据拼音首字母让listview定位
     */
    public int findPositionByLetter(String letter) {
        // Linear scan for the first customer whose namePy starts with the uppercased letter. With
        // no match it returns 0, which scrolls the list to the top.
        for (int i = 0; i < customerList.size(); i++) {
            if (customerList.get(i).getNamePy().startsWith(letter.toUpperCase())) {
                return i;
            }
        }
        return 0;
    }

    // 滚动条触发事件,定位listview
    @Override
    public void onTouchingLetter(String s) {
        letterHint.setText(s);
        letterHint.setVisibility(View.VISIBLE);
        if (customerList != null) {
            int position = findPositionByLetter(s);
            if (position >= 0) {
                customerListView.setSelection(position);
            }
        }
    }

    @Override
    public void hideLetterHint() {
        // Hidden with GONE here, while initView starts the hint as INVISIBLE.
        letterHint.setVisibility(View.GONE);
    }
}
