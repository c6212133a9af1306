// Stand-in server calls of the share tab and the comment screens (messages, black list, customer picker).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Data: "shareShops" (one row per guiderId: shop share data and visitor figures; the register and sale
 * figures are computed from "customers" createTime and "orders" payTime and payment, this week from Monday
 * to "today", the data's yyyy-MM-dd else the real date, and yesterday),
 * "shareItems" (recommended items by localItemId, with the guider's mini-program data),
 * "commentMessages" (per guiderId; isRead 0 = unread, answered as status), "customers" (per guiderId; isCommentBlack 1 =
 * on the comment black list).
 */
public class ShareCommentApi {
    private final StubServer server;

    public ShareCommentApi(StubServer server) {
        this.server = server;
    }

    public Object getShareItemList(Map<String, String> form) throws ParseException {
        String id = form.get("guiderId");
        JSONObject shop = server.find(server.table("shareShops"), "guiderId", id);
        JSONObject result = server.page(server.table("shareItems"), form, "itemList");
        if (shop != null) {
            result.putAll(shop);
        }
        String[] days = days();
        result.put("thisWeekRegisterNum", (int) sum("customers", id, "createTime", null, days[0], days[3]));
        result.put("yesterdayRegisterNum", (int) sum("customers", id, "createTime", null, days[1], days[2]));
        result.put("thisWeekSaleAmount", String.format("%.2f", sum("orders", id, "payTime", "payment", days[0], days[3])));
        result.put("yesterdaySaleAmount", String.format("%.2f", sum("orders", id, "payTime", "payment", days[1], days[2])));
        return result;
    }

    /** This week's Monday, yesterday, today and tomorrow, as yyyy-MM-dd. */
    private String[] days() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        day.setTime(format.parse(server.today()));
        String[] days = new String[4];
        day.add(Calendar.DAY_OF_MONTH, -1);
        for (int i = 1; i < 4; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            days[i] = format.format(day.getTime());
        }
        day.add(Calendar.DAY_OF_MONTH, -2);
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        days[0] = format.format(day.getTime());
        return days;
    }

    /** The number (amountField null) or the sum of the amounts of the guider's rows dated from one day until another. */
    private double sum(String table, String guiderId, String dateField, String amountField, String from, String until) {
        double sum = 0;
        for (Object row : server.where(server.table(table), "guiderId", guiderId)) {
            String date = ((JSONObject) row).getString(dateField);
            if (date != null && date.compareTo(from) >= 0 && date.compareTo(until) < 0) {
                sum += amountField == null ? 1 : ((JSONObject) row).getDoubleValue(amountField);
            }
        }
        return sum;
    }

    public Object getGuiderItem(Map<String, String> form) {
        JSONObject item = server.find(server.table("shareItems"), "localItemId", form.get("itemId"));
        if (item == null) {
            throw new StubServer.Failure("001", "该商品不存在");
        }
        JSONObject result = new JSONObject();
        for (String key : new String[]{"shareCodeUrl", "wxMiniProgramUserName", "wxMiniProgramQrCode"}) {
            result.put(key, item.get(key));
        }
        return result;
    }

    /** The guider's messages, unread ones first; each with status = isRead. */
    public Object getCommentMessageList(Map<String, String> form) {
        JSONArray mine = server.where(server.table("commentMessages"), "guiderId", form.get("guiderId"));
        JSONArray unread = server.where(mine, "isRead", "0");
        JSONArray sorted = new JSONArray();
        sorted.addAll(unread);
        for (Object row : mine) {
            if (!unread.contains(row)) {
                sorted.add(row);
            }
        }
        for (int i = 0; i < sorted.size(); i++) {
            JSONObject message = (JSONObject) sorted.getJSONObject(i).clone();
            message.put("status", message.getIntValue("isRead"));
            sorted.set(i, message);
        }
        JSONObject result = server.page(sorted, form, "commentPraiseList");
        result.put("noReadCommentMessageCount", unread.size());
        return result;
    }

    /** Deletes the guider's messages of the given messageType, or all of them for type 0. */
    public Object clearCommentMessages(Map<String, String> form) {
        JSONArray rows = server.table("commentMessages");
        for (Object row : server.where(rows, "guiderId", form.get("guiderId"))) {
            String type = form.get("type");
            if ("0".equals(type) || type.equals(((JSONObject) row).getString("messageType"))) {
                rows.remove(row);
            }
        }
        return "";
    }

    public Object clearUnreadCommentMessages(Map<String, String> form) {
        for (Object row : server.where(server.table("commentMessages"), "guiderId", form.get("guiderId"))) {
            ((JSONObject) row).put("isRead", 1);
        }
        return "";
    }

    public Object getCommentBlackList(Map<String, String> form) {
        JSONArray mine = server.where(server.table("customers"), "guiderId", form.get("guiderId"));
        JSONArray black = new JSONArray();
        for (Object row : server.where(mine, "isCommentBlack", "1")) {
            JSONObject customer = (JSONObject) row;
            JSONObject cell = new JSONObject();
            cell.put("customerId", customer.getInteger("customerId"));
            cell.put("customerName", customer.getString("customerName"));
            cell.put("customerLogo", customer.getString("picUrl"));
            black.add(cell);
        }
        return server.page(black, form, "blackList");
    }

    /** Puts the customers (ids "12,34") on the black list with type "1", takes them off with "0". */
    public Object updateCommentBlackList(Map<String, String> form) {
        List<String> ids = Arrays.asList(form.get("customerIds").split(","));
        for (Object row : server.where(server.table("customers"), "guiderId", form.get("guiderId"))) {
            JSONObject customer = (JSONObject) row;
            if (ids.contains(customer.getString("customerId"))) {
                customer.put("isCommentBlack", StubServer.toInt(form.get("type"), 0));
            }
        }
        return "";
    }

    public Object getCustomerList(Map<String, String> form) {
        return server.page(server.where(server.table("customers"), "guiderId", form.get("guiderId")), form, "customers");
    }
}
