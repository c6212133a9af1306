/*
 * Sends the app's calls to the shop server through one Volley queue held by a single shared
 * client. Each public method names a server method and lists its form fields as key, value pairs.
 * post tags the request with the callback's context, and send turns the pairs into a string map,
 * adds the signed-in guider's id when the caller gave none, and queues a POST. The callback acts
 * as both success and error listener. A PendingCounter on the queue keeps the in-flight count that
 * pending() reads, and getInstance rebuilds the client whenever the app context changes.
 */
package app.valrelin.a15912.api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.JsonResponseCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.valrelin.a15912.core.App;
import app.valrelin.a15912.core.AppConfig;

/**
 * The shop server's calls. Each call is an HTTP POST of form fields to
 * {@code <server>/<methodName>}, the fields named after the method's parameters; the answer goes
 * to the callback on the main thread. Requests are tagged with the callback's context so that a
 * screen can cancel its own.
 */
public class ApiClient {
    /**
     * The shared client, built lazily by getInstance and replaced when the app context it was made
     * with is no longer the current one.
     */
    private static ApiClient instance;

    /**
     * The context the queue was built with; getInstance compares it by identity with
     * App.getAppContext() to decide whether to rebuild.
     */
    private final Context context;
    private final RequestQueue queue;
    /**
     * Requests queued and not yet finished; the queue's event listener changes it and pending()
     * reads it, possibly from different threads, hence the atomic.
     */
    private final AtomicInteger pending = new AtomicInteger();

    private ApiClient(Context context) {
        this.context = context;
        // One queue per client, so a rebuilt client starts a new queue and a new count; requests
        // still on the old queue are not reached by cancelRequests on the new client.
        this.queue = Volley.newRequestQueue(context);
        // Attached before any request is added, so every request is counted from its first event.
        queue.addRequestEventListener(new PendingCounter(pending));
    }

    /** Requests sent and not yet answered (tests wait for them). */
    public static int pending() {
        // Before the first getInstance there is no client and so nothing pending: 0.
        return instance == null ? 0 : instance.pending.get();
    }

    public static synchronized ApiClient getInstance() {
        // An identity check: a new app context object gives a fresh client and queue, otherwise
        // the existing one is reused.
        if (instance == null || instance.context != App.getAppContext()) {
            instance = new ApiClient(App.getAppContext());
        }
        return instance;
    }

    /**
     * Volley cancels every request in this queue whose tag equals the given one, and cancelled
     * requests deliver no response. Passing the context a callback was made with therefore cancels
     * that screen's calls.
     */
    public void cancelRequests(Object tag) {
        queue.cancelAll(tag);
    }

    /**
     * Both post overloads tag the request with the callback's context and pass the callback as
     * both listener and error listener; they differ only in the callback type they accept.
     */
    private void post(String method, HttpCallback callback, Object... fields) {
        send(method, callback.getContext(), callback, callback, fields);
    }

    private void post(String method, JsonResponseCallback callback, Object... fields) {
        send(method, callback.getContext(), callback, callback, fields);
    }

    private void send(String method, Object tag, Response.Listener<String> listener,
                      Response.ErrorListener errorListener, Object... fields) {
        final Map<String, String> params = new HashMap<String, String>();
        // Walks the varargs two at a time as key then value. With fields a, 1, b the odd trailing
        // b has no value and is dropped, and no fields give an empty map.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            // Both sides go through String.valueOf, so 5 becomes "5" and a null value becomes the
            // empty string rather than "null"; a repeated key keeps its last value.
            params.put(String.valueOf(fields[i]), fields[i + 1] == null ? "" : String.valueOf(fields[i + 1]));
        }
        // A guiderId the caller gave, even a null one sent as empty, is kept. Only when the key is
        // absent and a guider is signed in is the stored id added. For example,
        // getLossCustomerCount sends just guiderId, or an empty body when GuiderInfo is null.
        if (!params.containsKey("guiderId") && AppConfig.GuiderInfo != null) {
            params.put("guiderId", String.valueOf(AppConfig.GuiderInfo.getGuiderId()));
        }
        // The URL is the configured base plus "/" plus the server method name, e.g. base +
        // "/getMyInfo".
        Request<String> request = new FormRequest(AppConfig.getBaseUrl() + "/" + method, params, listener, errorListener);
        // A 10000 ms timeout with zero retries and backoff multiplier 1, so a POST that times out
        // is never sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        // No response is stored in or served from Volley's cache, so every call reaches the
        // server.
        request.setShouldCache(false);
        // The tag cancelRequests matches against.
        request.setTag(tag);
        queue.add(request);
    }

    /** Counts the queued requests until they finish. */
    private static class PendingCounter implements RequestQueue.RequestEventListener {
        private final AtomicInteger pending;

        PendingCounter(AtomicInteger pending) {
            this.pending = pending;
        }

        @Override
        public void onRequestEvent(Request<?> request, int event) {
            // Every other event type leaves the count unchanged.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        }
    }

    /** A POST of form fields. */
    private static class FormRequest extends StringRequest {
        private final Map<String, String> params;

        FormRequest(String url, Map<String, String> params, Response.Listener<String> listener,
                    Response.ErrorListener errorListener) {
            super(Request.Method.POST, url, listener, errorListener);
            this.params = params;
        }

        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            return params;
        }
    }

    /**
     * guiderId is an int sent as its decimal text. Because the key is present, send never replaces
     * it with the signed-in guider's id, not even for 0.
     */
    public void getDynamicDetail(int guiderId, String dynamicId, HttpCallback callback) {
        post("getDynamicDetail", callback, "guiderId", guiderId, "dynamicId", dynamicId);
    }

    public void getDynamicCommentList(int guiderId, int pageIndex, int pageSize, String dynamicId, HttpCallback callback) {
        post("getDynamicCommentList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize, "dynamicId", dynamicId);
    }

    /**
     * Here guiderId is a String; a null one is sent as an empty guiderId rather than being
     * replaced by the signed-in one.
     */
    public void commentDynamic(String guiderId, String dynamicId, String content, HttpCallback callback) {
        post("commentDynamic", callback, "guiderId", guiderId, "dynamicId", dynamicId, "content", content);
    }

    public void replyDynamicComment(String guiderId, int type, String content, String targetId, HttpCallback callback) {
        post("replyDynamicComment", callback, "guiderId", guiderId, "type", type, "content", content, "targetId", targetId);
    }

    public void deleteDynamicComment(String guiderId, String commentId, HttpCallback callback) {
        post("deleteDynamicComment", callback, "guiderId", guiderId, "commentId", commentId);
    }

    /**
     * The long id is sent in full decimal, e.g. 9000000000 as "9000000000", with no narrowing to
     * int.
     */
    public void praiseComment(String guiderId, long id, HttpCallback callback) {
        post("praiseComment", callback, "guiderId", guiderId, "id", id);
    }

    public void getDynamicPraiseList(int dynamicId, int pageIndex, int pageSize, HttpCallback callback) {
        // No guiderId field is given, so send adds the signed-in guider's id when there is one.
        post("getDynamicPraiseList", callback, "dynamicId", dynamicId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void uploadImage(String picture, HttpCallback callback) {
        // The picture travels as one ordinary form field in the body, not as a multipart part.
        post("uploadImage", callback, "picture", picture);
    }

    /**
     * Uses the JsonResponseCallback overload of post. The order of the fields does not matter,
     * since they end up in a map.
     */
    public void publishDynamic(String content, String localItemIds, String pictures, JsonResponseCallback callback) {
        post("publishDynamic", callback, "content", content, "localItemIds", localItemIds, "pictures", pictures);
    }

    public void getDynamicItemList(int pageIndex, int pageSize, HttpCallback callback) {
        post("getDynamicItemList", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getMyInfo(int guiderId, HttpCallback callback) {
        post("getMyInfo", callback, "guiderId", guiderId);
    }

    /**
     * No guider is named here; send supplies the signed-in guider's id.
     */
    public void saveGuiderInfo(String nick, String signature, JsonResponseCallback callback) {
        post("saveGuiderInfo", callback, "nick", nick, "signature", signature);
    }

    public void getGuiderDynamicList(int guiderId, int pageIndex, int pageSize, HttpCallback callback) {
        post("getGuiderDynamicList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getGuiderAlbumList(int guiderId, int pageIndex, int pageSize, HttpCallback callback) {
        post("getGuiderAlbumList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getShareItemList(int pageIndex, int pageSize, HttpCallback callback) {
        post("getShareItemList", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getGuiderItem(String itemId, int isFcySaleItem, HttpCallback callback) {
        post("getGuiderItem", callback, "itemId", itemId, "isFcySaleItem", isFcySaleItem);
    }

    public void getCommentMessageList(int guiderId, int pageIndex, int pageSize, HttpCallback callback) {
        post("getCommentMessageList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void clearCommentMessages(int guiderId, int type, HttpCallback callback) {
        post("clearCommentMessages", callback, "guiderId", guiderId, "type", type);
    }

    public void clearUnreadCommentMessages(String guiderId, HttpCallback callback) {
        post("clearUnreadCommentMessages", callback, "guiderId", guiderId);
    }

    public void getCommentBlackList(int guiderId, int pageIndex, int pageSize, HttpCallback callback) {
        post("getCommentBlackList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void updateCommentBlackList(int guiderId, String customerIds, String type, HttpCallback callback) {
        post("updateCommentBlackList", callback, "guiderId", guiderId, "customerIds", customerIds, "type", type);
    }

    /**
     * This six-field form and the three-field getCustomerList further down post to the same server
     * method. They differ only in the fields sent.
     */
    public void getCustomerList(int guiderId, int pageIndex, int pageSize, String keyword, int type, int filter,
                                HttpCallback callback) {
        post("getCustomerList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize,
                "keyword", keyword, "type", type, "filter", filter);
    }

    public void getInviteOpenCardList(int pageIndex, int pageSize, HttpCallback callback) {
        post("getInviteOpenCardList", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getTwoDimensionCode(int guiderId, JsonResponseCallback callback) {
        post("getTwoDimensionCode", callback, "guiderId", guiderId);
    }

    public void getWxSmallCustomerList(int guiderId, int pageIndex, int pageSize, int position, HttpCallback callback) {
        post("getWxSmallCustomerList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize,
                "position", position);
    }

    /**
     * The method name becomes the URL path as spelled, so it must match the server's name
     * character for character.
     */
    public void getCustomerListByWechatPulic(int pageIndex, int pageSize, JsonResponseCallback callback) {
        post("getCustomerListByWechatPulic", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** mobiles: comma-separated. */
    public void checkMobilesRegistered(String mobiles, HttpCallback callback) {
        post("checkMobilesRegistered", callback, "mobiles", mobiles);
    }

    public void checkMobileRegistered(String mobile, HttpCallback callback) {
        post("checkMobileRegistered", callback, "mobile", mobile);
    }

    /** Records the invitations sent to the mobiles (comma-separated). */
    public void sendInvitationSms(String mobiles, HttpCallback callback) {
        post("sendInvitationSms", callback, "mobiles", mobiles);
    }

    public void getSmsSendRecords(int pageIndex, int pageSize, HttpCallback callback) {
        post("getSmsSendRecords", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getCommissionTypes(String key, HttpCallback callback) {
        post("getCommissionTypes", callback, "key", key);
    }

    /**
     * No guiderId is set, so send adds the signed-in guider's. The dates, mode and type are passed
     * as the given strings, and nulls are sent empty.
     */
    public void getCommissionDetailRecords(String userId, String storeId, String mode, String beginDate, String endDate,
                                           String commissionType, int pageIndex, int pageSize, HttpCallback callback) {
        post("getCommissionDetailRecords", callback, "userId", userId, "storeId", storeId, "mode", mode, "beginDate", beginDate,
                "endDate", endDate, "commissionType", commissionType, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getGuiderMessageList(int guiderId, int pageIndex, int pageSize, HttpCallback callback) {
        post("getGuiderMessageList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /**
     * The callback comes before guiderId in this signature. A null guiderId is sent empty, not as
     * the default.
     */
    public void getCustomerInfo(int customerId, HttpCallback callback, String guiderId) {
        post("getCustomerInfo", callback, "customerId", customerId, "guiderId", guiderId);
    }

    public void getRemindDetail(String guiderId, String recordId, HttpCallback callback) {
        post("getRemindDetail", callback, "guiderId", guiderId, "recordId", recordId);
    }

    public void getSysMessageInfo(String guiderId, HttpCallback callback) {
        post("getSysMessageInfo", callback, "guiderId", guiderId);
    }

    public void sendSysMessage(String guiderId, int sysMsgCode, int sysMsgType, int msgObjCode, int count, int type,
                               int msgBoxGuiderCode, String title, String msgContent, HttpCallback callback) {
        post("sendSysMessage", callback, "guiderId", guiderId, "sysMsgCode", sysMsgCode, "sysMsgType", sysMsgType,
                "msgObjCode", msgObjCode, "count", count, "type", type, "msgBoxGuiderCode", msgBoxGuiderCode,
                "title", title, "msgContent", msgContent);
    }

    public void getShopMessageList(int pageIndex, int pageSize, HttpCallback callback) {
        post("getShopMessageList", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getGuiderMessageDetail(String messageId, JsonResponseCallback callback) {
        post("getGuiderMessageDetail", callback, "messageId", messageId);
    }

    public void getHomeData(int guiderId, JsonResponseCallback callback) {
        post("getHomeData", callback, "guiderId", guiderId);
    }

    public void getGuiderDetailInfo(HttpCallback callback) {
        // With no fields the body holds only the default guiderId, or nothing when no guider is
        // signed in.
        post("getGuiderDetailInfo", callback);
    }

    public void getCustomerLayoutType(HttpCallback callback) {
        post("getCustomerLayoutType", callback);
    }

    public void getTemplateTabList(String homeTemplateId, HttpCallback callback) {
        post("getTemplateTabList", callback, "homeTemplateId", homeTemplateId);
    }

    public void requestHomeData(String templateId, int pageIndex, int pageSize, HttpCallback callback) {
        post("requestHomeData", callback, "templateId", templateId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void endLiveShow(String liveId, HttpCallback callback) {
        post("endLiveShow", callback, "liveId", liveId);
    }

    /** The guider's customers registered today. */
    public void getNewCustomers(int pageIndex, int pageSize, HttpCallback callback) {
        post("getNewCustomers", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getCustomerGroupList(int guiderId, int pageIndex, int pageSize, int groupType, HttpCallback callback) {
        post("getCustomerGroupList", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize, "groupType", groupType);
    }

    public void updateCustomerGroup(int guiderId, String groupType, int type, String groupId, String groupName, HttpCallback callback) {
        post("updateCustomerGroup", callback, "guiderId", guiderId, "groupType", groupType, "type", type, "groupId", groupId, "groupName", groupName);
    }

    public void addCustomersToGroup(int guiderId, String groupId, String groupName, String customerIds, HttpCallback callback) {
        post("addCustomersToGroup", callback, "guiderId", guiderId, "groupId", groupId, "groupName", groupName, "customerIds", customerIds);
    }

    public void getCustomersByTags(int guiderId, String tagIds, int pageIndex, int pageSize, HttpCallback callback) {
        post("getCustomersByTags", callback, "guiderId", guiderId, "tagIds", tagIds, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void checkGroupName(String groupName, JsonResponseCallback callback) {
        post("checkGroupName", callback, "groupName", groupName);
    }

    public void createGroupByCustomers(String groupName, String customerIds, JsonResponseCallback callback) {
        post("createGroupByCustomers", callback, "groupName", groupName, "customerIds", customerIds);
    }

    /** Makes a smart group of the customers that meet the conditions (0: no such condition). */
    public void createGroupByRequirement(String groupName, int vipLevel, int noTradeTimes, JsonResponseCallback callback) {
        post("createGroupByRequirement", callback, "groupName", groupName, "vipLevel", vipLevel, "noTradeTimes", noTradeTimes);
    }

    /** The group's name and one page of its customers. */
    public void getGroupCustomers(String groupId, int pageIndex, int pageSize, HttpCallback callback) {
        post("getGroupCustomers", callback, "groupId", groupId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getOnLineAchievement(int guiderId, int dateType, String year, int month, int pageIndex, int pageSize, HttpCallback callback) {
        post("getOnLineAchievement", callback, "guiderId", guiderId, "dateType", dateType, "year", year, "month", month, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getOffLineAchievement(int guiderId, int dateType, String year, int month, int pageIndex, int pageSize, HttpCallback callback) {
        post("getOffLineAchievement", callback, "guiderId", guiderId, "dateType", dateType, "year", year, "month", month, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** Note the order: page size first, as the team screen calls it. */
    public void getTeamAchievement(int pageSize, int pageIndex, String condition, HttpCallback callback) {
        // Only the order of this method's parameters matters to callers; the server sees a map, so
        // the field order here has no effect.
        post("getTeamAchievement", callback, "pageSize", pageSize, "pageIndex", pageIndex, "condition", condition);
    }

    public void getIncentiveLevel(HttpCallback callback) {
        post("getIncentiveLevel", callback);
    }

    public void getCustomerList(int pageIndex, int pageSize, HttpCallback callback) {
        // Same server method as the six-field getCustomerList. This form omits guiderId, keyword,
        // type and filter, so send fills in guiderId.
        post("getCustomerList", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void searchCustomers(int pageIndex, int pageSize, String keyword, HttpCallback callback) {
        post("searchCustomers", callback, "pageIndex", pageIndex, "pageSize", pageSize, "keyword", keyword);
    }

    public void getCustomersByFilter(int pageIndex, int pageSize, int marketId, HttpCallback callback) {
        post("getCustomersByFilter", callback, "pageIndex", pageIndex, "pageSize", pageSize, "marketId", marketId);
    }

    public void updateCustomerTag(String customerId, int tagId, HttpCallback callback) {
        post("updateCustomerTag", callback, "customerId", customerId, "tagId", tagId);
    }

    public void getLossCustomerCount(HttpCallback callback) {
        post("getLossCustomerCount", callback);
    }

    public void getLossCustomerList(int pageIndex, int pageSize, HttpCallback callback) {
        post("getLossCustomerList", callback, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getCustomerLabels(HttpCallback callback) {
        post("getCustomerLabels", callback);
    }

    public void getCouponList(int guiderId, int couponRelation, int pageIndex, int pageSize, String customerId,
                              HttpCallback callback) {
        post("getCouponList", callback, "guiderId", guiderId, "couponRelation", couponRelation,
                "pageIndex", pageIndex, "pageSize", pageSize, "customerId", customerId);
    }

    public void getSendRecordList(String customerId, int guiderId, int couponRelation, int pageIndex, int pageSize,
                                  HttpCallback callback) {
        post("getSendRecordList", callback, "customerId", customerId, "guiderId", guiderId,
                "couponRelation", couponRelation, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void submitCoupon(int guiderId, String customerId, String couponId, int couponRelation, HttpCallback callback) {
        post("submitCoupon", callback, "guiderId", guiderId, "customerId", customerId, "couponId", couponId,
                "couponRelation", couponRelation);
    }

    /** Sends the coupon as an IM message to the customers (ids joined by ","; none: all of them). */
    public void sendMessage(String content, String imageUrl, String couponId, String messageType, String customerIds,
                            String allCustomerQrName, int couponRelation, HttpCallback callback) {
        post("sendMessage", callback, "content", content, "imageUrl", imageUrl, "couponId", couponId,
                "messageType", messageType, "customerIds", customerIds, "allCustomerQrName", allCustomerQrName,
                "couponRelation", couponRelation);
    }

    public void getCouponCustomerList(String couponId, String keyword, int pageIndex, int pageSize, HttpCallback callback) {
        post("getCouponCustomerList", callback, "couponId", couponId, "keyword", keyword, "pageIndex", pageIndex,
                "pageSize", pageSize);
    }

    public void getCouponRecordDetail(String recordId, HttpCallback callback) {
        post("getCouponRecordDetail", callback, "recordId", recordId);
    }

    public void getApplyStoreList(String couponId, double longitude, double latitude, int pageIndex, int pageSize,
                                  HttpCallback callback) {
        // Coordinates go through String.valueOf(double), e.g. 120.15 as "120.15"; very small
        // magnitudes take exponent form such as "1.0E-4".
        post("getApplyStoreList", callback, "couponId", couponId, "longitude", longitude, "latitude", latitude,
                "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** One page of the guider's tags. */
    public void getCustomerTagList(int guiderId, int pageIndex, HttpCallback callback) {
        post("getCustomerTagList", callback, "guiderId", guiderId, "pageIndex", pageIndex);
    }

    public void updateCustomerRemark(int guiderId, String customerId, String remark, HttpCallback callback) {
        post("updateCustomerRemark", callback, "guiderId", guiderId, "customerId", customerId, "remark", remark);
    }

    /** The id of the customer's tag set, created when the customer has none. */
    public void addTag(int guiderId, String customerId, String tagName, HttpCallback callback) {
        post("addTag", callback, "guiderId", guiderId, "customerId", customerId, "tagName", tagName);
    }

    /** Deletes one of the guider's own tags. */
    public void deleteTag(int guiderId, String tagId, String tagName, HttpCallback callback) {
        post("deleteTag", callback, "guiderId", guiderId, "tagId", tagId, "tagName", tagName);
    }

    /** Sets a customer's tags: tagIds holds the shop tag ids, then the id of the customer's tag set. */
    public void addCustomerTags(int tagType, String tagIds, HttpCallback callback) {
        post("addCustomerTags", callback, "tagType", tagType, "tagIds", tagIds);
    }

    /** Creates a guider's tag by name and gives it to the customer. */
    public void addCustomerTags(String customerId, String tagName, HttpCallback callback) {
        // Posts to the same server method as the tagType overload above; only the fields sent
        // differ.
        post("addCustomerTags", callback, "customerId", customerId, "tagName", tagName);
    }

    /** The customer's tags. */
    public void saveCustomerTags(int guiderId, String customerId, HttpCallback callback) {
        post("saveCustomerTags", callback, "guiderId", guiderId, "customerId", customerId);
    }

    public void saveCustomerInfo(String customerId, String fullName, String sex, String province, String city,
                                 String district, String mobilePhone, String address, String birthday,
                                 String nickName, String remark, HttpCallback callback) {
        // Delegates unchanged, so saveCustomerInfo and updateCustomerInfo post the same request.
        updateCustomerInfo(customerId, fullName, sex, province, city, district, mobilePhone, address, birthday,
                nickName, remark, callback);
    }

    public void getCustomerInfoDetail(String customerId, HttpCallback callback) {
        post("getCustomerInfoDetail", callback, "customerId", customerId);
    }

    /** Saves the customer's profile; empty values leave their field as it is. */
    public void updateCustomerInfo(String customerId, String fullName, String sex, String province, String city,
                                   String district, String mobilePhone, String address, String birthday,
                                   String nickName, String remark, HttpCallback callback) {
        post("updateCustomerInfo", callback, "customerId", customerId, "fullName", fullName, "sex", sex,
                "province", province, "city", city, "district", district, "mobilePhone", mobilePhone,
                "address", address, "birthday", birthday, "nickName", nickName, "remark", remark);
    }

    public void getRemarkList(int customerId, int pageIndex, int pageSize, HttpCallback callback) {
        post("getRemarkList", callback, "customerId", customerId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void saveCustomerRemark(String customerId, String remark, HttpCallback callback) {
        post("saveCustomerRemark", callback, "customerId", customerId, "remark", remark);
    }

    /** The chat and customer-service sign-in of the signed-in guider. */
    public void getRongToken(HttpCallback callback) {
        post("getRongToken", callback);
    }

    public void getLiveGoodsList(String keyword, int pageIndex, int pageSize, HttpCallback callback) {
        post("getLiveGoodsList", callback, "keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getLiveShowHistory(int guiderId, int pageIndex, int pageSize, int isHistory, HttpCallback callback) {
        post("getLiveShowHistory", callback, "guiderId", guiderId, "pageIndex", pageIndex, "pageSize", pageSize, "isHistory", isHistory);
    }

    public void kickOutLiveViewer(String liveId, int customerId, HttpCallback callback) {
        post("kickOutLiveViewer", callback, "liveId", liveId, "customerId", customerId);
    }

    /** dateRange 0: the last 7 days; 1: the month (year "yyyy", month "MM"). sortType 0 sales, 1 views, 2 favourites; order 0 most first. */
    public void getProductAnalysis(String guiderId, String sortType, String order, String dateRange, String year, String month,
                                   int pageIndex, int pageSize, HttpCallback callback) {
        // Every selector is a string here, so "0" or "1" goes as written and a null one is sent
        // empty.
        post("getProductAnalysis", callback, "guiderId", guiderId, "sortType", sortType, "order", order, "dateRange", dateRange,
                "year", year, "month", month, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** dataType 0 visits, 1 orders, 2 order amount; dateRange as for getProductAnalysis (month "1".."12"). */
    public void getShopDataAnalysis(String guiderId, String dataType, String dateRange, String year, String month,
                                    HttpCallback callback) {
        post("getShopDataAnalysis", callback, "guiderId", guiderId, "dataType", dataType, "dateRange", dateRange,
                "year", year, "month", month);
    }

    /** The last 7 days' visitors, orders and order amount. */
    public void getDataStatistics(HttpCallback callback) {
        post("getDataStatistics", callback);
    }

    public void requestInviteGuiderInfo(HttpCallback callback) {
        // No fields: the request carries only the signed-in guider's id, if any.
        post("requestInviteGuiderInfo", callback);
    }
}
