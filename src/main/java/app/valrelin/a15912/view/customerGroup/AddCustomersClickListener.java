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
        // Passes on the launching intent's "customerIds" extra. This is null when
        // the extra is absent.
        activity.addCustomersToGroup(bean, activity.getIntent().getStringExtra("customerIds"));
    }
}
