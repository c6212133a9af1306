// Stand-in for the shop server's product, shop-data and invite-guider calls.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Days of product figures ("itemDays": guiderId, date yyyy-MM-dd, itemId, title, picUrl,
 * promotionPrice, orders, visitors, favors), of shop figures ("shopDays": guiderId, date, visitors,
 * orders, amount) and the invite page of each guider ("inviteGuiders": guiderId and the fields the
 * page shows). dateRange 0 is the last 7 days up to today, 1 the month of year and month.
 */
public class AnalysisInviteGuiderApi {
    private static final String[] SORT_KEYS = {"totalOrderCount", "totalVisitorCount", "totalFavorCount"};
    private static final String[] SHOP_KEYS = {"visitors", "orders", "amount"};
    private static final String[] TOTAL_KEYS = {"totalVisitorCount", "totalOrderCount", "totalOrderAmount"};
    private final StubServer server;

    public AnalysisInviteGuiderApi(StubServer server) {
        this.server = server;
    }

    /** The days of the range, as yyyy-MM-dd. */
    private static List<String> days(Map<String, String> form) {
        Calendar day = Calendar.getInstance();
        int count = 7;
        if ("1".equals(form.get("dateRange"))) {
            day.set(StubServer.toInt(form.get("year"), 0), StubServer.toInt(form.get("month"), 1) - 1, 1);
            count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            day.add(Calendar.DAY_OF_MONTH, -6);
        }
        List<String> days = new ArrayList<String>();
        for (int i = 0; i < count; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            days.add(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        }
        return days;
    }

    private JSONArray rows(String table, Map<String, String> form) {
        JSONArray rows = new JSONArray();
        List<String> days = days(form);
        for (Object o : server.where(server.table(table), "guiderId", form.get("guiderId"))) {
            if (days.contains(((JSONObject) o).getString("date"))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** Each product's sums over the range, sorted by sortType, most first when order is 0. */
    public Object getProductAnalysis(Map<String, String> form) {
        Map<String, JSONObject> items = new LinkedHashMap<String, JSONObject>();
        for (Object o : rows("itemDays", form)) {
            JSONObject day = (JSONObject) o;
            JSONObject item = items.get(day.getString("itemId"));
            if (item == null) {
                item = new JSONObject();
                item.put("title", day.get("title"));
                item.put("picUrl", day.get("picUrl"));
                item.put("promotionPrice", day.get("promotionPrice"));
                items.put(day.getString("itemId"), item);
            }
            item.put("totalOrderCount", item.getIntValue("totalOrderCount") + day.getIntValue("orders"));
            item.put("totalVisitorCount", item.getIntValue("totalVisitorCount") + day.getIntValue("visitors"));
            item.put("totalFavorCount", item.getIntValue("totalFavorCount") + day.getIntValue("favors"));
        }
        List<JSONObject> list = new ArrayList<JSONObject>(items.values());
        Collections.sort(list, new ByKey(SORT_KEYS[StubServer.toInt(form.get("sortType"), 0)], "0".equals(form.get("order"))));
        return server.page(new JSONArray(new ArrayList<Object>(list)), form, "itemList");
    }

    /** Orders items by one count, most first when descending. */
    private static class ByKey implements Comparator<JSONObject> {
        private final String key;
        private final boolean descending;

        ByKey(String key, boolean descending) {
            this.key = key;
            this.descending = descending;
        }

        @Override
        public int compare(JSONObject a, JSONObject b) {
            int c = a.getIntValue(key) - b.getIntValue(key);
            return descending ? -c : c;
        }
    }

    /** One figure (dataType) for each day of the range, the list as JSON text, and its total. */
    public Object getShopDataAnalysis(Map<String, String> form) {
        int type = StubServer.toInt(form.get("dataType"), 0);
        JSONArray shopDays = rows("shopDays", form);
        JSONArray list = new JSONArray();
        double total = 0;
        for (String day : days(form)) {
            double value = 0;
            for (Object o : server.where(shopDays, "date", day)) {
                value += ((JSONObject) o).getDoubleValue(SHOP_KEYS[type]);
            }
            JSONObject point = new JSONObject();
            point.put("time", day);
            point.put("data", value);
            list.add(point);
            total += value;
        }
        JSONObject result = new JSONObject();
        result.put("guiderSaleAnalysisList", list.toJSONString());
        result.put(TOTAL_KEYS[type], type == 2 ? (Object) total : (Object) (int) total);
        return result;
    }

    /** The last 7 days' sums of the shop figures. */
    public Object getDataStatistics(Map<String, String> form) {
        form.put("dateRange", "0");
        double[] sums = new double[3];
        for (Object o : rows("shopDays", form)) {
            for (int i = 0; i < 3; i++) {
                sums[i] += ((JSONObject) o).getDoubleValue(SHOP_KEYS[i]);
            }
        }
        JSONObject result = new JSONObject();
        result.put("totalVisitorCount", (int) sums[0]);
        result.put("totalOrderCount", (int) sums[1]);
        result.put("totalAmount", sums[2]);
        return result;
    }

    public Object requestInviteGuiderInfo(Map<String, String> form) {
        JSONObject page = server.find(server.table("inviteGuiders"), "guiderId", form.get("guiderId"));
        if (page == null) {
            throw new StubServer.Failure("001", "该导购暂无邀请页");
        }
        return page;
    }
}
