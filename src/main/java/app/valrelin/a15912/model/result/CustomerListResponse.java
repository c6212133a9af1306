/*
 * Parses the HttpResult once, in the constructor, into a final count and array, so the getters
 * only return what was parsed.
 */
package app.valrelin.a15912.model.result;

import com.alibaba.fastjson.JSON;
import com.u1city.module.http.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

/**
 * Reads a customer list answer: the whole count (total) and the customers of the page.
 */
public class CustomerListResponse {
    private final int count;
    private final CustomerBean[] customers;

    public CustomerListResponse(HttpResult result) throws JSONException {
        JSONObject data = result.getJsonObject();
        // optInt gives 0 when total is absent or not a number.
        count = data.optInt("total");
        // When the customers key is absent the fallback "[]" is parsed, giving an empty array
        // rather than null; fastjson builds each CustomerBean from the JSON text.
        customers = JSON.parseArray(data.optString("customers", "[]"), CustomerBean.class).toArray(new CustomerBean[0]);
    }

    public int getCount() {
        return count;
    }

    public CustomerBean[] getCustomers() {
        return customers;
    }
}
