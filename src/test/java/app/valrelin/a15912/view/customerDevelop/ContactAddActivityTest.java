/*
 * Tests the phone-book picker against a fake contacts provider filled through phoneBook, with the
 * server supplying the mobiles already registered. open() seeds one registered mobile and five
 * contacts chosen to hit each rule, then launches ContactAddActivity with an empty key_word. The
 * tests check how rows are cleaned and marked, searching, and how ticked contacts reach App's
 * selected customer map. CustomerInvitationActivityTest and MessageAddActivityTest reuse
 * phoneBook.
 */
package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.core.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactAddActivityTest extends ScreenTest {

    /** The phone book: the contacts provider's phone rows (display_name, data1 = number, contact_id). */
    public static class PhoneBook extends ContentProvider {
        /**
         * create(null) gives an in-memory database that lasts only as long as this provider
         * instance.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table phones(display_name text, data1 text, contact_id integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The uri is ignored, so every contacts query reads the same phones table with the
            // caller's columns, selection and sort order.
            return db.query("phones", columns, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("phones", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Rows of name, number, contact id. */
    static void phoneBook(Object... rows) {
        // Each call registers a fresh provider under the contacts authority, so earlier rows are
        // gone. Rows are read in triples, so the argument count must be a multiple of 3.
        PhoneBook book = Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        for (int i = 0; i < rows.length; i += 3) {
            ContentValues row = new ContentValues();
            row.put("display_name", (String) rows[i]);
            row.put("data1", (String) rows[i + 1]);
            row.put("contact_id", (Integer) rows[i + 2]);
            book.insert(null, row);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    ContactAddActivity open() throws Exception {
        serve("{guiders:[{guiderId:7}],customers:[{mobile:'13800000002'}]}");
        phoneBook("Ann", "138 0000 0001", 1, "Bob", "13800000002", 2, "Cat", "12345", 3, " ", "13800000003", 4,
                "Ann2", "138 0000 0001", 5);
        return launch(ContactAddActivity.class, new Intent().putExtra("key_word", ""));
    }

    @Test
    public void listsMobileContactsMarkingRegistered() throws Exception {
        ContactAddActivity activity = open();
        // The spaced number is shown without spaces. The server's registered mobile is tagged and
        // its box disabled. The five-digit number is left out, and the blank name shows as #. The
        // last contact, whose number is already listed, is dropped, which leaves three rows.
        assertEquals("Ann\n13800000001\nBob\n13800000002\n已注册\n#\n13800000003\n",
                texts(activity.findViewById(R.id.lv_contacts)));
        assertTrue(!((ViewGroup) activity.findViewById(R.id.lv_contacts)).getChildAt(1).findViewById(R.id.cb_contact).isEnabled());
    }

    @Test
    public void searchesByName() throws Exception {
        ContactAddActivity activity = open();
        activity.etSearch.setText("o");
        settle();
        // Typing o keeps only the contact whose name contains it.
        assertEquals("Bob\n13800000002\n已注册\n", texts(activity.findViewById(R.id.lv_contacts)));
        activity.etSearch.getText().clear();
        // Clearing the text and pressing send on the keyboard brings back all three rows.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.lv_contacts)).getChildCount());
    }

    @Test
    public void picksContacts() throws Exception {
        ContactAddActivity activity = open();
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.lv_contacts);
        click(list.getChildAt(0).findViewById(R.id.cb_contact));
        click(list.getChildAt(2).findViewById(R.id.cb_contact));
        // Ticking the third row twice unticks it, so only the first contact counts toward the
        // total of one.
        click(list.getChildAt(2).findViewById(R.id.cb_contact));
        assertEquals("添加通讯录号码（1人）", ((TextView) activity.findViewById(R.id.tv_add_contacts)).getText().toString());
        click(activity.findViewById(R.id.tv_add_contacts));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The map is keyed by the number with its spaces removed.
        assertEquals("Ann", App.getInstance().getSelectedCustomerMap().get("13800000001").getNickName());
    }
}
