/*
 * Sets up a titled screen. onCreate passes the content and title-bar layouts to BaseActivity's
 * initContentView, and initView then sets the title text and wires the back button.
 */
package app.valrelin.a15912.view.analysis;

import android.os.Bundle;
import android.widget.TextView;

import app.valrelin.a15912.R;

import com.u1city.module.base.BaseActivity;

/**
 * The data analysis screen: the last seven days' summary (DataStatisticalFragment, from the
 * layout) under a title bar with a back button.
 */
public class DataStatisticalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_data_statistical, R.layout.title_default);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getStringArray(R.array.menu_name)[2]);
        findViewById(R.id.ibt_back).setOnClickListener(new BackClickListener(this));
    }
}
