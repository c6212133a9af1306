// Stand-in for the shop server's guider-message and commission-record calls.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Reminders ("remindMessages": recordId, guiderId, customerId, content, time, detail), customers
 * ("customers": customerId and their fields), the guider's message box ("sysMessageInfos": guiderId,
 * its codes, title, content) and the messages sent from it ("sysMessages"), messages between guider
 * and shop ("shopMessages": messageId, guiderId, msgType, content, time, adviseContent, adviseTime,
 * replyContent). Commission types ("commissionTypes": kind, typeId, typeName) and records ("commissionRecords":
 * userId, origin, commissionType, commissionTypeName, createDate, summary, commission).
 */
public class MessageCommissionApi {
    private final StubServer server;

    public MessageCommissionApi(StubServer server) {
        this.server = server;
    }

    public Object getCommissionTypes(Map<String, String> form) {
        JSONObject types = new JSONObject();
        types.put("commissionTypeList", server.where(server.table("commissionTypes"), "kind", form.get("key")));
        return types;
    }

    /** Mode 0 takes every origin, an empty type or date bound filters nothing. */
    public Object getCommissionDetailRecords(Map<String, String> form) {
        String mode = form.get("mode");
        String type = form.get("commissionType");
        String begin = form.get("beginDate");
        String end = form.get("endDate");
        JSONArray rows = new JSONArray();
        for (Object o : server.where(server.table("commissionRecords"), "userId", form.get("userId"))) {
            JSONObject row = (JSONObject) o;
            String day = row.getString("createDate").substring(0, 10);
            if (("0".equals(mode) || mode.equals(row.getString("origin")))
                    && (type.isEmpty() || type.equals(row.getString("commissionType")))
                    && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                rows.add(row);
            }
        }
        return server.page(rows, form, "commissionList");
    }

    public Object getGuiderMessageList(Map<String, String> form) {
        return server.page(server.where(server.table("remindMessages"), "guiderId", form.get("guiderId")), form, "messageList");
    }

    public Object getCustomerInfo(Map<String, String> form) {
        return found(server.find(server.table("customers"), "customerId", form.get("customerId")), "该顾客不存在");
    }

    /** The reminder's detail text comes as the answer's Message. */
    public Object getRemindDetail(Map<String, String> form) {
        JSONObject remind = found(server.find(server.where(server.table("remindMessages"), "guiderId", form.get("guiderId")),
                "recordId", form.get("recordId")), "该提醒不存在");
        return new StubServer.Reply(remind.getString("detail"), remind);
    }

    public Object getSysMessageInfo(Map<String, String> form) {
        return found(server.find(server.table("sysMessageInfos"), "guiderId", form.get("guiderId")), "暂无消息箱");
    }

    public Object sendSysMessage(Map<String, String> form) {
        if (form.get("title").trim().isEmpty() || form.get("msgContent").trim().isEmpty()) {
            throw new StubServer.Failure("001", "标题和内容不能为空");
        }
        server.table("sysMessages").add(new JSONObject(new java.util.HashMap<String, Object>(form)));
        return new StubServer.Reply("发送成功", new JSONObject());
    }

    public Object getShopMessageList(Map<String, String> form) {
        return server.page(server.where(server.table("shopMessages"), "guiderId", form.get("guiderId")), form, "shopMessages");
    }

    public Object getGuiderMessageDetail(Map<String, String> form) {
        return found(server.find(server.where(server.table("shopMessages"), "guiderId", form.get("guiderId")),
                "messageId", form.get("messageId")), "该消息不存在");
    }

    private static JSONObject found(JSONObject row, String message) {
        if (row == null) {
            throw new StubServer.Failure("001", message);
        }
        return row;
    }
}
