// Stand-in for the shop server's customer-group and achievement calls.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data: "customerGroups" {groupId, guiderId, groupName, groupType (0 custom), groupConditionList,
 * customerIds [..] of a custom group, vipLevel and noTradeTimes of a smart one}; "customers"
 * {customerId, guiderId, nickName, remark, picUrl, svipLabel, currentVIPLevel, tagList [{tagId,
 * tagName}]}; "orders" {customerId, payTime "yyyy-MM-dd HH:mm:ss"}; "onlineOrders" and "offlineOrders" {guiderId, createDate
 * "yyyy-MM-dd HH:mm:ss", moneyId, goodsId, archiveMent, commission, itemList [{picPath, title}]};
 * "guiders" {guiderId, leaderId, guiderName, guiderLogo}; "teamSales" {guiderId, date
 * "yyyy-MM-dd", money}; "incentiveLevels" {level, achievementValue, percent}; "maxVIPLevel".
 */
public class GroupAchievementApi {
    private final StubServer server;

    public GroupAchievementApi(StubServer server) {
        this.server = server;
    }

    /** groupType 1 lists the groups customers can be added to (custom ones), 0 every group. */
    public Object getCustomerGroupList(Map<String, String> form) {
        JSONArray rows = new JSONArray();
        for (Object o : server.where(server.table("customerGroups"), "guiderId", form.get("guiderId"))) {
            JSONObject group = (JSONObject) o;
            if (!"1".equals(form.get("groupType")) || group.getIntValue("groupType") == 0) {
                JSONObject row = new JSONObject(group);
                row.put("groupCustomerNum", group.getIntValue("groupType") == 0 ? ids(group).size() : members(group).size());
                rows.add(row);
            }
        }
        return server.page(rows, form, "groupList");
    }

    /** type 1 renames, 0 deletes. */
    public Object updateCustomerGroup(Map<String, String> form) {
        JSONObject group = group(form);
        if ("0".equals(form.get("type"))) {
            server.table("customerGroups").remove(group);
        } else {
            checkFree(form);
            group.put("groupName", form.get("groupName"));
        }
        return new JSONObject();
    }

    public Object addCustomersToGroup(Map<String, String> form) {
        JSONObject group = group(form);
        Set<String> ids = ids(group);
        ids.addAll(Arrays.asList(form.get("customerIds").split(",")));
        group.put("customerIds", new JSONArray(new ArrayList<Object>(ids)));
        return new JSONObject();
    }

    /** The guider's customers that have every one of the tags. */
    public Object getCustomersByTags(Map<String, String> form) {
        List<String> wanted = Arrays.asList(form.get("tagIds").split(","));
        JSONArray rows = new JSONArray();
        for (Object o : server.where(server.table("customers"), "guiderId", form.get("guiderId"))) {
            JSONArray tags = ((JSONObject) o).getJSONArray("tagList");
            Set<String> has = new LinkedHashSet<String>();
            for (int i = 0; tags != null && i < tags.size(); i++) {
                has.add(tags.getJSONObject(i).getString("tagId"));
            }
            if (has.containsAll(wanted)) {
                rows.add(o);
            }
        }
        return server.page(rows, form, "customerList");
    }

    public Object checkGroupName(Map<String, String> form) {
        JSONObject answer = new JSONObject();
        answer.put("isExist", named(form) == null ? 0 : 1);
        answer.put("maxVIPLevel", server.data.getIntValue("maxVIPLevel"));
        return answer;
    }

    /** Makes a custom group of the customers; answers its groupId. */
    public Object createGroupByCustomers(Map<String, String> form) {
        JSONObject group = newGroup(form, 0);
        group.put("customerIds", new JSONArray(new ArrayList<Object>(Arrays.asList(form.get("customerIds").split(",")))));
        return new JSONObject().fluentPut("groupId", group.get("groupId"));
    }

    /** Makes a smart group: its customers are those that meet the conditions when asked for. */
    public Object createGroupByRequirement(Map<String, String> form) {
        JSONObject group = newGroup(form, 1);
        int level = StubServer.toInt(form.get("vipLevel"), 0);
        int days = StubServer.toInt(form.get("noTradeTimes"), 0);
        JSONArray conditions = new JSONArray();
        if (level > 0) {
            conditions.add("VIP" + level + "级及以上");
        }
        if (days > 0) {
            conditions.add(days + "天未交易");
        }
        group.put("vipLevel", level);
        group.put("noTradeTimes", days);
        group.put("groupConditionList", conditions);
        return new JSONObject().fluentPut("groupId", group.get("groupId"));
    }

    /** A new group of the guider named groupName, once the name is free. */
    private JSONObject newGroup(Map<String, String> form, int type) {
        checkFree(form);
        JSONObject group = new JSONObject();
        group.put("groupId", "g" + System.nanoTime());
        group.put("guiderId", form.get("guiderId"));
        group.put("groupName", form.get("groupName"));
        group.put("groupType", type);
        server.table("customerGroups").add(group);
        return group;
    }

    public Object getGroupCustomers(Map<String, String> form) {
        JSONObject group = group(form);
        JSONObject page = server.page(members(group), form, "customerList");
        page.put("groupName", group.getString("groupName"));
        return page;
    }

    public Object getOnLineAchievement(Map<String, String> form) {
        return server.page(monthOrders("onlineOrders", form), form, "orderList");
    }

    public Object getOffLineAchievement(Map<String, String> form) {
        return server.page(monthOrders("offlineOrders", form), form, "orderList");
    }

    /**
     * The team (guiders led by the guider) ranked by sales in the period of condition: "0" today,
     * "1" yesterday, "2" this month; with the team's sales of each period.
     */
    public Object getTeamAchievement(Map<String, String> form) {
        Calendar day = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        String[] periods = {today, yesterday, today.substring(0, 7)};
        String period = periods[StubServer.toInt(form.get("condition"), 0)];
        JSONArray team = server.where(server.table("guiders"), "leaderId", form.get("guiderId"));
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        List<JSONObject> ranks = new ArrayList<JSONObject>();
        for (Object o : team) {
            JSONObject guider = (JSONObject) o;
            BigDecimal mine = BigDecimal.ZERO;
            for (Object s : server.where(server.table("teamSales"), "guiderId", guider.getString("guiderId"))) {
                String date = ((JSONObject) s).getString("date");
                BigDecimal money = ((JSONObject) s).getBigDecimal("money");
                for (int i = 0; i < 3; i++) {
                    sums[i] = date.startsWith(periods[i]) ? sums[i].add(money) : sums[i];
                }
                mine = date.startsWith(period) ? mine.add(money) : mine;
            }
            JSONObject rank = new JSONObject();
            rank.put("guiderLogo", guider.getString("guiderLogo"));
            rank.put("guiderName", guider.getString("guiderName"));
            rank.put("guiderSaleMoney", mine.toPlainString());
            ranks.add(rank);
        }
        Collections.sort(ranks, new BySales());
        JSONArray rows = new JSONArray();
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).put("rangeId", String.valueOf(i + 1));
            rows.add(ranks.get(i));
        }
        JSONObject answer = server.page(rows, form, "guiderRangeList");
        answer.put("daySale", sums[0].toPlainString());
        answer.put("yesterdaySale", sums[1].toPlainString());
        answer.put("monthSale", sums[2].toPlainString());
        return answer;
    }

    /**
     * The guider's level this month: the highest level whose achievement the month's online
     * orders reach; the reward is that level's percent of the achievement.
     */
    public Object getIncentiveLevel(Map<String, String> form) {
        Map<String, String> month = new java.util.HashMap<String, String>(form);
        String now = new SimpleDateFormat("yyyy-MM").format(new Date());
        month.put("year", now.substring(0, 4));
        month.put("month", now.substring(5));
        BigDecimal value = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO;
        for (Object o : monthOrders("onlineOrders", month)) {
            value = value.add(((JSONObject) o).getBigDecimal("archiveMent"));
            BigDecimal c = ((JSONObject) o).getBigDecimal("commission");
            commission = c == null ? commission : commission.add(c);
        }
        JSONArray levels = server.table("incentiveLevels");
        int current = 0;
        BigDecimal percent = BigDecimal.ZERO;
        String next = "";
        for (int i = 0; i < levels.size(); i++) {
            JSONObject level = levels.getJSONObject(i);
            BigDecimal need = level.getBigDecimal("achievementValue");
            if (value.compareTo(need) >= 0) {
                current = level.getIntValue("level");
                percent = level.getBigDecimal("percent");
            } else if (next.isEmpty()) {
                next = need.subtract(value).toPlainString();
            }
        }
        JSONObject guider = server.find(server.table("guiders"), "guiderId", form.get("guiderId"));
        JSONObject answer = new JSONObject();
        answer.put("levelList", levels.toJSONString());
        answer.put("thisMothCommission", commission.toPlainString());
        answer.put("logo", guider == null ? "" : guider.getString("guiderLogo"));
        answer.put("nextLevelExcitaion", next);
        answer.put("totalExcitationValue", value.multiply(percent).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        answer.put("thisMothArchiveValue", value.toPlainString());
        answer.put("levelExcitationPercentValue", percent.toPlainString());
        answer.put("currentLevelValue", current);
        return answer;
    }

    private JSONArray monthOrders(String table, Map<String, String> form) {
        String month = String.format("%s-%02d", form.get("year"), StubServer.toInt(form.get("month"), 0));
        JSONArray rows = new JSONArray();
        for (Object o : server.where(server.table(table), "guiderId", form.get("guiderId"))) {
            if (((JSONObject) o).getString("createDate").startsWith(month)) {
                rows.add(o);
            }
        }
        return rows;
    }

    private JSONObject group(Map<String, String> form) {
        JSONObject group = server.find(server.table("customerGroups"), "groupId", form.get("groupId"));
        if (group == null || !form.get("guiderId").equals(group.getString("guiderId"))) {
            throw new StubServer.Failure("001", "该分组不存在");
        }
        return group;
    }

    private JSONObject named(Map<String, String> form) {
        for (Object o : server.where(server.table("customerGroups"), "guiderId", form.get("guiderId"))) {
            if (form.get("groupName").equals(((JSONObject) o).getString("groupName"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private void checkFree(Map<String, String> form) {
        if (named(form) != null) {
            throw new StubServer.Failure("001", "分组名已经存在！");
        }
    }

    /** A custom group's customers, or the guider's customers that meet a smart group's conditions. */
    private JSONArray members(JSONObject group) {
        JSONArray rows = new JSONArray();
        Set<String> ids = ids(group);
        Calendar since = Calendar.getInstance();
        since.setTime(java.sql.Date.valueOf(server.today()));
        since.add(Calendar.DAY_OF_MONTH, -group.getIntValue("noTradeTimes"));
        String after = new SimpleDateFormat("yyyy-MM-dd").format(since.getTime());
        for (Object o : server.where(server.table("customers"), "guiderId", group.getString("guiderId"))) {
            JSONObject customer = (JSONObject) o;
            if (group.getIntValue("groupType") == 0 ? ids.contains(customer.getString("customerId")) : meets(customer, group, after)) {
                rows.add(customer);
            }
        }
        return rows;
    }

    /** At least the VIP level, and (with noTradeTimes) no order paid on a day after the date "after". */
    private boolean meets(JSONObject customer, JSONObject group, String after) {
        if (customer.getIntValue("currentVIPLevel") < group.getIntValue("vipLevel")) {
            return false;
        }
        for (Object o : server.where(server.table("orders"), "customerId", customer.getString("customerId"))) {
            if (group.getIntValue("noTradeTimes") > 0 && ((JSONObject) o).getString("payTime").substring(0, 10).compareTo(after) > 0) {
                return false;
            }
        }
        return true;
    }

    private static Set<String> ids(JSONObject group) {
        Set<String> ids = new LinkedHashSet<String>();
        JSONArray list = group.getJSONArray("customerIds");
        for (int i = 0; list != null && i < list.size(); i++) {
            ids.add(list.getString(i));
        }
        return ids;
    }

    /** Higher sales first. */
    private static class BySales implements Comparator<JSONObject> {
        @Override
        public int compare(JSONObject a, JSONObject b) {
            return b.getBigDecimal("guiderSaleMoney").compareTo(a.getBigDecimal("guiderSaleMoney"));
        }
    }
}
