// Stand-in for BaseRecyclerViewAdapterHelper 2.x's adapter base: one layout per row, header, empty view, load-more footer, row and child clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter that inflates one layout per row and hands each item to {@link #convert}.
 * Rows after the optional header are the data; a load-more footer follows them once a
 * {@link RequestLoadMoreListener} is set, and asks for the next page when it is bound.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x10000111;
    static final int LOADING_VIEW = 0x10000222;
    static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private View emptyView;
    private boolean useEmpty = true;
    private boolean headerAndEmpty;
    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private boolean nextLoadEnable;
    private boolean loadEndGone;
    private int loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            nextLoadEnable = true;
            loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        // This notifies a full data change, where the real adapter notifies only the inserted
        // range, so new rows appear here without an insert animation.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void isUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
        notifyDataSetChanged();
    }

    /** Whether the header stays above the empty view. */
    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
        notifyDataSetChanged();
    }

    /** Rows are drawn at once: the stand-in does not animate their arrival. */
    public void openLoadAnimation() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
        nextLoadEnable = true;
        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    /** The page has arrived; the footer asks for the next one when it is shown again. */
    public void loadMoreComplete() {
        nextLoadEnable = true;
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: the footer shows its end view, or goes away when {@code gone}. */
    public void loadMoreEnd(boolean gone) {
        nextLoadEnable = false;
        loadEndGone = gone;
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    /** The page failed; a tap on the footer asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        notifyDataSetChanged();
    }

    private boolean isEmptyShown() {
        return emptyView != null && useEmpty && mData.isEmpty();
    }

    private int getLoadMoreViewCount() {
        boolean shown = loadMoreListener != null && loadMoreEnable && !mData.isEmpty();
        return shown && (nextLoadEnable || !loadEndGone) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return (headerAndEmpty ? getHeaderLayoutCount() : 0) + 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (isEmptyShown()) {
            return position == 0 && headerAndEmpty && header == 1 ? HEADER_VIEW : EMPTY_VIEW;
        }
        if (position < header) {
            return HEADER_VIEW;
        }
        int index = position - header;
        return index < mData.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    /** View type of a data row; one layout gives one type. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == HEADER_VIEW) {
            holder = createBaseViewHolder(wrap(headerLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(wrap(emptyView));
        } else if (viewType == LOADING_VIEW) {
            // With no load-more view set, the footer here is a blank View. The real adapter falls
            // back to its built-in simple load-more view.
            View view = loadMoreView == null ? new View(mContext)
                    : LayoutInflater.from(mContext).inflate(loadMoreView.getLayoutId(), parent, false);
            holder = createBaseViewHolder(view);
            view.setOnClickListener(new RetryClick());
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(new RowClick(holder));
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    /** Callers' holders are {@link BaseViewHolder} itself. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The real adapter builds the holder subclass K by reflection. This stub always makes a
        // plain BaseViewHolder, so K can only be BaseViewHolder itself.
        return (K) new BaseViewHolder(view);
    }

    /** Puts a view that lives across holders into a fresh container of the new holder. */
    private View wrap(View content) {
        FrameLayout box = new FrameLayout(mContext);
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        box.addView(content);
        return box;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            bindLoadMore(holder);
        } else if (type != HEADER_VIEW && type != EMPTY_VIEW) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    private void bindLoadMore(K holder) {
        if (loadMoreStatus == LoadMoreView.STATUS_DEFAULT && nextLoadEnable) {
            loadMoreStatus = LoadMoreView.STATUS_LOADING;
            LoadMoreRequest request = new LoadMoreRequest();
            if (recyclerView != null) {
                recyclerView.post(request);
            } else {
                request.run();
            }
        }
        if (loadMoreView != null) {
            loadMoreView.convert(holder, loadMoreStatus);
        }
    }

    /** Asks the listener for the next page, outside the layout pass that bound the footer. */
    private class LoadMoreRequest implements Runnable {
        @Override
        public void run() {
            loadMoreListener.onLoadMoreRequested();
        }
    }

    private class RetryClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (loadMoreStatus == LoadMoreView.STATUS_FAIL) {
                setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            }
        }
    }

    private class RowClick implements View.OnClickListener {
        private final K holder;

        RowClick(K holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
