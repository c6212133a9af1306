/*
 * List adapter for the goods picker, DynamicDetailGoodsAddingActivity. Each row shows a picture, a
 * title, a price rounded to two places, a commission and a checkbox. The checkbox follows the
 * product's isSelect flag. Logo and row taps all go to one shared ProductClickListener. Checkbox
 * changes go to the listener set through setCheckedChangeListener, with the product in the
 * checkbox's tag. A position-to-checked map can be built once with initCheckedStates or replaced
 * with setCheckedStates.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.ProductInfoBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.ViewHolderUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSelectAdapter
        extends BaseAdapter {

    /**
     * This field is package-visible, so ProductClickListener can open the detail page from this
     * activity.
     */
    DynamicDetailGoodsAddingActivity activity;
    /**
     * Maps a row position to its checked flag.
     */
    private Map<Integer, Boolean> checkedStates;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Makes initCheckedStates build the map only once per adapter.
     */
    private boolean initialized = false;
    private LayoutInflater inflater;
    /**
     * The selection limit. It is passed in at construction and overwritten by every
     * initCheckedStates call.
     */
    private int maxSelect;
    /**
     * The caller's list is held by reference, so changes the caller makes show on the next redraw.
     */
    private List<ProductInfoBean> products;
    /**
     * A single listener instance serves every row, and it reads the product from the view's tag.
     */
    View.OnClickListener clickListener = new ProductClickListener(this);

    public ProductSelectAdapter(DynamicDetailGoodsAddingActivity activity, List<ProductInfoBean> list, int maxSelect) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.products = list;
        this.maxSelect = maxSelect;

    }

    /**
     * Rows attach the listener only in getView, so rows already on screen pick up a new listener
     * only when they are redrawn.
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public int getCount() {
        return products.size();
    }

    public Object getItem(int position) {
        return getProduct(position);
    }

    /**
     * Throws if the position is outside the list.
     */
    public ProductInfoBean getProduct(int position) {
        return (ProductInfoBean) products.get(position);
    }

    /**
     * The row id is simply the position.
     */
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"NewApi"})
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductInfoBean product = getProduct(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_insertshopping, null);
        }
        View layout_logo = ViewHolderUtil.get(convertView, R.id.layout_logo);
        layout_logo.setOnClickListener(clickListener);
        // The product is tagged on the logo and on the row, so ProductClickListener can find it
        // from either view.
        layout_logo.setTag(product);


        View layout_item = ViewHolderUtil.get(convertView, R.id.layout_item);
        layout_item.setTag(product);
        layout_item.setOnClickListener(clickListener);

        ImageView ivLogo = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_logo);
        TextView tvTitle = (TextView) ViewHolderUtil.get(convertView, R.id.tv_title);
        TextView tvPromotionPrice = (TextView) ViewHolderUtil.get(convertView, R.id.tv_promotion_price);
        TextView tvRetailPrice = (TextView) ViewHolderUtil.get(convertView, R.id.tv_retail_price);
        // The retail price is hidden on every row.
        tvRetailPrice.setVisibility(View.GONE);
        TextView tvIncome = (TextView) ViewHolderUtil.get(convertView, R.id.tv_income);
        CheckBox cbSelect = (CheckBox) ViewHolderUtil.get(convertView, R.id.my_select_cb_pro);
        ImageView iv_offline = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_offline);
        String strPicUrl = product.getPicUrl();
        ImageLoaderHelper.getInstance().displayImage(strPicUrl, R.drawable.list_loading_rectangle, ivLogo);

        tvTitle.setText(product.getTitle());
        // The price is rounded half up to two places. A price of 9.5 shows as "¥9.50".
        BigDecimal bPrice = new BigDecimal(product.getPrice())
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        tvPromotionPrice.setText("\u00a5" + bPrice);
        bPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        // "0.00" always prints two decimals. A commission of 3 shows as "佣金：¥3.00".
        tvIncome.setText("佣金：\u00a5" + new DecimalFormat("0.00").format(product.getCommission()));
        // The product tagged here lets the checked-change listener tell which product was toggled.
        cbSelect.setTag(product);
        // isSelect == 1 picks the box background; the checked state is set below.
        if (product.getIsSelect() == 1) {
            cbSelect.setBackgroundResource(R.drawable.comment_del);
        } else {
            cbSelect.setBackgroundResource(R.drawable.comment_cancel);
        }

        // The box shows the product's own pick state, set while no listener can hear it.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(product.getIsSelect() == 1);
        if (null != checkedChangeListener) {
            cbSelect.setOnCheckedChangeListener(checkedChangeListener);

        }
        // Pre-sale products show the offline icon. The income text is visible in both branches.
        if (product.getIsPreSale() == 1) {
            iv_offline.setVisibility(View.VISIBLE);
            tvIncome.setVisibility(View.VISIBLE);
        } else {
            iv_offline.setVisibility(View.GONE);
            tvIncome.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    // Built only once; a list longer than the limit starts with nothing checked
    @SuppressLint({"UseSparseArrays"})
    public void initCheckedStates(int maxSelect, List<ProductInfoBean> list) {
        // maxSelect is updated on every call, even after the map has been built.
        this.maxSelect = maxSelect;
        // If maxSelect is zero or less, no map is built and initialized stays false, so a later
        // call with a positive limit can still build it.
        if ((!initialized) && (this.maxSelect > 0)) {
            this.checkedStates = new HashMap();
            for (int i = 0; i < list.size(); i++) {
                // With maxSelect 5 and items marked 1, 0, 1, the map becomes {0: true, 1: false,
                // 2: true}. A list of 7 items gets false for all seven. A null item in a list
                // within the limit gets no entry.
                if (list.size() <= this.maxSelect) {
                    final ProductInfoBean medal = list.get(i);
                    if (medal != null) {
                        if (list.get(i).getIsSelect() == 1) {
                            this.checkedStates.put(i, true);
                        } else {
                            this.checkedStates.put(i, false);
                        }
                    }
                } else {
                    this.checkedStates.put(i, false);
                }
            }
            this.initialized = true;
        }
    }

    /**
     * This replaces the map but leaves initialized unchanged. If the adapter was never
     * initialized, a later initCheckedStates call overwrites the map.
     */
    public void setCheckedStates(
            Map<Integer, Boolean> checkedStates) {
        this.checkedStates = checkedStates;
    }

    /**
     * Callbacks that report a product tap or a selection change by row position.
     */
    public static abstract interface ProductActionListener {
        public abstract void onProductClick(int position);

        public abstract void onSelectChange(int position, boolean selected);
    }


}
