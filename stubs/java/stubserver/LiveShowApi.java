// Stand-in for the shop server's live-show calls: goods to choose for a live, past lives, kicking a viewer out.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

/**
 * Reads goods (localItemId, title, price, picUrl) and lives (liveId, guiderId, title, startTime,
 * status: 2 = ended; kickedOut: customer ids). A viewer's card is MessageCommissionApi's
 * getCustomerInfo.
 */
public class LiveShowApi {
    private final StubServer server;

    public LiveShowApi(StubServer server) {
        this.server = server;
    }

    /** A page of the goods whose title holds the keyword. */
    public Object getLiveGoodsList(Map<String, String> form) {
        String keyword = form.get("keyword") == null ? "" : form.get("keyword").trim();
        JSONArray found = new JSONArray();
        for (Object row : server.table("goods")) {
            if (String.valueOf(((JSONObject) row).getString("title")).contains(keyword)) {
                found.add(row);
            }
        }
        return server.page(found, form, "goodsList");
    }

    /** A page of the guider's lives, newest first: the ended ones when isHistory is 1, else the others. */
    public Object getLiveShowHistory(Map<String, String> form) {
        if (server.find(server.table("guiders"), "guiderId", form.get("guiderId")) == null) {
            throw new StubServer.Failure("001", "该导购不存在");
        }
        boolean history = "1".equals(form.get("isHistory"));
        JSONArray lives = new JSONArray();
        for (Object row : server.where(server.table("lives"), "guiderId", form.get("guiderId"))) {
            if ("2".equals(((JSONObject) row).getString("status")) == history) {
                lives.add(row);
            }
        }
        Collections.sort(lives, new NewestFirst());
        return server.page(lives, form, "liveList");
    }

    /** Kicks the customer out of the live: resultCode "1", or "0" when already kicked out. */
    public Object kickOutLiveViewer(Map<String, String> form) {
        JSONObject live = server.find(server.table("lives"), "liveId", form.get("liveId"));
        if (live == null) {
            throw new StubServer.Failure("001", "该直播不存在");
        }
        JSONArray kicked = live.getJSONArray("kickedOut");
        if (kicked == null) {
            kicked = new JSONArray();
            live.put("kickedOut", kicked);
        }
        JSONObject answer = new JSONObject();
        answer.put("resultCode", kicked.contains(form.get("customerId")) ? "0" : "1");
        if (!kicked.contains(form.get("customerId"))) {
            kicked.add(form.get("customerId"));
        }
        return answer;
    }

    private static class NewestFirst implements Comparator<Object> {
        @Override
        public int compare(Object a, Object b) {
            return String.valueOf(((JSONObject) b).getString("startTime")).compareTo(String.valueOf(((JSONObject) a).getString("startTime")));
        }
    }
}
