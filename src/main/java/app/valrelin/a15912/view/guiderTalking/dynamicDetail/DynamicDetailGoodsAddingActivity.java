/*
 * Loads up to MAX_ITEMS shop items in a single first-page request and marks those whose local item
 * id matches an entry of the incoming selectProducts list. The items are shown with check boxes,
 * and each check flips the isSelect flag of the item held in that box's tag. The done button
 * gathers the flagged items in list order and returns them with RESULT_OK. Both back and done
 * finish the screen.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.ProductInfoBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.base.BaseActivity;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the shop items a dynamic recommends; those in extra "selectProducts" start picked, and
 * finishing hands the picked ones back under the same key.
 */
public class DynamicDetailGoodsAddingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * This is both the page size of the only request and the limit handed to the adapter.
     */
    private static final int MAX_ITEMS = 100;

    private final ArrayList<ProductInfoBean> products = new ArrayList<ProductInfoBean>();
    private ProductSelectAdapter adapter;
    private TextView doneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_goods_adding, R.layout.title_default);
    }

    @Override
    public void initView() {
        doneView = (TextView) findViewById(R.id.tv_rightBtn);
        doneView.setText("完成");
        doneView.setVisibility(View.VISIBLE);
        doneView.setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        adapter = new ProductSelectAdapter(this, products, MAX_ITEMS);
        adapter.setCheckedChangeListener(this);
        ((ListView) findViewById(R.id.lv_goods)).setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only page 1 is requested, so items beyond MAX_ITEMS never appear.
        ApiClient.getInstance().getDynamicItemList(1, MAX_ITEMS, new ItemsCallback());
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        // Relies on the box's tag holding the item that the row shows.
        ProductInfoBean product = (ProductInfoBean) box.getTag();
        // The flag is flipped rather than copied from checked, so it stays 0 or 1: 1 becomes 0,
        // and any other value becomes 1.
        product.isSelect = product.getIsSelect() == 1 ? 0 : 1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == doneView) {
            // Keeps list order; if nothing is flagged, an empty list is still returned with
            // RESULT_OK.
            ArrayList<ProductInfoBean> picked = new ArrayList<ProductInfoBean>();
            for (ProductInfoBean product : products) {
                if (product.getIsSelect() == 1) {
                    picked.add(product);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("selectProducts", picked));
        }
        // Back reaches here without setResult, so the caller gets no data.
        finish();
    }

    private class ItemsCallback extends HttpCallback {
        ItemsCallback() {
            super(DynamicDetailGoodsAddingActivity.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(HttpResult result) throws Exception {
            // This is null when no list was passed, and the loop guard then skips matching
            // entirely.
            List<ProductInfoBean> picked = (List<ProductInfoBean>) getIntent().getSerializableExtra("selectProducts");
            for (ProductInfoBean product : JsonHelper.getInstance().fromJsonList(result.getString("itemList"), ProductInfoBean.class)) {
                for (int i = 0; picked != null && i < picked.size(); i++) {
                    // An item is flagged when any incoming entry shares its local item id, and the
                    // inner loop keeps scanning after a match.
                    if (picked.get(i).getLocalItemId().equals(product.getLocalItemId())) {
                        product.isSelect = 1;
                    }
                }
                // Every fetched item is added after any existing entries, whether it is picked or
                // not.
                products.add(product);
            }
            // Redraws once, after the whole page has been added.
            adapter.notifyDataSetChanged();
        }
    }
}
