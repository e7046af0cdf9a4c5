// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served here):
// one item layout over a kept list, an empty view, item/child clicks, and load-more at the last row.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int ITEM_VIEW = 0;
    private static final int EMPTY_VIEW = 0x555;

    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    /** Off while disableLoadMoreIfNotFullPage finds that all rows fit on screen. */
    private boolean mLoadMoreEnabled;
    /** Off after loadMoreEnd, until setNewData. */
    private boolean mNextLoadEnabled;
    /** On from a load-more request until loadMoreComplete, loadMoreEnd or setNewData. */
    private boolean mLoading;
    private ViewTreeObserver.OnGlobalLayoutListener mFullPageCheck;

    public BaseQuickAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** Keeps the given list itself (not a copy) and redraws; a new list also re-opens load-more. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mLoadMoreListener != null) {
            mLoadMoreEnabled = true;
            mNextLoadEnabled = true;
            mLoading = false;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            // The empty-view row (if any) gives way to the rows.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    /** The item at position, or null when position is outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    // ---- recycler view and empty view ----

    /** Sets this adapter on the RecyclerView and remembers it (for the empty view and load-more). */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    /** Inflates the layout into the bound RecyclerView; it is the only row while the list is empty. */
    public void setEmptyView(int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("bind a RecyclerView (bindToRecyclerView) before setEmptyView");
        }
        View emptyView = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(layoutResId, mRecyclerView, false);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (params != null) {
            width = params.width;
            height = params.height;
        }
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(mRecyclerView.getContext());
        }
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private boolean showsEmptyView() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : ITEM_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            if (mEmptyLayout.getParent() instanceof ViewGroup && mEmptyLayout.getParent() != parent) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            return (K) new BaseViewHolder(mEmptyLayout);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) == EMPTY_VIEW) {
            return;
        }
        holder.adapter = this;
        convert(holder, mData.get(position));
        if (position == mData.size() - 1) {
            requestLoadMore();
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- load more ----

    /** Turns load-more on; recyclerView is remembered unless the adapter is already bound. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnabled = true;
        mNextLoadEnabled = true;
        mLoading = false;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /** This page has arrived; the next one is asked for when the last row is bound again. */
    public void loadMoreComplete() {
        mLoading = false;
        mNextLoadEnabled = true;
    }

    /** This page failed: the next bind of the last row asks for it again. */
    public void loadMoreFail() {
        mLoading = false;
    }

    /** There are no more pages: no further requests until setNewData. */
    public void loadMoreEnd() {
        mLoading = false;
        mNextLoadEnabled = false;
    }

    /**
     * Turns load-more off now, and after the next layout back on only if the rows do not all fit
     * in the RecyclerView (a short first page then asks for no second one).
     */
    public void disableLoadMoreIfNotFullPage() {
        if (mRecyclerView == null) {
            throw new IllegalStateException("bind a RecyclerView (bindToRecyclerView) first");
        }
        mLoadMoreEnabled = false;
        RecyclerView recyclerView = mRecyclerView;
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (mFullPageCheck != null) {
            observer.removeOnGlobalLayoutListener(mFullPageCheck);
        }
        mFullPageCheck = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mFullPageCheck = null;
                if (isFullPage(recyclerView) && mLoadMoreListener != null) {
                    mLoadMoreEnabled = true;
                    // Rebinds the last row if it is on screen, so it can ask for the next page.
                    if (!mData.isEmpty()) {
                        notifyItemChanged(mData.size() - 1);
                    }
                }
            }
        };
        observer.addOnGlobalLayoutListener(mFullPageCheck);
    }

    private boolean isFullPage(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return true;
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        return linear.findFirstCompletelyVisibleItemPosition() != 0
                || linear.findLastCompletelyVisibleItemPosition() != getItemCount() - 1;
    }

    private void requestLoadMore() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled || !mNextLoadEnabled || mLoading) {
            return;
        }
        mLoading = true;
        RequestLoadMoreListener listener = mLoadMoreListener;
        // Posted: the listener usually changes the data, which must not happen during a layout.
        Runnable request = listener::onLoadMoreRequested;
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
