/*
 * Hosts one home tab page identified by a template id passed through the newInstance arguments.
 * loadData sets up the views and their listeners. A refresh or load-more gesture calls
 * requestData, which asks the presenter for data, and the presenter's subscriber answers through
 * showData or showLoadFailed. useDefaultAdapter picks between MainTabAdapter and
 * CustomizedAdapter, and showData repeats the same steps on whichever one is in use.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.javabean.customized.BaseDataBean;
import app.valrelin.a15912.view.customized.CustomizedAdapter;
import app.valrelin.a15912.view.widget.AppLoadMoreView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import java.util.Collections;
import java.util.List;

public class MainTabSubPageFragment extends BaseMvpFragment implements MainTabContract.View2 {


    private static final String TEMPLATE_ID_KEY = "templateId";

    /**
     * Page length checked when a load returns nothing: the end-of-list footer is hidden while the
     * list holds this many items or fewer.
     */
    public static final int PAGE_SIZE = 4;

    @Bind(R.id.main_tab_subpage_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    @Bind(R.id.main_tab_subpage_rv)
    RecyclerView mRecyclerView;

    private MainTabAdapter mainAdapter;
    private CustomizedAdapter customAdapter;

    private String templateId;

    /**
     * Chooses the adapter at view setup; the same flag must still hold in showData, which only
     * touches the adapter that was built.
     */
    private boolean useDefaultAdapter = true;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @LayoutRes
    private static final int LAYOUT_ID = R.layout.fragment_main_tab_subpage;

    public static MainTabSubPageFragment newInstance(String params) {
        Bundle args = new Bundle();
        args.putString(TEMPLATE_ID_KEY, params);
        MainTabSubPageFragment fragment = new MainTabSubPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A fragment made without newInstance has no arguments; the exception is caught and
            // templateId stays null, and that null is then sent with each request.
            templateId = getArguments().getString(TEMPLATE_ID_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {
        initViews();
    }


    private void initViews() {
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRefreshLayout() {
        // The list stays in place while the header is pulled, and it cannot be touched during a
        // refresh, which showData and showLoadFailed both end.
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new MainTabRefreshListener(this));
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (useDefaultAdapter) {
            mainAdapter = new MainTabAdapter(Collections.emptyList());
            // Load-more requests from this adapter ask the fragment for the next page without a
            // reset.
            mainAdapter.setOnLoadMoreListener(new MainTabLoadMoreListener(this), mRecyclerView);
            mRecyclerView.setAdapter(mainAdapter);
            mainAdapter.setLoadMoreView(new AppLoadMoreView());
        } else {
            customAdapter = new CustomizedAdapter(null, mContext);
            customAdapter.setOnLoadMoreListener(new CustomLoadMoreListener(this), mRecyclerView);
            mRecyclerView.setAdapter(customAdapter);
            customAdapter.setLoadMoreView(new AppLoadMoreView());
        }
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void autoRefresh() {
        // Starting a refresh on the layout calls its refresh listener, which loads the first page.
        mSmartRefreshLayout.autoRefresh();
    }

    @NonNull
    public MainTabPresenter buildPresenter() {
        return new MainTabPresenter(mContext);
    }

    void requestData(boolean refresh) {
        ((MainTabPresenter) getPresenter()).fetchHomeData(refresh, templateId);
    }

    @Override
    public void showData(boolean refresh, List<BaseDataBean> dataList, @IntRange(from = 0) int total) {
        // Every answer ends the refresh spinner first, whether it came from a pull or a load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableRefresh(true);
        if (useDefaultAdapter) {
            if (refresh) {
                // A refresh replaces the list; a load-more appends to it, and a null page is
                // treated as empty.
                mainAdapter.setNewData(dataList);
            } else {
                mainAdapter.addData(dataList == null ? Collections.emptyList() : dataList);
            }

            if (!com.u1city.androidframe.common.collection.CollectionUtils.isEmpty(dataList)) {
                updateLoadMore(false, mainAdapter, total, ((MainTabPresenter) getPresenter()).getPageSize());
            } else {
                // An empty page ends load-more. With 3 items the footer is hidden; with 12 it
                // shows as the end of the list.
                mainAdapter.loadMoreEnd(mainAdapter.getData().size() <= PAGE_SIZE);
            }
        } else {
            if (refresh) {
                customAdapter.setNewData(dataList);
            } else {
                customAdapter.addData(dataList == null ? Collections.emptyList() : dataList);
            }

            if (!com.u1city.androidframe.common.collection.CollectionUtils.isEmpty(dataList)) {
                updateLoadMore(false, customAdapter, total, ((MainTabPresenter) getPresenter()).getPageSize());
            } else {
                customAdapter.loadMoreEnd(!(customAdapter.getData().size() > PAGE_SIZE));
            }
        }
    }

    @Override
    public void showLoadFailed() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableRefresh(true);
    }

}
