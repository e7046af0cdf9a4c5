/*
 * Binds TreeNode items, supplied to BaseTreeAdapter with a default expand level, into RecyclerView
 * rows built from item_node2. Each row shows the node label and colours it by the node's expanded
 * flag. An expand icon appears only for nodes with children, and a checkbox appears optionally.
 * The checkbox reads and writes that same expanded flag, and each click refreshes the row and then
 * reports the node to the OnNodeCheckListener passed in.
 */
package app.adapter;

import app.list.BaseTreeAdapter;
import app.list.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class NodeTreeAdapter extends BaseTreeAdapter {
    public OnNodeCheckListener mOnNodeCheckListener;
    public boolean mShowCheckBox;
    public Context context;

    public NodeTreeAdapter(RecyclerView tree, Context context, List<TreeNode> list, int defaultExpandLevel, boolean showCheckBox, OnNodeCheckListener listener) {
        super(tree, context, list, defaultExpandLevel);
        this.context = context;
        mShowCheckBox = showCheckBox;
        this.mOnNodeCheckListener = listener;
    }

    @Override
    public void bindNode(TreeNode node, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NodeViewHolder) {
            NodeViewHolder nodeHolder = (NodeViewHolder) holder;
            nodeHolder.nameText.setText(node.getLabel());


            // Expanded nodes get the titleBarBackground colour and collapsed ones get
            // color_5d5d5d. The two-argument getColor with a null theme needs API 23 or later.
            if (node.isExpanded()) {
                nodeHolder.nameText.setTextColor(context.getResources().
                        getColor(R.color.titleBarBackground,null));
            } else {
                nodeHolder.nameText.setTextColor(context.getResources().
                        getColor(R.color.color_5d5d5d,null));
            }

            if (node.getChildren() != null && node.getChildren().size() > 0) {
                nodeHolder.expandIcon.setVisibility(View.VISIBLE);
            } else {
                nodeHolder.expandIcon.setVisibility(View.GONE);
            }


            // The checkbox shows only when the node carries an extra value and the adapter was
            // built with showCheckBox true; in every other case it is GONE.
            if (node.getExtra() == null || !mShowCheckBox) {
                nodeHolder.checkBox.setVisibility(View.GONE);
            } else {
                nodeHolder.checkBox.setVisibility(View.VISIBLE);
            }

            nodeHolder.checkBox.setChecked(node.isExpanded());
            // The listener is set on every bind because holders are recycled. Each new listener
            // captures this bind's node and position and replaces the one left from the row's
            // previous node.
            nodeHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The already-toggled checkbox state is copied into the node before
                    // notifyItemChanged rebinds the row, so the rebind shows the new colour and
                    // checked state.
                    node.setExpanded(nodeHolder.checkBox.isChecked());
                    notifyItemChanged(position);
                    if (mOnNodeCheckListener != null) {
                        mOnNodeCheckListener.onNodeCheck(nodeHolder.checkBox, node, position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_node2, parent, false);
        return new NodeViewHolder(view);
    }

    public class NodeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView expandIcon;
        public CheckBox checkBox;

        public NodeViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_node_name);
            expandIcon = (ImageView) itemView.findViewById(R.id.iv_node_expand);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_node_check);
        }
    }

    public interface OnNodeCheckListener {
        void onNodeCheck(CheckBox view, TreeNode treeNode, int position);
    }
}
