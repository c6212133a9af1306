// Stand-in for the shop server's home calls: the guider's figures and the shop's flags, the home template's tabs and modules, ending a live.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads guiders, stores (shop flags, homeTemplateId), orders (guiderId, payTime, payment,
 * commission), customers (guiderId, createTime), lives (liveId, guiderId, status: 2 = ended),
 * commentMessages (guiderId, isRead), templateTabs (homeTemplateId, templateId, tabName) and
 * homeModules (templateId, modularType, modularStyle, ...). "Today" is the data's "today"
 * (yyyy-MM-dd), else the real date.
 */
public class HomeApi {
    private static final String[] STORE_FLAGS = {"isOpenLive", "isShowWholesaleMall", "isOpenInviteOpenCard",
            "isShowInviteGuider", "shopType", "guideAchivementRanking"};
    private final StubServer server;

    public HomeApi(StubServer server) {
        this.server = server;
    }

    private JSONObject guider(Map<String, String> form) {
        JSONObject guider = server.find(server.table("guiders"), "guiderId", form.get("guiderId"));
        if (guider == null) {
            throw new StubServer.Failure("001", "该导购不存在");
        }
        return guider;
    }

    private JSONObject store(JSONObject guider) {
        JSONObject store = server.find(server.table("stores"), "storeId", guider.getString("storeId"));
        return store == null ? new JSONObject() : store;
    }

    private JSONArray rows(String table, String guiderId, String field, String prefix) {
        JSONArray found = new JSONArray();
        for (Object row : server.where(server.table(table), "guiderId", guiderId)) {
            String value = ((JSONObject) row).getString(field);
            if (value != null && value.startsWith(prefix)) {
                found.add(row);
            }
        }
        return found;
    }

    private int count(String table, String guiderId, String field, String prefix) {
        return rows(table, guiderId, field, prefix).size();
    }

    /** This month's fee and commission, rank in the store by fee, today's customers, open lives, unread comments, flags. */
    public Object getHomeData(Map<String, String> form) {
        JSONObject guider = guider(form);
        String id = guider.getString("guiderId");
        String month = server.today().substring(0, 7);
        Map<String, Double> fees = new HashMap<String, Double>();
        double commission = 0;
        for (Object row : server.table("orders")) {
            JSONObject order = (JSONObject) row;
            if (String.valueOf(order.getString("payTime")).startsWith(month)) {
                String owner = order.getString("guiderId");
                fees.put(owner, (fees.containsKey(owner) ? fees.get(owner) : 0) + order.getDoubleValue("payment"));
                commission += id.equals(owner) ? order.getDoubleValue("commission") : 0;
            }
        }
        double fee = fees.containsKey(id) ? fees.get(id) : 0;
        int rank = 1;
        for (Object row : server.where(server.table("guiders"), "storeId", guider.getString("storeId"))) {
            Double other = fees.get(((JSONObject) row).getString("guiderId"));
            rank += other != null && other > fee ? 1 : 0;
        }
        JSONObject home = new JSONObject();
        home.put("guiderType", guider.getIntValue("guiderType"));
        home.put("isBindBank", guider.getIntValue("isBindBank"));
        home.put("isBindWechatPulic", guider.getString("isBindWechatPulic"));
        home.put("thisMonthTotalFee", fee);
        home.put("thisMonthCommission", commission);
        home.put("rangking", rank);
        home.put("customerTodayNum", count("customers", id, "createTime", server.today()));
        JSONArray lives = server.where(server.table("lives"), "guiderId", id);
        home.put("liveTaskNum", lives.size() - server.where(lives, "status", "2").size());
        home.put("noReadCommentMessageCount", count("commentMessages", id, "isRead", "0"));
        JSONObject store = store(guider);
        for (String flag : STORE_FLAGS) {
            if (store.containsKey(flag)) {
                home.put(flag, store.get(flag));
            }
        }
        return home;
    }

    /** The customers that customerTodayNum counts. */
    public Object getNewCustomers(Map<String, String> form) {
        return server.page(rows("customers", form.get("guiderId"), "createTime", server.today()), form, "customerList");
    }

    public Object getGuiderDetailInfo(Map<String, String> form) {
        return guider(form);
    }

    public Object getCustomerLayoutType(Map<String, String> form) {
        JSONObject layout = new JSONObject();
        layout.put("homeTemplateId", store(guider(form)).getString("homeTemplateId"));
        return layout;
    }

    public Object getTemplateTabList(Map<String, String> form) {
        JSONObject tabs = new JSONObject();
        tabs.put("templateTabList", server.where(server.table("templateTabs"), "homeTemplateId", form.get("homeTemplateId")));
        return tabs;
    }

    public Object requestHomeData(Map<String, String> form) {
        return server.page(server.where(server.table("homeModules"), "templateId", form.get("templateId")), form, "homeDataList");
    }

    /** Marks the guider's live as ended. */
    public Object endLiveShow(Map<String, String> form) {
        JSONObject live = server.find(server.where(server.table("lives"), "guiderId", guider(form).getString("guiderId")),
                "liveId", form.get("liveId"));
        if (live == null) {
            throw new StubServer.Failure("001", "该直播不存在");
        }
        live.put("status", 2);
        return "";
    }
}
