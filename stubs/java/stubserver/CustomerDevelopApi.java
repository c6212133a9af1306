// Stand-in for the shop server's customer-development calls: SMS invitations and their records, registered checks, mini-program and public-account customers, open-card records, the guider's QR code.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Tables: guiders (qrCodeUrl, isOpenInviteOpenCardReward, optional smsBalance), customers (mobile:
 * registered numbers), smsRecords, openCardRecords, wxSmallCustomers (orderCount), wechatFans
 * (isFollow); the shop's downloadUrl. Rows belong to a guider by guiderId.
 */
public class CustomerDevelopApi {
    private final StubServer server;

    public CustomerDevelopApi(StubServer server) {
        this.server = server;
    }

    private JSONArray mine(String table, Map<String, String> form) {
        return server.where(server.table(table), "guiderId", form.get("guiderId"));
    }

    private JSONObject guider(Map<String, String> form) {
        return server.find(server.table("guiders"), "guiderId", form.get("guiderId"));
    }

    private int isRegistered(String mobile) {
        return server.find(server.table("customers"), "mobile", mobile) == null ? 0 : 1;
    }

    public Object getInviteOpenCardList(Map<String, String> form) {
        JSONObject page = server.page(mine("openCardRecords", form), form, "recordList");
        page.put("isOpenReward", guider(form).getIntValue("isOpenInviteOpenCardReward"));
        return page;
    }

    public Object getTwoDimensionCode(Map<String, String> form) {
        JSONObject code = new JSONObject();
        code.put("qrCodeUrl", guider(form).getString("qrCodeUrl"));
        code.put("shareUrl", server.data.getString("downloadUrl") + "?guiderId=" + form.get("guiderId"));
        return code;
    }

    /** position 0: all the guider's mini-program customers; 1: those who have ordered. */
    public Object getWxSmallCustomerList(Map<String, String> form) {
        JSONArray rows = mine("wxSmallCustomers", form);
        JSONArray shown = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            if (!"1".equals(form.get("position")) || rows.getJSONObject(i).getIntValue("orderCount") > 0) {
                shown.add(rows.get(i));
            }
        }
        return server.page(shown, form, "customerList");
    }

    /** The guider's public-account fans who unfollowed it. */
    public Object getCustomerListByWechatPulic(Map<String, String> form) {
        JSONArray gone = server.where(mine("wechatFans", form), "isFollow", "0");
        JSONObject page = server.page(gone, form, "customerList");
        page.put("count", gone.size());
        return page;
    }

    public Object checkMobilesRegistered(Map<String, String> form) {
        JSONArray list = new JSONArray();
        for (String mobile : form.get("mobiles").split(",")) {
            JSONObject row = new JSONObject();
            row.put("mobile", mobile);
            row.put("isRegister", isRegistered(mobile));
            list.add(row);
        }
        JSONObject result = new JSONObject();
        result.put("mobileList", list);
        return result;
    }

    public Object checkMobileRegistered(Map<String, String> form) {
        JSONObject result = new JSONObject();
        result.put("isExist", isRegistered(form.get("mobile")));
        return result;
    }

    /** Records an invitation per mobile; a guider with an SMS balance is charged one per mobile. */
    public Object sendInvitationSms(Map<String, String> form) {
        String[] mobiles = form.get("mobiles").split(",");
        JSONObject guider = guider(form);
        if (guider.containsKey("smsBalance")) {
            if (guider.getIntValue("smsBalance") < mobiles.length) {
                throw new StubServer.Failure("001", "短信余额不足");
            }
            guider.put("smsBalance", guider.getIntValue("smsBalance") - mobiles.length);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        for (String mobile : mobiles) {
            JSONObject record = server.find(mine("smsRecords", form), "mobile", mobile);
            if (record == null) {
                record = new JSONObject();
                record.put("guiderId", form.get("guiderId"));
                record.put("mobile", mobile);
                server.table("smsRecords").add(record);
            }
            record.put("sendTime", now);
        }
        return new JSONObject();
    }

    /** The guider's invited mobiles, each with whether it has registered by now. */
    public Object getSmsSendRecords(Map<String, String> form) {
        JSONObject page = server.page(mine("smsRecords", form), form, "recordList");
        JSONArray rows = page.getJSONArray("recordList");
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = (JSONObject) rows.getJSONObject(i).clone();
            row.put("isRegister", isRegistered(row.getString("mobile")));
            rows.set(i, row);
        }
        return page;
    }
}
