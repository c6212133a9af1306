/*
 * Shows the custom goods layout and lets ButterKnife wire its back view. That view's click reaches
 * onClick, which finishes the activity.
 */
package app.valrelin.guider.view.message;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

/**
 * The custom goods screen; its one button closes it.
 */
public class CustomGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_goods);
        ButterKnife.bind(this);
    }

    /**
     * Ignores which view was clicked: every call closes the screen.
     */
    public void onClick(View view) {
        finish();
    }
}
