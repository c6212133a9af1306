/*
 * Once permission is granted, reads the phone book into the activity's contactList, filtered by
 * display name when the search box has text. A row is kept only when its number is non-empty, is
 * not already in phoneList and passes the mobile-number check. Each kept row becomes a
 * CustomerBean with a name, a space-free phone and a contact id. When permission is denied, the
 * library's permission tip is shown.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.u1city.androidframe.permission.PermissionHelper;
import com.u1city.androidframe.common.text.MobileUtils;
import com.u1city.module.common.LogUtil;
import com.u1city.module.config.Constants;

class ContactPermissionListener implements PermissionCallback {
    final ContactAddActivity activity;

    ContactPermissionListener(ContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String permission) {
        ContentResolver cr = activity.getContentResolver();
        String keyWord = activity.etSearch.getText().toString();
        LogUtil.debug(Constants.LOG_TAG, "keyWord:" + keyWord.isEmpty());
        Cursor c;
        if (keyWord.isEmpty()) {
            // Columns are read by index further down (0 as name, 1 as number, 2 as contact id), so
            // PHONE_PROJECTION must keep that order.
            c = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    ContactAddActivity.PHONE_PROJECTION, null, null, null);
        } else {
            // The keyword is wrapped in % for a substring match, so "Li" matches any display name
            // containing "Li". It is bound as a selection argument rather than joined into the
            // selection string.
            c = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    ContactAddActivity.PHONE_PROJECTION,
                    "display_name like ?",
                    new String[]{"%" + keyWord + "%"}, null);
        }
        if (c != null) {
            while (c.moveToNext()) {
                CustomerBean bean = new CustomerBean();
                String number = c.getString(1);
                // phoneList holds numbers in their raw form, spaces included, so the duplicate
                // test compares raw strings.
                if (!TextUtils.isEmpty(number) && activity.phoneList.indexOf(number) == -1) {
                    if (MobileUtils.isMobileNumber(number)) {
                        bean.setPhone(number.replace(" ", ""));
                        activity.phoneList.add(number);

                        String familyName = c.getString(0);
                        // A missing or blank name becomes "#".
                        if (familyName == null || familyName.trim().isEmpty()) {
                            familyName = "#";
                        }
                        bean.setNickName(familyName);
                        bean.setContactId(c.getInt(2));
                        activity.contactList.add(bean);
                    }
                }
            }
            // Rows are appended, so contactList and phoneList keep whatever they held before this
            // query.
            c.close();
        }
    }

    @Override
    public void onDenied(String permission) {
        PermissionHelper.showDeniedTip(activity, Manifest.permission.READ_CONTACTS);
    }
}
