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
 * newest first; "shopItems" rows {localItemId, title, price, picUrl, commission, isPreSale}; the
 * station profile {guiderNick, signature, guiderBack, ldyHtml5Url} is the guider's row.
 */
public class GuiderTalkingApi {
    private final StubServer server;

    public GuiderTalkingApi(StubServer server) {
        this.server = server;
    }

    private JSONObject dynamic(String id) {
        JSONObject dynamic = server.find(server.table("dynamics"), "dynamicId", id);
        if (dynamic == null) {
            throw new StubServer.Failure("001", "该动态不存在");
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
            throw new StubServer.Failure("001", "该评论不存在");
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
            throw new StubServer.Failure("001", "该评论不存在");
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
        throw new StubServer.Failure("001", "该回复不存在");
    }

    private String guiderName(Map<String, String> form) {
        JSONObject guider = server.find(server.table("guiders"), "guiderId", form.get("guiderId"));
        return guider == null ? "" : guider.getString("guiderNick");
    }

    public Object getMyInfo(Map<String, String> form) {
        JSONObject guider = guider(form);
        JSONObject info = new JSONObject();
        info.put("name", guider.get("guiderNick"));
        for (String key : new String[]{"signature", "guiderBack", "ldyHtml5Url"}) {
            info.put(key, guider.get(key));
        }
        return info;
    }

    /** A nick when one is sent, else the signature. */
    public Object saveGuiderInfo(Map<String, String> form) {
        boolean nick = !form.get("nick").isEmpty();
        guider(form).put(nick ? "guiderNick" : "signature", form.get(nick ? "nick" : "signature"));
        return "";
    }

    private JSONObject guider(Map<String, String> form) {
        JSONObject guider = server.find(server.table("guiders"), "guiderId", form.get("guiderId"));
        if (guider == null) {
            throw new StubServer.Failure("001", "该导购不存在");
        }
        return guider;
    }

    /** The guider's dynamics, newest first, each with its comment count. */
    public Object getGuiderDynamicList(Map<String, String> form) {
        JSONArray rows = new JSONArray();
        for (Object row : server.where(server.table("dynamics"), "guiderId", form.get("guiderId"))) {
            JSONObject dynamic = (JSONObject) row;
            JSONObject item = new JSONObject();
            item.put("dynamicId", dynamic.get("dynamicId"));
            item.put("dynamicTitle", dynamic.get("dynamicTitle"));
            item.put("commentTotal", server.where(server.table("dynamicComments"), "dynamicId", dynamic.getString("dynamicId")).size());
            rows.add(0, item);
        }
        return server.page(rows, form, "dynamicList");
    }

    /** The pictures of the guider's dynamics, newest first. */
    public Object getGuiderAlbumList(Map<String, String> form) {
        JSONArray rows = new JSONArray();
        for (Object row : server.where(server.table("dynamics"), "guiderId", form.get("guiderId"))) {
            JSONArray pictures = ((JSONObject) row).getJSONArray("picUrlList");
            for (int i = 0; pictures != null && i < pictures.size(); i++) {
                JSONObject photo = new JSONObject();
                photo.put("dynamicId", ((JSONObject) row).get("dynamicId"));
                photo.put("picUrl", pictures.get(i));
                rows.add(0, photo);
            }
        }
        return server.page(rows, form, "photoList");
    }

    public Object getDynamicItemList(Map<String, String> form) {
        return server.page(server.table("shopItems"), form, "itemList");
    }

    /** Stores a picture (sent as Base64 text); answers the addresses of it and of its thumbnail. */
    public Object uploadImage(Map<String, String> form) {
        JSONArray uploads = server.table("uploads");
        uploads.add(form.get("picture").length());
        JSONObject result = new JSONObject();
        result.put("all", "upload/" + uploads.size() + ".jpg");
        result.put("half", "upload/" + uploads.size() + "_s.jpg");
        return result;
    }

    /** pictures: "all,height,width,half~#a6" per picture; localItemIds: ids each ending in ",". */
    public Object publishDynamic(Map<String, String> form) {
        JSONArray dynamics = server.table("dynamics");
        int id = 0;
        for (int i = 0; i < dynamics.size(); i++) {
            id = Math.max(id, dynamics.getJSONObject(i).getIntValue("dynamicId"));
        }
        JSONArray pictures = new JSONArray();
        for (String picture : form.get("pictures").split("~#a6")) {
            if (!picture.isEmpty()) {
                pictures.add(picture.split(",")[0]);
            }
        }
        JSONArray items = new JSONArray();
        for (String itemId : form.get("localItemIds").split(",")) {
            JSONObject item = server.find(server.table("shopItems"), "localItemId", itemId);
            if (item != null) {
                items.add(item);
            }
        }
        JSONObject dynamic = new JSONObject();
        dynamic.put("dynamicId", String.valueOf(id + 1));
        dynamic.put("guiderId", StubServer.toInt(form.get("guiderId"), 0));
        dynamic.put("dynamicTitle", form.get("content"));
        dynamic.put("picUrlList", pictures);
        dynamic.put("praiseList", new JSONArray());
        dynamic.put("localItemList", items);
        dynamics.add(dynamic);
        JSONObject result = new JSONObject();
        result.put("id", dynamic.get("dynamicId"));
        return result;
    }
}
