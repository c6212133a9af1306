// Stand-in for the shop server's customer calls: a customer's info, profile, tags and remarks, and the guider's chat sign-in.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Data: "customers" rows {customerId, customerName, nickName, mobile, sex, province, city,
 * district, address, birthday, remark, tagList [{tagId, tagName}], tagSetId (the customer's tag set)};
 * "tags" rows {shopTagId, tagName, tagType (1 = the shop's), guiderId (the owner of a guider's
 * own tag)}; "remarks" rows {customerId, remark, createTime}, newest first; "rongTokens" rows
 * {guiderId, token, domain, appId, appKey}. Writing a remark also makes it the customer's remark. The
 * customer itself is read through the messages' getCustomerInfo.
 */
public class CustomerApi {
    private static final String[] PROFILE = {"sex", "province", "city", "district", "address", "birthday", "nickName"};
    private final StubServer server;

    public CustomerApi(StubServer server) {
        this.server = server;
    }

    private JSONObject customer(String id) {
        JSONObject customer = server.find(server.table("customers"), "customerId", id);
        if (customer == null) {
            throw new StubServer.Failure("001", "该顾客不存在");
        }
        return customer;
    }

    /** The customer's tags as the tag rows hold them. */
    private JSONObject tagsOf(JSONObject customer) {
        JSONArray own = customer.getJSONArray("tagList");
        JSONArray tags = new JSONArray();
        for (int i = 0; own != null && i < own.size(); i++) {
            JSONObject tag = server.find(server.table("tags"), "shopTagId", own.getJSONObject(i).getString("tagId"));
            if (tag != null) {
                tags.add(tag);
            }
        }
        JSONObject result = new JSONObject();
        result.put("tagList", tags);
        return result;
    }

    /** Gives the customer the tags of the ids. */
    private void setTags(JSONObject customer, String[] ids) {
        JSONArray own = new JSONArray();
        for (String id : ids) {
            JSONObject tag = server.find(server.table("tags"), "shopTagId", id);
            if (tag != null) {
                JSONObject entry = new JSONObject();
                entry.put("tagId", id);
                entry.put("tagName", tag.getString("tagName"));
                own.add(entry);
            }
        }
        customer.put("tagList", own);
    }

    static long nextId(JSONArray rows, String field) {
        long id = 0;
        for (int i = 0; i < rows.size(); i++) {
            id = Math.max(id, rows.getJSONObject(i).getLongValue(field));
        }
        return id + 1;
    }

    private void writeRemark(JSONObject customer, String remark) {
        customer.put("remark", remark);
        JSONObject row = new JSONObject();
        row.put("customerId", customer.getString("customerId"));
        row.put("remark", remark);
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.table("remarks").add(0, row);
    }

    /** The shop's tags and the guider's own. */
    public Object getCustomerTagList(Map<String, String> form) {
        JSONArray rows = server.table("tags");
        JSONArray tags = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject tag = rows.getJSONObject(i);
            if ("1".equals(tag.getString("tagType")) || form.get("guiderId").equals(tag.getString("guiderId"))) {
                tags.add(tag);
            }
        }
        return server.page(tags, form, "tagList");
    }

    public Object saveCustomerTags(Map<String, String> form) {
        return tagsOf(customer(form.get("customerId")));
    }

    /** Answers the id of the customer's tag set, making one when there is none. */
    public Object addTag(Map<String, String> form) {
        JSONObject customer = customer(form.get("customerId"));
        if (customer.getString("tagSetId") == null) {
            customer.put("tagSetId", String.valueOf(nextId(server.table("customers"), "tagSetId")));
        }
        JSONObject result = new JSONObject();
        result.put("tagId", customer.getString("tagSetId"));
        return result;
    }

    /**
     * With tagName: a new tag of the guider's, given to the customer. Else tagIds: shop tag ids,
     * then the tag set id of the customer whose tags they become.
     */
    public Object addCustomerTags(Map<String, String> form) {
        if (form.containsKey("tagName")) {
            JSONObject customer = customer(form.get("customerId"));
            JSONObject tag = new JSONObject();
            tag.put("shopTagId", String.valueOf(nextId(server.table("tags"), "shopTagId")));
            tag.put("tagName", form.get("tagName"));
            tag.put("tagType", "2");
            tag.put("guiderId", form.get("guiderId"));
            server.table("tags").add(tag);
            JSONObject entry = new JSONObject();
            entry.put("tagId", tag.getString("shopTagId"));
            entry.put("tagName", tag.getString("tagName"));
            if (customer.getJSONArray("tagList") == null) {
                customer.put("tagList", new JSONArray());
            }
            customer.getJSONArray("tagList").add(entry);
            return tag;
        }
        String ids = form.get("tagIds");
        int cut = ids.lastIndexOf(',');
        JSONObject customer = server.find(server.table("customers"), "tagSetId", ids.substring(cut + 1));
        if (customer == null) {
            throw new StubServer.Failure("001", "该标签组不存在");
        }
        setTags(customer, cut < 0 ? new String[0] : ids.substring(0, cut).split(","));
        return "";
    }

    /** Deletes a tag of the guider's own, from the customers too. */
    public Object deleteTag(Map<String, String> form) {
        JSONArray tags = server.table("tags");
        String id = form.get("tagId");
        JSONObject tag = server.find(server.where(tags, "guiderId", form.get("guiderId")), "shopTagId", id);
        if (tag == null) {
            throw new StubServer.Failure("001", "该标签不存在");
        }
        tags.remove(tag);
        JSONArray customers = server.table("customers");
        for (int i = 0; i < customers.size(); i++) {
            JSONArray own = customers.getJSONObject(i).getJSONArray("tagList");
            if (own != null) {
                own.remove(server.find(own, "tagId", id));
            }
        }
        return "";
    }

    public Object updateCustomerRemark(Map<String, String> form) {
        writeRemark(customer(form.get("customerId")), form.get("remark"));
        return "";
    }

    public Object saveCustomerRemark(Map<String, String> form) {
        return updateCustomerRemark(form);
    }

    /** The profile, the name under fullName and the mobile under mobilePhone. */
    public Object getCustomerInfoDetail(Map<String, String> form) {
        JSONObject customer = customer(form.get("customerId"));
        JSONObject detail = new JSONObject();
        for (String field : PROFILE) {
            detail.put(field, customer.getString(field));
        }
        detail.put("fullName", customer.getString("customerName"));
        detail.put("mobilePhone", customer.getString("mobile"));
        detail.put("remark", customer.getString("remark"));
        return detail;
    }

    /** Sets the profile fields sent with a value; the others keep theirs. */
    public Object updateCustomerInfo(Map<String, String> form) {
        JSONObject customer = customer(form.get("customerId"));
        for (String field : PROFILE) {
            if (!form.get(field).isEmpty()) {
                customer.put(field, form.get(field));
            }
        }
        if (!form.get("fullName").isEmpty()) {
            customer.put("customerName", form.get("fullName"));
        }
        if (!form.get("mobilePhone").isEmpty()) {
            customer.put("mobile", form.get("mobilePhone"));
        }
        if (!form.get("remark").isEmpty() && !form.get("remark").equals(customer.getString("remark"))) {
            writeRemark(customer, form.get("remark"));
        }
        return "";
    }

    public Object getRemarkList(Map<String, String> form) {
        return server.page(server.where(server.table("remarks"), "customerId", form.get("customerId")), form, "remarkList");
    }

    public Object getRongToken(Map<String, String> form) {
        JSONObject token = server.find(server.table("rongTokens"), "guiderId", form.get("guiderId"));
        if (token == null) {
            throw new StubServer.Failure("001", "暂无聊天账号");
        }
        return token;
    }
}
