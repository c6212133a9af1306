package app.valrelin.a15912.view.customerGroup;

import android.view.View;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

class AddCustomersClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final CustomerGroupBean bean;

    AddCustomersClickListener(CustomerGroupActivity activity, CustomerGroupBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Passes the launching intent's "customerIds" extra as the conditions. This is null when
        // the extra is absent.
        String conditions = activity.getIntent().getStringExtra("customerIds");
        activity.renameGroup(bean, conditions);
    }
}
