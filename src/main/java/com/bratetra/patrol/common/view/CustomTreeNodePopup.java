/*
 * Bottom-sheet popup that lists TreeNode items in a RecyclerView. The constructor stores the nodes
 * and options. onCreate inflates custom_bottom_popup, wires the close button and builds a
 * NodeTreeAdapter from the fields as they stand at that moment. Closing through the button or
 * through the popup's dismiss reports to popupCallback.
 */
package com.bratetra.patrol.common.view;

import app.list.OnTreeNodeClickListener;
import app.list.TreeNode;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NodeTreeAdapter;

import com.lxj.xpopup.interfaces.XPopupCallback;

import com.lxj.xpopup.core.BottomPopupView;

import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class CustomTreeNodePopup extends BottomPopupView {
    public RecyclerView recyclerView;
    public NodeTreeAdapter adapter;
    public XPopupCallback popupCallback;
    public List<TreeNode> nodes;
    public boolean singleSelect;
    public NodeTreeAdapter.OnNodeCheckListener selectedListener;
    public OnTreeNodeClickListener clickListener;
    @Override
    public int getMaxHeight() {
        // Caps the sheet at 70% of the screen height, for example 1400 px on a 2000 px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext())*0.7f);
    }

    /**
     * selectedListener is not set here. It is passed to the adapter when onCreate() builds it, so it must
     * be assigned before then.
     */
    public CustomTreeNodePopup(Context context, List<TreeNode> nodes, boolean singleSelect, OnTreeNodeClickListener clickListener) {
        super(context);
        this.nodes = nodes;
        this.singleSelect=singleSelect;
        this.clickListener=clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

    private void onCloseClick(View view){
        dialog.dismiss();
        // popupCallback is optional. Both this close path and onDismiss() notify it only when it is set.
        if(popupCallback != null){
            popupCallback.onDismiss(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView closeBtn = findViewById(R.id.tv_close);
        closeBtn.setOnClickListener(view->onCloseClick(view));
        recyclerView=findViewById(R.id.recyclerView);
        // The adapter receives nodes, singleSelect and selectedListener here. Reassigning those
        // fields later does not change an adapter that already exists.
        adapter=new NodeTreeAdapter(recyclerView,getContext(),nodes,0,singleSelect,selectedListener);
        // A click listener is optional, and without one the adapter keeps its own default
        // handling.
        if (clickListener!=null){
            adapter.setOnTreeNodeClickListener(clickListener);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if(popupCallback != null){
            popupCallback.onDismiss(this);
        }
    }

    /**
     * Must be set before the popup closes for either close path to report the dismissal.
     */
    public void setXPopupCallback(XPopupCallback callback){
        this.popupCallback = callback;
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
