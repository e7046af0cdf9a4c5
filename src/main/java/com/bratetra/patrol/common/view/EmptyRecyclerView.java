/*
 * RecyclerView that swaps visibility with a separate empty view. An adapter data observer calls
 * updateEmptyView on full changes, insertions and removals, and setAdapter moves that observer
 * from the old adapter to the new one. When the adapter has no items, the empty view shows and the
 * list hides; otherwise it is the reverse.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

   public View emptyView;

   public EmptyRecyclerView(Context context) {
      super(context);

    }

   public EmptyRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);

    }

   public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);

    }

   /**
    * 观察者对象 用来观察RecyclerView中Adapter中数据的变化
    */
   public final AdapterDataObserver dataObserver = new AdapterDataObserver() {

      @Override public void onChanged() {
         onDataChanged(EmptyRecyclerView.this);
        }

      @Override public void onItemRangeInserted(int positionStart, int itemCount) {
         String message="onItemRangeInserted"+itemCount;
         onDataChanged(EmptyRecyclerView.this);
        }

      // Range changes and moves are not handled, because they leave the item count as it was.
      @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
         onDataChanged(EmptyRecyclerView.this);
        }
    };

   /**
    * Static entry point for the observer, which only forwards to the given view.
    */
   public static void onDataChanged(EmptyRecyclerView view){
      view.updateEmptyView();
    }

   /**
    * 设置Adapter的方法
    */
   @Override public void setAdapter(Adapter adapter) {
      // 当设置的Adapter以前有Adapter，就将以前的Adapter的观察者去掉
      final Adapter oldAdapter = getAdapter();
      // Unregistering first stops the old adapter from toggling this view after the swap.
      if (oldAdapter != null) {
         oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
      super.setAdapter(adapter);
      if (adapter != null) {
         // 注册观察者
         adapter.registerAdapterDataObserver(dataObserver);
        }
      updateEmptyView();
    }

   /**
    * 设置空数据时的样式 * @param emptyView
    */
   public void setEmptyView(View emptyView) {
      this.emptyView=emptyView;
      updateEmptyView();
    }

   /**
    * Does nothing until both an empty view and an adapter are set. setEmptyView and setAdapter can
    * therefore come in either order, and the second call applies the state.
    */
   public final void updateEmptyView() {
      // 首先判断是否有定义empty的view，如果emptyView存在，则recyclerView的可见性是需要反着来的
      if (emptyView != null && getAdapter() != null) {
         boolean emptyViewVisible = getAdapter().getItemCount() == 0;
         emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
         setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }


}
