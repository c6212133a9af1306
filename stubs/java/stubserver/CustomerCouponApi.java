// Stand-in for the shop server's customer-manager and coupon calls.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Customers ("customers": guiderId, customerId, customerName, star, lost, tagList [{tagId, tagName}]...),
 * their labels ("tags", the rows CustomerApi keeps: shopTagId, tagName, tagType, guiderId), coupons
 * ("coupons": couponId, remainNum, storeIds...), the coupons handed out ("sendRecords"), the text
 * messages sent ("messages") and the stores ("stores": longitude, latitude...).
 */
public class CustomerCouponApi {
    private final StubServer server;

    public CustomerCouponApi(StubServer server) {
        this.server = server;
    }

    public Object searchCustomers(Map<String, String> form) {
        return server.page(named(form), form, "customers");
    }

    /** Customers carrying the label marketId. */
    public Object getCustomersByFilter(Map<String, String> form) {
        JSONArray found = new JSONArray();
        for (Object row : mine(form)) {
            JSONArray tags = ((JSONObject) row).getJSONArray("tagList");
            if (tags != null && !server.where(tags, "tagId", form.get("marketId")).isEmpty()) {
                found.add(row);
            }
        }
        return server.page(found, form, "customers");
    }

    /** tagId 1 stars the customer, 0 takes the star away. */
    public Object updateCustomerTag(Map<String, String> form) {
        customer(form.get("customerId")).put("star", "1".equals(form.get("tagId")));
        return "";
    }

    public Object getLossCustomerCount(Map<String, String> form) {
        JSONObject counts = new JSONObject();
        counts.put("lossCustomerNum", server.where(mine(form), "lost", "true").size());
        counts.put("customerNum", mine(form).size());
        return counts;
    }

    public Object getLossCustomerList(Map<String, String> form) {
        return server.page(server.where(mine(form), "lost", "true"), form, "customers");
    }

    /** The shop's tags (tagType 1) and the guider's own, in the rows CustomerApi keeps. */
    public Object getCustomerLabels(Map<String, String> form) {
        JSONArray tags = new JSONArray();
        for (Object row : server.table("tags")) {
            JSONObject tag = (JSONObject) row;
            if ("1".equals(tag.getString("tagType")) || form.get("guiderId").equals(tag.getString("guiderId"))) {
                tags.add(tag);
            }
        }
        JSONObject labels = new JSONObject();
        labels.put("tagList", tags);
        return labels;
    }

    public Object getCouponList(Map<String, String> form) {
        return server.page(server.table("coupons"), form, "couponList");
    }

    /** Records of one relation (0 guide station, 1 customers), of one customer when given. */
    public Object getSendRecordList(Map<String, String> form) {
        JSONArray rows = server.where(server.table("sendRecords"), "couponRelation", form.get("couponRelation"));
        String customerId = form.get("customerId");
        return server.page(customerId.isEmpty() ? rows : server.where(rows, "customerId", customerId), form, "couponList");
    }

    public Object submitCoupon(Map<String, String> form) {
        JSONArray one = new JSONArray();
        one.add(new JSONObject().fluentPut("customerId", form.get("customerId")).fluentPut("customerName", "").fluentPut("mobile", ""));
        return send(form, one);
    }

    /**
     * Hands the coupon to the customers named (all of them when none is); a text message
     * ("RC:TxtMsg") is kept in "messages" {guiderId, customerId, content}, one a customer.
     */
    public Object sendMessage(Map<String, String> form) {
        String ids = form.get("customerIds");
        JSONArray to = new JSONArray();
        if (ids.isEmpty()) {
            to.addAll(mine(form));
        } else {
            for (String id : ids.split(",")) {
                to.add(customer(id));
            }
        }
        if ("RC:TxtMsg".equals(form.get("messageType"))) {
            for (Object customer : to) {
                server.table("messages").add(new JSONObject().fluentPut("guiderId", form.get("guiderId"))
                        .fluentPut("customerId", ((JSONObject) customer).getString("customerId")).fluentPut("content", form.get("content")));
            }
            return "";
        }
        return send(form, to);
    }

    /** Customers to pick from, by name when a keyword is given: rows under "content". */
    public Object getCouponCustomerList(Map<String, String> form) {
        JSONObject page = server.page(named(form), form, "content");
        page.put("totalCount", page.remove("total"));
        return page;
    }

    public Object getCouponRecordDetail(Map<String, String> form) {
        JSONObject record = server.find(server.table("sendRecords"), "recordId", form.get("recordId"));
        if (record == null) {
            throw new StubServer.Failure("001", "该记录不存在");
        }
        return record;
    }

    /** The coupon's stores (all when it names none), nearest first, with their distance in km. */
    public Object getApplyStoreList(Map<String, String> form) {
        JSONArray storeIds = coupon(form.get("couponId")).getJSONArray("storeIds");
        double lng = Double.parseDouble(form.get("longitude"));
        double lat = Double.parseDouble(form.get("latitude"));
        JSONArray stores = new JSONArray();
        for (Object row : server.table("stores")) {
            JSONObject store = (JSONObject) row;
            if (storeIds == null || storeIds.contains(store.get("storeId"))) {
                double dx = (store.getDoubleValue("longitude") - lng) * 111.32 * Math.cos(Math.toRadians(lat));
                double dy = (store.getDoubleValue("latitude") - lat) * 110.57;
                store.put("distance", Math.round(Math.sqrt(dx * dx + dy * dy) * 10) / 10.0);
                stores.add(store);
            }
        }
        stores.sort(new DistanceOrder());
        return server.page(stores, form, "storeList");
    }

    private static class DistanceOrder implements java.util.Comparator<Object> {
        @Override
        public int compare(Object a, Object b) {
            return Double.compare(((JSONObject) a).getDoubleValue("distance"), ((JSONObject) b).getDoubleValue("distance"));
        }
    }

    /** The signed-in guider's customers (ShareCommentApi's getCustomerList lists them a page at a time). */
    private JSONArray mine(Map<String, String> form) {
        return server.where(server.table("customers"), "guiderId", form.get("guiderId"));
    }

    /** The guider's customers whose name holds the keyword, if one is given. */
    private JSONArray named(Map<String, String> form) {
        String keyword = form.get("keyword");
        JSONArray found = new JSONArray();
        for (Object row : mine(form)) {
            if (keyword == null || ((JSONObject) row).getString("customerName").contains(keyword)) {
                found.add(row);
            }
        }
        return found;
    }

    private JSONObject customer(String customerId) {
        JSONObject customer = server.find(server.table("customers"), "customerId", customerId);
        if (customer == null) {
            throw new StubServer.Failure("001", "该顾客不存在");
        }
        return customer;
    }

    private JSONObject coupon(String couponId) {
        JSONObject coupon = server.find(server.table("coupons"), "couponId", couponId);
        if (coupon == null) {
            throw new StubServer.Failure("001", "该优惠券不存在");
        }
        return coupon;
    }

    /** One record per receiver; the stock goes down by as many, and must last. */
    private Object send(Map<String, String> form, JSONArray receivers) {
        JSONObject coupon = coupon(form.get("couponId"));
        int remain = coupon.getIntValue("remainNum");
        if (remain < receivers.size()) {
            throw new StubServer.Failure("001", "优惠券数量不足");
        }
        coupon.put("remainNum", remain - receivers.size());
        JSONArray records = server.table("sendRecords");
        long id = CustomerApi.nextId(records, "recordId") - 1;
        for (Object receiver : receivers) {
            JSONObject record = new JSONObject();
            record.putAll(coupon);
            record.put("recordId", String.valueOf(++id));
            record.put("couponCode", coupon.getString("couponId") + "-" + id);
            record.put("couponRelation", StubServer.toInt(form.get("couponRelation"), 0));
            record.put("customerId", ((JSONObject) receiver).getString("customerId"));
            record.put("customerName", ((JSONObject) receiver).getString("customerName"));
            record.put("mobile", ((JSONObject) receiver).getString("mobile"));
            records.add(record);
        }
        return "";
    }
}
