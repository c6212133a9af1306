/*
 * Runs a paged goods picker. initData wires the search box, the list and a full-screen popup of
 * chosen goods, then asks for the first page. Every request goes through loadCommodity, and its
 * reply lands in showGoods or onLoadFailed, which both clear isLoading and selectionLocked.
 * Leaving goes through onViewClicked, which joins the local item ids of selectedGoods into the
 * result.
 */
package app.valrelin.a15912.view.liveShow;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.u1city.androidframe.customView.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.store.GoodsBean;

/**
 * Choosing the shop's goods for a live: search by keyword, pages load as the list is scrolled to
 * its end, a tap picks or drops an item (at most 99). The chosen ones are listed in a popup; the
 * confirm button hands their ids back as the result extra "goodsIds" ("id1,id2").
 */
public class LiveShowCommodityActivity extends BaseActivity {
    ClearEditText etSearch;
    RecyclerView rvGoods;
    TextView mTvType;
    TextView mTvChooseNum;
    View mLayoutChooseview;
    View bg;
    PopupWindow popupWindow;
    String keyword = "";
    int pageIndex = 1;
    int pageSize = 10;
    int totalCount;
    boolean isLoading;
    boolean selectionLocked;
    List<GoodsBean> goodsList = new ArrayList<GoodsBean>();
    List<GoodsBean> selectedGoods = new ArrayList<GoodsBean>();
    /**
     * Built over goodsList itself, so changes to that list show here once the adapter is notified.
     */
    LiveGoodsAdapter goodsAdapter = new LiveGoodsAdapter(goodsList);
    LiveGoodsAdapter chosenAdapter = new LiveGoodsAdapter(null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_show_commodity;
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearch.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        etSearch.setOnClearListener(new ClearTextListener(this));
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);
        rvGoods.addOnScrollListener(new CommodityListScrollListener(this));
        rvGoods.addOnItemTouchListener(new CommodityItemSelectionCallback(this, rvGoods));
        View popup = LayoutInflater.from(this).inflate(R.layout.popup_live_chosen_goods, null);
        RecyclerView chosenList = (RecyclerView) popup.findViewById(R.id.rv_chosen);
        chosenList.setLayoutManager(new LinearLayoutManager(this));
        chosenList.setAdapter(chosenAdapter);
        popup.setOnClickListener(new DismissPopupClickListener(this));
        // Focusable and filling the window; clicks on its root view go to
        // DismissPopupClickListener.
        popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        loadCommodity(keyword);
    }

    /** Asks for page {@link #pageIndex} of the goods matching the keyword. */
    void loadCommodity(String keyword) {
        isLoading = true;
        // Set only while a first page is on its way, since that page clears the list and its marks
        // when it lands.
        selectionLocked = pageIndex == 1;
        // The callback keeps this request's page number, so the reply is handled as that page even
        // if pageIndex has moved meanwhile.
        ApiClient.getInstance().getLiveGoodsList(keyword, pageIndex, pageSize, new CommodityListCallback(this, pageIndex));
    }

    /** A page has come: the first one replaces the list and its marks, later ones add to it. */
    void showGoods(int page, List<GoodsBean> goods, int total) {
        isLoading = false;
        selectionLocked = false;
        totalCount = total;
        // Page 1 starts over, so marks never point at rows of an earlier search.
        if (page == 1) {
            goodsList.clear();
            goodsAdapter.clearSelection();
        }
        goodsList.addAll(goods);
        goodsAdapter.notifyDataSetChanged();
    }

    /** The page failed: the same page is asked for on the next scroll. */
    void onLoadFailed(int page) {
        isLoading = false;
        selectionLocked = false;
        // Steps back one page, never below 1: a failed page 3 leaves pageIndex at 2, and a failed
        // page 1 leaves it at 1.
        pageIndex = Math.max(1, page - 1);
    }

    /** Searches by a keyword given from elsewhere, as if typed and sent. */
    void searchKeyword(String value) {
        etSearch.setText(value);
        // The search then runs through SearchEditorActionListener, the listener the keyboard's
        // search key reaches.
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case R.id.bg:
                etSearch.clearFocus();
                bg.setVisibility(View.GONE);
                break;
            case R.id.tv_choose_num:
                popupWindow.showAtLocation(rvGoods, Gravity.BOTTOM, 0, 0);
                break;
            // Every id not named above, not only the confirm button, ends here and closes the
            // screen with a result.
            default:
                StringBuilder ids = new StringBuilder();
                for (GoodsBean goods : selectedGoods) {
                    // The comma goes in only once something is in the builder: ids 12 and 34 give
                    // "12,34".
                    ids.append(ids.length() > 0 ? "," : "").append(goods.getLocalItemId());
                }
                setResult(RESULT_OK, new Intent().putExtra("goodsIds", ids.toString()));
                finish();
                break;
        }
    }
}
