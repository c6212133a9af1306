/*
 * Lists phone-book contacts for the search text once READ_CONTACTS is granted, and asks the server
 * which of them are registered. filterContacts empties both lists and requests the permission.
 * onGranted lets ContactPermissionListener act first, then redraws and sends the joined numbers
 * for checking. The search field gets ContactSearchTextWatcher and
 * ContactSearchEditorActionListener. The adapter shares contactList, so refilling that list and
 * notifying is enough to redraw.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.Manifest;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.u1city.androidframe.permission.PermissionHelper;
import com.u1city.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks phone-book contacts with a mobile number, searchable by name (extra "key_word" starts the
 * search). Contacts who are registered customers are marked. The picks are kept in
 * App.getSelectedCustomerMap(); the add button returns RESULT_OK.
 */
public class ContactAddActivity extends BaseActivity implements PermissionCallback, View.OnClickListener {
    static final String[] PHONE_PROJECTION = {Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID};

    EditText etSearch;
    List<String> phoneList = new ArrayList<String>();
    List<CustomerBean> contactList = new ArrayList<CustomerBean>();
    ContactSelectAdapter contactAdapter;
    private final ContactPermissionListener contactLoader = new ContactPermissionListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_contact_add, 0);
    }

    @Override
    public void initView() {
        etSearch = (EditText) findViewById(R.id.et_search);
        // A missing extra gives an empty search field.
        etSearch.setText(getIntent().getStringExtra("key_word"));
        TextView addButton = (TextView) findViewById(R.id.tv_add_contacts);
        addButton.setOnClickListener(this);
        contactAdapter = new ContactSelectAdapter(this, contactList, addButton);
        ((ListView) findViewById(R.id.lv_contacts)).setAdapter(contactAdapter);
        etSearch.addTextChangedListener(new ContactSearchTextWatcher(this));
        etSearch.setOnEditorActionListener(new ContactSearchEditorActionListener(this));
    }

    @Override
    public void loadData() {
        filterContacts();
    }

    /** Reads the contacts again, with the search text. */
    void filterContacts() {
        // Both lists are emptied before the permission request, so rows from the previous search
        // never mix with the next result.
        phoneList.clear();
        contactList.clear();
        new PermissionHelper.Builder(this).setListener(this).build().request(new String[]{Manifest.permission.READ_CONTACTS});
    }

    /** The contacts are read: shows them and asks which numbers are registered. */
    @Override
    public void onGranted(String permission) {
        // The join below reads contactList after this call, so it covers whatever the listener
        // left in the list.
        contactLoader.onGranted(permission);
        contactAdapter.notifyDataSetChanged();
        StringBuilder mobiles = new StringBuilder();
        for (CustomerBean contact : contactList) {
            // Joins with commas and no leading separator, so contacts p1 and p2 give "p1,p2".
            mobiles.append(mobiles.length() == 0 ? "" : ",").append(contact.getPhone());
        }
        // With no contacts, no request is sent, so an empty result never reaches the server.
        if (mobiles.length() > 0) {
            ApiClient.getInstance().checkMobilesRegistered(mobiles.toString(),
                    new ContactMobileRegisterCallback(this, this, false, false));
        }
    }

    @Override
    public void onDenied(String permission) {
        contactLoader.onDenied(permission);
    }

    /**
     * Any view of this window works, because only its window token is handed to the input method
     * manager.
     */
    void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // The intent carries no data; the picks stay in the shared selected-customer map.
        setResult(RESULT_OK);
        finish();
    }
}
