/*
 * Handles the reply to a shop data analysis request for one ShopDataFragment. It stops the loading
 * indicator and sets the graph and statistics titles for either the chosen month or the last seven
 * days. It then parses the guiderSaleAnalysisList array into the fragment's shopDatas, fills the
 * list adapter and schedules the graph update. An unsuccessful result, a request error, an empty
 * list string or a JSON parse error each hide the list and show data_none_layout instead.
 */
package app.valrelin.a15912.view.analysis;

import android.content.Context;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.analysis.ShopDatasBean;

import com.google.gson.Gson;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import org.json.JSONArray;
import org.json.JSONException;

class ShopDataCallback extends HttpCallback {

    final ShopDataFragment fragment;
    final ShopDataFragment.ShopDataAdapter adapter;

    ShopDataCallback(ShopDataFragment fragment, Context context, ShopDataFragment.ShopDataAdapter adapter) {
        super(context);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(HttpResult jsonResult) {
        fragment.stopLoading();
        if (jsonResult.isSuccess()){
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.findViewById(R.id.data_none_layout).setVisibility(View.GONE);
            try {
                // monthIndex is shared by every ShopDataFragment, and a value above zero means a
                // month is selected. The graph is hidden here and made visible again by
                // GraphUpdateTask once its data is set.
                if (ShopDataFragment.monthIndex > 0) {
                    fragment.graphTitle.setText(String.format("%d月份数据", ShopDataFragment.monthIndex));
                    fragment.graphView.setVisibility(View.INVISIBLE);
                } else {
                    fragment.graphTitle.setText("最近7天数据");
                }
                String datasListStr = jsonResult.getString("guiderSaleAnalysisList");
                // Runs before the list is parsed; a missing total key jumps to the catch block,
                // which shows the empty state.
                fragment.updateStatisticsTitle(jsonResult);
                if (!StringUtils.isEmpty(datasListStr)) {
                    JSONArray datasListArr = new JSONArray(datasListStr);
                    Gson gson = new Gson();
                    // The same list object is cleared and refilled, so entries from an earlier
                    // reply are not kept. The adapter and graph both receive this list.
                    fragment.shopDatas.clear();
                    for (int i = 0; i < datasListArr.length(); i++) {
                        // optString gives each element's JSON text, which Gson maps to a
                        // ShopDatasBean.
                        ShopDatasBean bean = gson.fromJson(datasListArr.optString(i), ShopDatasBean.class);
                        fragment.shopDatas.add(bean);
                    }
                    adapter.setData(fragment.shopDatas);
                    fragment.showGraph(fragment.shopDatas);
                } else {
                    fragment.listView.setVisibility(View.GONE);
                    fragment.findViewById(R.id.data_none_layout).setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                fragment.listView.setVisibility(View.GONE);
                fragment.findViewById(R.id.data_none_layout).setVisibility(View.VISIBLE);
            }
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.findViewById(R.id.data_none_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int errorCode) {
        fragment.stopLoading();
        // A request error leaves the list hidden and the empty view shown, the same as an
        // unsuccessful result.
        fragment.listView.setVisibility(View.GONE);
        fragment.findViewById(R.id.data_none_layout).setVisibility(View.VISIBLE);
    }
}
