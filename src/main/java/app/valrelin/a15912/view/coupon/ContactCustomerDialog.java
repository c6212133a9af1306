package app.valrelin.a15912.view.coupon;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.util.AccountUtils;

import com.u1city.module.base.BaseActivity;
import com.u1city.module.dialog.BaseDialog;

public class ContactCustomerDialog extends BaseDialog {

    private Callback callback;
    private LinearLayout phoneLayout;
    private LinearLayout messageLayout;
    private LinearLayout onlineChatLayout;
    private TextView nameView;
    private TextView phoneView;
    private String  phone;
    private String  name;

    public ContactCustomerDialog(BaseActivity ctx) {
        super(ctx, R.layout.dialog_contaccustomer);
        // Centres the window and stretches its width to the display width, so the layout spans the
        // screen edge to edge.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 获取当前窗口的管理类
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth(); // 宽度
        dialogWindow.setAttributes(p);
        // Tapping outside the window closes the dialog, just as tapping the root layout does in
        // onClick.
        setCanceledOnTouchOutside(true);
        init();
    }

    @Override
    public void initView() {
        super.initView();
        nameView = (TextView) findViewById(R.id.tv_name_contaccustomer);
        phoneView = (TextView) findViewById(R.id.tv_phone_contaccustomer);
        findViewById(R.id.tv_diss_contaccustomer).setOnClickListener(this);
        phoneLayout = (LinearLayout) findViewById(R.id.ll_phonecontac_contaccustomer);
        phoneLayout.setOnClickListener(this);
        messageLayout = (LinearLayout) findViewById(R.id.ll_message_contaccustomer);
        messageLayout.setOnClickListener(this);
        onlineChatLayout = (LinearLayout) findViewById(R.id.ll_onlinechat_contaccustomer);
        onlineChatLayout.setOnClickListener(this);
        // When chat is disabled for the account, the chat row starts hidden, and setName leaves it
        // that way.
        if (AccountUtils.isChatDisabled()){
            onlineChatLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.rl_dialog_contaccustomer).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The message, chat and phone cases call callback directly, so setContactCallback must be
     * called before the dialog is shown or those rows will fail on click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_diss_contaccustomer:
                this.dismiss();
                break;
            case R.id.ll_message_contaccustomer:
                callback.onSendMessage(this,phone);
                this.dismiss();
                break;
            case R.id.ll_onlinechat_contaccustomer:
                callback.onOnlineChat(this);
                this.dismiss();
                break;
            case R.id.ll_phonecontac_contaccustomer:
                callback.onCallPhone(this,phone);
                this.dismiss();
                break;
            // The outer container is clickable too, so a tap on the area around the content
            // dismisses the dialog without running any callback.
            case R.id.rl_dialog_contaccustomer:
                this.dismiss();
                break;
        }
    }

    public void setContactCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * type 0 shows the chat row and any other value hides it, but only when chat is enabled. For
     * example, type 1 hides it and type 0 shows it. If chat is disabled, the row stays gone
     * whatever type is. The nameView prefix is added here, so pass only the bare name.
     */
    public void setName(String s,int type) {
        name = s;
        if (!AccountUtils.isChatDisabled()) {
            if (type == 0) {
                onlineChatLayout.setVisibility(View.VISIBLE);
            } else {
                onlineChatLayout.setVisibility(View.GONE);
            }
        }
        nameView.setText("顾客姓名：" + s);
    }

    /**
     * The exact placeholder "暂无" means there is no number, so the phone and message rows and the
     * phone text are hidden. Any other value, including an empty string, shows all three. The
     * stored phone is what onSendMessage and onCallPhone receive.
     */
    public void setPhone(String s) {
        phone = s;
        if ("暂无".equals(s)) {
            phoneLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            phoneView.setVisibility(View.GONE);
        }else{
            phoneLayout.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.VISIBLE);
            phoneView.setVisibility(View.VISIBLE);
        }
        phoneView.setText("顾客手机：" + s);
    }

    public static interface Callback {
        void onSendMessage(ContactCustomerDialog dialog, String phone);

        void onOnlineChat(ContactCustomerDialog dialog);

        void onCallPhone(ContactCustomerDialog dialog, String phone);
    }
}
