/*
 * Follows a coupon send record from the history list into its detail screen, the stores the coupon
 * applies to, and the ways of reaching the record's customer. Each test seeds the server, launches
 * VouchersActivity with the history extra, and then launches each started intent by hand as the
 * next screen. The first test uses list type 1, whose records carry a customer. The second test
 * first sends a coupon from the station list and then finds that new record in the history.
 */
package app.valrelin.a15912.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.util.AccountUtils;

@RunWith(RobolectricTestRunner.class)
public class VouchersListHisFragmentTest extends ScreenTest {

    @Test
    public void opensRecordItsStoresAndItsCustomer() throws Exception {
        serve("{guiders:[{guiderId:7}],coupons:[{couponId:'c4',storeIds:['s1','s2']}],sendRecords:["
                + "{recordId:'1',couponId:'c4',couponName:'Now',couponType:3,couponCode:'c4-1',couponRelation:1,"
                + "customerId:'1',customerName:'Ann',mobile:'13800000001'},{recordId:'2',couponName:'Ten off',couponRelation:0}],"
                + "stores:[{storeId:'s1',storeName:'Far',address:'1 Rd',longitude:120,latitude:30.1},"
                + "{storeId:'s2',storeName:'Near',address:'2 Rd',longitude:120,latitude:30.01},{storeId:'s3',storeName:'Other'}]}");
        VouchersActivity history = launch(VouchersActivity.class,
                new Intent().putExtra("history", true).putExtra("VOUCHER_LIST_TYPE", 1));
        RecyclerView records = history.findViewById(R.id.recycler_view);
        // With VOUCHER_LIST_TYPE 1, only the record with couponRelation 1 is listed, showing its
        // coupon name and customer name.
        assertEquals("Now\nAnn\n", texts(records));

        click(records.getChildAt(0));
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals("c4-1 3 1", open.getStringExtra("couponCode") + " " + open.getIntExtra("CouponType", 0) + " "
                + open.getIntExtra("VOUCHER_LIST_TYPE", 0));
        VoucherDetailNewActivity detail = launch(VoucherDetailNewActivity.class, open);
        assertEquals("Now\nc4-1\nAnn\n", texts(detail.findViewById(R.id.detail_name_tv).getRootView()));

        click(detail.findViewById(R.id.detail_stores_iv));
        // The property holds longitude then latitude, and it is cleared right after launch so
        // later tests see no location.
        System.setProperty("app.location", "120,30");
        ApplyStoreActivity stores = launch(ApplyStoreActivity.class, shadowOf(detail).getNextStartedActivity());
        System.clearProperty("app.location");
        // Only s1 and s2, the coupon's storeIds, are listed, nearest first. At the same longitude,
        // 0.01 degrees of latitude away from 30 is about 1.1 km, and 0.1 degrees is about 11.1 km.
        assertEquals("Near\n2 Rd 1.1km\nFar\n1 Rd 11.1km\n", texts(stores.findViewById(R.id.recycler_view)));

        click(detail.findViewById(R.id.detail_contact_iv));
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("顾客姓名：Ann\n顾客手机：13800000001\n取消\n",
                texts(contact.findViewById(R.id.rl_dialog_contaccustomer)));
        click(contact.findViewById(R.id.ll_phonecontac_contaccustomer));
        assertEquals("tel:13800000001", shadowOf(detail).getNextStartedActivity().getDataString());
        // Once the service flag is on, the contact dialog offers online chat, whose intent targets
        // ldy_ followed by the customer id.
        AccountUtils.setServiceEnabled(true);
        click(detail.findViewById(R.id.detail_contact_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_onlinechat_contaccustomer));
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().endsWith("targetId=ldy_1"));
    }

    @Test
    public void opensTheRecordJustSent() throws Exception {
        serve("{guiders:[{guiderId:7}],coupons:[{couponId:'c1',couponName:'Ten off',couponType:1,remainNum:5,isShow:1}],"
                + "sendRecords:[{recordId:'2',couponName:'Gift',couponRelation:0}]}");
        VouchersActivity station = launch(VouchersActivity.class, null);
        // Sending c1 to the station adds a record beside the seeded one, and without a list type
        // that new record sits at position 1 of the history.
        click(station.findViewById(R.id.item_vouchers_list_send_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_send_btn));
        VouchersActivity history = launch(VouchersActivity.class, new Intent().putExtra("history", true));
        click(((RecyclerView) history.findViewById(R.id.recycler_view)).getChildAt(1));
        VoucherDetailNewActivity detail = launch(VoucherDetailNewActivity.class, shadowOf(history).getNextStartedActivity());
        assertEquals("Ten off\nc1-3\n", texts(detail.findViewById(R.id.detail_name_tv).getRootView()));
        click(detail.findViewById(R.id.detail_contact_iv));
        // The just-sent record has no customer, so the contact dialog shows an empty name and no
        // phone row.
        assertEquals("顾客姓名：\n取消\n", texts(ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog_contaccustomer)));
    }
}
