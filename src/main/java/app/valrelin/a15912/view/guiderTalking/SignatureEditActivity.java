/*
 * Edits one profile text. Only the field matching editType is shown, its length is watched by
 * LengthLimitWatcher, and SignatureEditCallback runs shortly after start to open the keyboard.
 * Done sends the trimmed text to saveGuiderInfo through a SaveResponseListener, which gets this
 * activity and the text. saveNick and onSaveSuccess are here for it to call back into, and the
 * latter returns the text to the caller.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import com.alibaba.fastjson.JSON;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.base.BaseActivity;

/**
 * Edits the guider's nick (extra "editType" "nick", up to 15 characters) or signature
 * ("signature", up to 30), starting from extra "text"; saving hands the new text back as "text".
 */
public class SignatureEditActivity extends BaseActivity implements View.OnClickListener {
    String editType;
    EditText currentEditText;
    EditText nickEditText;
    EditText signatureEditText;
    boolean isFirstNickEdit = true;
    boolean isFirstSignatureEdit = true;
    int maxLength;
    String originalText;
    CharSequence textBeforeChange = "";
    TextView remainingCountView;
    String nickParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_signature_edit, R.layout.title_default);
    }

    @Override
    public void initView() {
        editType = getIntent().getStringExtra("editType");
        // A missing text becomes empty, so setText and the watcher never see null.
        originalText = StringUtils.nullToEmpty(getIntent().getStringExtra("text"));
        nickEditText = (EditText) findViewById(R.id.et_nick);
        signatureEditText = (EditText) findViewById(R.id.et_signature);
        remainingCountView = (TextView) findViewById(R.id.tv_remaining);
        boolean nick = "nick".equals(editType);
        (nick ? signatureEditText : nickEditText).setVisibility(View.GONE);
        currentEditText = nick ? nickEditText : signatureEditText;
        // The watcher is added before setText, so the starting text also passes through it.
        currentEditText.addTextChangedListener(new LengthLimitWatcher(this));
        currentEditText.setText(originalText);
        TextView done = (TextView) findViewById(R.id.tv_rightBtn);
        done.setText("完成");
        done.setVisibility(View.VISIBLE);
        done.setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        // Deferred by 300 ms rather than run in initView, while the view may not yet take focus.
        currentEditText.postDelayed(new SignatureEditCallback(this), 300);
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so spaces alone count as empty.
        String text = currentEditText.getText().toString().trim();
        boolean nick = "nick".equals(editType);
        if (v.getId() == R.id.ibt_back) {
            finish();
        } else if (nick && text.length() == 0) {
            // onClick is already on the UI thread, so runOnUiThread runs the prompt at once.
            runOnUiThread(new NickPromptRunnable(this));
        } else {
            nickParam = nick ? text : "";
            // For a nick the signature argument is null, and for a signature the nick is empty.
            // The listener is given the text to hand back.
            ApiClient.getInstance().saveGuiderInfo(nickParam, nick ? null : text, new SaveResponseListener(this, this, text));
        }
    }

    /** Keeps the new nick as the signed-in guider's. */
    void saveNick(String nick) {
        AppConfig.GuiderInfo.setGuiderNick(nick);
        // The whole guider info is stored as fastjson text. commit writes synchronously, so it is
        // on disk before the screen returns.
        getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AppConfig.KEY_GUIDER, JSON.toJSONString(AppConfig.GuiderInfo)).commit();
    }

    void onSaveSuccess(String text) {
        // The text goes back under the same key it came in with.
        setResult(RESULT_OK, new Intent().putExtra("text", text));
        finish();
    }

    void showSoftInput() {
        // Focus comes first, since showSoftInput works on the view that has focus.
        currentEditText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(currentEditText, 0);
    }
}
