// Stand-in for the shop server's guider-talking calls: dynamics, their comments, replies and praises.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Data: "dynamics" rows {dynamicId, guiderId, dynamicTitle, picUrlList, praiseList[{praiseId,
 * praiseName}], localItemList[{localItemId, title, price, picUrl}]}; "dynamicComments" rows
 * {commentId, dynamicId, commenterId, commentName, commentLogo, commentType, vipLevel,
 * commentTimeInfo, commentContent, replyList[{replyId, fromType, fromName, replyContent}]},
 * newest first.
 */
public class GuiderTalkingApi {
    private final StubServer server;

    public GuiderTalkingApi(StubServer server) {
        this.server = server;
    }

    private JSONObject dynamic(String id) {
        JSONObject dynamic = server.find(server.table("dynamics"), "dynamicId", id);
        if (dynamic == null) {
            throw new StubServer.Failure("001", "no such dynamic");
        }
        return dynamic;
    }

    /** The dynamic with its first 8 praises and the praise count. */
    public Object getDynamicDetail(Map<String, String> form) {
        JSONObject detail = (JSONObject) dynamic(form.get("dynamicId")).clone();
        JSONArray praises = detail.getJSONArray("praiseList");
        praises = praises == null ? new JSONArray() : praises;
        detail.put("praiseTotal", praises.size());
        detail.put("praiseList", new JSONArray(praises.subList(0, Math.min(8, praises.size()))));
        return detail;
    }

    public Object getDynamicPraiseList(Map<String, String> form) {
        JSONArray praises = dynamic(form.get("dynamicId")).getJSONArray("praiseList");
        return server.page(praises == null ? new JSONArray() : praises, form, "praiseList");
    }

    public Object getDynamicCommentList(Map<String, String> form) {
        JSONObject page = server.page(server.where(server.table("dynamicComments"), "dynamicId", form.get("dynamicId")), form, "commentList");
        page.put("commentTotal", page.get("total"));
        return page;
    }

    /** Adds the guider's comment at the top; answers {commentList:[it]}. */
    public Object commentDynamic(Map<String, String> form) {
        JSONArray comments = server.table("dynamicComments");
        long id = 0;
        for (int i = 0; i < comments.size(); i++) {
            id = Math.max(id, comments.getJSONObject(i).getLongValue("commentId"));
        }
        JSONObject comment = new JSONObject();
        comment.put("commentId", id + 1);
        comment.put("dynamicId", dynamic(form.get("dynamicId")).get("dynamicId"));
        comment.put("commenterId", StubServer.toInt(form.get("guiderId"), 0));
        comment.put("commentName", guiderName(form));
        comment.put("commentType", 1);
        comment.put("commentTimeInfo", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comment.put("commentContent", form.get("content"));
        comment.put("replyList", new JSONArray());
        comments.add(0, comment);
        JSONObject result = new JSONObject();
        result.put("commentList", new JSONArray().fluentAdd(comment));
        return result;
    }

    /** type 0 replies to the comment targetId, type 1 to the comment holding reply targetId. */
    public Object replyDynamicComment(Map<String, String> form) {
        JSONArray comments = server.table("dynamicComments");
        JSONObject target = null;
        int id = 0;
        for (int i = 0; i < comments.size(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            if ("0".equals(form.get("type")) && form.get("targetId").equals(comment.getString("commentId"))) {
                target = comment;
            }
            JSONArray replies = comment.getJSONArray("replyList");
            for (int j = 0; replies != null && j < replies.size(); j++) {
                id = Math.max(id, replies.getJSONObject(j).getIntValue("replyId"));
                if ("1".equals(form.get("type")) && form.get("targetId").equals(replies.getJSONObject(j).getString("replyId"))) {
                    target = comment;
                }
            }
        }
        if (target == null) {
            throw new StubServer.Failure("001", "no such comment");
        }
        JSONObject reply = new JSONObject();
        reply.put("replyId", id + 1);
        reply.put("fromType", 1);
        reply.put("fromName", guiderName(form));
        reply.put("replyContent", form.get("content"));
        if (target.getJSONArray("replyList") == null) {
            target.put("replyList", new JSONArray());
        }
        target.getJSONArray("replyList").add(reply);
        return reply;
    }

    public Object deleteDynamicComment(Map<String, String> form) {
        JSONArray comments = server.table("dynamicComments");
        if (!comments.remove(server.find(comments, "commentId", form.get("commentId")))) {
            throw new StubServer.Failure("001", "no such comment");
        }
        return "";
    }

    /** Deletes the reply with the given id (the app sends reply deletions under this name). */
    public Object praiseComment(Map<String, String> form) {
        JSONArray comments = server.table("dynamicComments");
        for (int i = 0; i < comments.size(); i++) {
            JSONArray replies = comments.getJSONObject(i).getJSONArray("replyList");
            if (replies != null && replies.remove(server.find(replies, "replyId", form.get("id")))) {
                return "";
            }
        }
        throw new StubServer.Failure("001", "no such reply");
    }

    private String guiderName(Map<String, String> form) {
        JSONObject guider = server.find(server.table("guiders"), "guiderId", form.get("guiderId"));
        return guider == null ? "" : guider.getString("guiderNick");
    }
}
