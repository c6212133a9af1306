// Stand-in for the shop server's guider-message and commission-record calls.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Commission types ("commissionTypes": kind, typeId, typeName) and records ("commissionRecords":
 * userId, origin, commissionType, commissionTypeName, createDate, summary, commission).
 */
public class MessageDetailrecordApi {
    private final StubServer server;

    public MessageDetailrecordApi(StubServer server) {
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
}
