/*
 * Shows a collapsible tree as a flat RecyclerView list. allNodes holds every node in depth-first
 * order from TreeHelper.flattenTree, and visibleNodes is the subset whose parent is expanded, a
 * node's checked flag serving as its expanded state. Subclasses create the views and fill them in
 * bindNode, while this class indents each row by depth and toggles expansion on click. After
 * toggling, it recomputes visibleNodes and forwards the click to the registered
 * OnTreeNodeClickListener. setNodes rebuilds both lists from a new flat list.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TreeNode> visibleNodes = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public List<TreeNode> allNodes = new ArrayList<>();
    public int expandLevel = 0;
    public int expandIconRes = -1;
    public int collapseIconRes = -1;

    public BaseTreeAdapter(RecyclerView recyclerView, Context context, List<TreeNode> tIds, int expandLevel) {
        this(recyclerView, context, tIds, expandLevel, -1, -1);
    }

    public BaseTreeAdapter(RecyclerView recyclerView, Context context, List<TreeNode> tIds, int expandLevel, int expandIconRes, int collapseIconRes) {
        this.expandIconRes = expandIconRes;
        this.collapseIconRes = collapseIconRes;
        // Children are cleared first because TreeHelper.linkNodes only appends, so relinking
        // reused nodes would duplicate them; the icon ids are copied so TreeHelper.updateIcon can
        // read them per node.
        for(TreeNode node : tIds){
            node.getChildren().clear();
            node.expandIconRes = expandIconRes;
            node.collapseIconRes = collapseIconRes;
        }
        this.expandLevel = expandLevel;
        this.context = context;
        // Roots count as level 1 here, so expandLevel 0 starts everything collapsed and 1 expands
        // only the roots that allow default expansion.
        allNodes = TreeHelper.flattenTree(tIds, expandLevel);
        visibleNodes = TreeHelper.filterVisibleNodes(allNodes);
        inflater = LayoutInflater.from(context);
    }

    public abstract void bindNode(TreeNode node, RecyclerView.ViewHolder holder, int pos);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TreeNode node = visibleNodes.get(position);
        // 30 px of left padding per depth level, e.g. a root gets 0 and a grandchild 60; top,
        // right and bottom always get 3.
        holder.itemView.setPadding(node.getLevel() * 30, 3, 3, 3);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading visibleNodes.get(position) after the toggle still yields the clicked
                // node, because expanding or collapsing only adds or removes rows that come after
                // it.
                toggleNode(position);
                if(getOnTreeNodeClickListener(BaseTreeAdapter.this) != null){
                    getOnTreeNodeClickListener(BaseTreeAdapter.this).onNodeClick(visibleNodes.get(position), position);
                }
            }
        });

        bindNode(node, holder, position);
    }

    public void toggleNode(int position) {
        TreeNode tn = visibleNodes.get(position);
        if(tn != null){
            // Leaves are not toggled, but the click listener is still notified for them.
            if (!tn.isLeaf()) {
                // Collapsing cascades through TreeNode.setChecked to every descendant, while
                // expanding affects only this node, so its children reappear collapsed.
                tn.setChecked(!tn.isChecked());
                visibleNodes = TreeHelper.filterVisibleNodes(allNodes);
                notifyDataSetChanged();
            }
        }
    }

    public void setNodes(List<TreeNode> tIds){
        // A null or empty list leaves the current tree unchanged, so this cannot be used to clear
        // the adapter.
        if(tIds != null && !tIds.isEmpty()){
            allNodes.clear();
            visibleNodes.clear();
            for(TreeNode node : tIds){
                node.getChildren().clear();
                node.expandIconRes = expandIconRes;
                node.collapseIconRes = collapseIconRes;
            }
            allNodes.addAll(tIds);
            allNodes = TreeHelper.flattenTree(allNodes, expandLevel);
            visibleNodes = TreeHelper.filterVisibleNodes(allNodes);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return visibleNodes.size();
    }

    public OnTreeNodeClickListener listener;

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener){
        this.listener = listener;
    }

    public static OnTreeNodeClickListener getOnTreeNodeClickListener(BaseTreeAdapter adapter){
        return adapter.listener;
    }
}
