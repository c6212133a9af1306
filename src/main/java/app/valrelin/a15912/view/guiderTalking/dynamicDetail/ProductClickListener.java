/*
 * Opens the item detail page for the product stored in the tapped view's tag. ProductSelectAdapter
 * puts that tag on both the logo and the row.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15912.model.javabean.ProductInfoBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

class ProductClickListener implements View.OnClickListener {

    final ProductSelectAdapter adapter;

    ProductClickListener(ProductSelectAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        ProductInfoBean product = (ProductInfoBean) v.getTag();
        // A view without a product tag is ignored.
        if (product != null) {
            // The local item id is joined with "" to turn it into a String.
            CustomerDetailNavigator.openItemDetail(adapter.activity, product.getLocalItemId() + "", false);
        }
    }
}
