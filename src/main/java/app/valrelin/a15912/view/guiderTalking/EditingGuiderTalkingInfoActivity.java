/*
 * Shows the guider's current nick and signature from getMyInfo. A tap on either field opens
 * SignatureEditActivity with the shown text and the matching editType. When an edit comes back
 * saved, this screen reloads the profile and sets its own result to OK, so whoever opened it can
 * tell the profile changed.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.guider.MyInfoBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.base.BaseActivity;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/**
 * The station's profile: the guider's nick and signature, each opening its editor.
 */
public class EditingGuiderTalkingInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView nickView;
    private TextView signatureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_signature_edit, R.layout.title_default);
    }

    @Override
    public void initView() {
        nickView = (TextView) findViewById(R.id.et_nick);
        signatureView = (TextView) findViewById(R.id.et_signature);
        // The fields are made unfocusable so a tap goes to onClick and opens the editor instead of
        // editing in place.
        nickView.setFocusable(false);
        signatureView.setFocusable(false);
        nickView.setOnClickListener(this);
        signatureView.setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
        ApiClient.getInstance().getMyInfo(AppConfig.GuiderInfo.getGuiderId(), new InfoCallback());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibt_back) {
            finish();
            return;
        }
        // Any click that is not back comes from one of the two fields, so the cast to TextView
        // holds. The field's current text seeds the editor.
        Intent intent = new Intent(this, SignatureEditActivity.class).putExtra("text", ((TextView) v).getText().toString());
        // Both edits use request code 0. The result is judged only by resultCode, not by which
        // field was edited.
        startActivityForResult(intent.putExtra("editType", v == nickView ? "nick" : "signature"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit changes nothing. A saved one reloads both fields from the server rather
        // than using the returned text.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            initData();
        }
    }

    private class InfoCallback extends HttpCallback {
        InfoCallback() {
            super(EditingGuiderTalkingInfoActivity.this);
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            // Reads the response's data part as MyInfoBean and fills both fields from it.
            MyInfoBean info = JsonHelper.getInstance().fromJson(result.getData(), MyInfoBean.class);
            nickView.setText(info.getName());
            signatureView.setText(info.getSignature());
        }
    }
}
