/*
 * Applies freshly parsed shop data to a fragment's graph. It is posted by showGraph. It loads the
 * list with the fragment's data type, shows the graph, clears any selected point and scrolls back
 * to the start.
 */
package app.valrelin.a15912.view.analysis;

import android.view.View;

import java.util.ArrayList;

class GraphUpdateTask implements Runnable {

    final ShopDataFragment fragment;
    final ArrayList shopDatas;

    GraphUpdateTask(ShopDataFragment fragment, ArrayList shopDatas) {
        this.fragment = fragment;
        this.shopDatas = shopDatas;
    }

    @Override
    public void run() {
        try {
            this.fragment.graphView.setData(this.shopDatas, this.fragment.dataType);
            this.fragment.graphView.setVisibility(View.VISIBLE);
            this.fragment.graphView.setCurrentIndex(-1);
            this.fragment.graphScrollView.setScrollX(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
