/*
 * First step of making a group. The user types a name, and confirm sends it to checkGroupName.
 * GroupNameCheckCallback gets this activity and the name, and this class gives it openActivity,
 * finishPage and createGroupByFeatureAnalysis to move on. The type extra read at start is kept in
 * groupType, a package field.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;

import com.u1city.androidframe.common.toast.ToastUtil;

/**
 * Names a new group. Confirm checks the name with the server; GroupNameCheckCallback then goes on
 * by the group type (extra "type"): a smart group's conditions, a customer picker, or creating the
 * group from the customers passed in (extra "customerIds").
 */
public class SetCustomerGroupNameActivity extends Activity implements View.OnClickListener {
    Button confirmButton;
    int maxVipLevel;
    String groupType;
    private EditText nameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_customer_group_name);
        groupType = getIntent().getStringExtra("type");
        nameInput = (EditText) findViewById(R.id.et_new_group_name);
        confirmButton = (Button) findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String name = nameInput.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces counts as empty and no request is
        // sent.
        if (name.length() == 0) {
            ToastUtil.show(this, "请输入分组名");
            return;
        }
        // Disabled before the request so a second tap cannot start a second check. Nothing in this
        // class turns it back on.
        confirmButton.setEnabled(false);
        ApiClient.getInstance().checkGroupName(name, new GroupNameCheckCallback(this, this, name));
    }

    /** Goes on to the next step of making the group; the name is done with. */
    void openActivity(Intent intent, boolean anim) {
        // anim is not used. Finishing after startActivity means Back from the next step skips the
        // name screen.
        startActivity(intent);
        finish();
    }

    void finishPage() {
        finish();
    }

    /** Creates the group from the customers passed in and joins them to it. */
    void createGroupByFeatureAnalysis(String groupName) {
        // The customer ids come straight from the launching intent, and JoinGroupByCodeCallback
        // gets this activity both as context and as owner.
        ApiClient.getInstance().createGroupByCustomers(groupName, getIntent().getStringExtra("customerIds"),
                new JoinGroupByCodeCallback(this, this));
    }
}
