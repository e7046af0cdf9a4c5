/*
 * A node of a generic tree in which id and parentId of type T identify nodes and B carries caller
 * data. TreeHelper.linkNodes fills parent and children. The checked flag is the expansion state
 * that TreeHelper and BaseTreeAdapter read and toggle.
 */
package app.list;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T, B> {
    public T id;
    public T parentId;
    public String label;
    public B extra;
    public int expandIconRes = -1;
    public int collapseIconRes = -1;
    public boolean checked = false;
    public boolean expanded;
    public int iconRes = -1;
    public TreeNode parent;
    public List<TreeNode> children = new ArrayList<>();
    public boolean expandAtDefault = true;

    public B getExtra() {
        return extra;
    }

    public TreeNode() {
    }

    public TreeNode(T id, T parentId, String label) {
        this.id = id;
        this.parentId = parentId;
        this.label = label;
    }

    public TreeNode(T id, T parentId, String label, B extra) {
        this.id = id;
        this.parentId = parentId;
        this.label = label;
        this.extra = extra;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public T getId() {
        return id;
    }

    public int getLevel() {
        // Walks up the parent chain on every call: a root is 0 and its child is 1, unlike
        // TreeHelper.addVisibleNodes, where roots count as 1.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public String getLabel() {
        return label;
    }

    public T getParentId() {
        return parentId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLeaf() {
        // Depends on linked children, so every node is a leaf until TreeHelper.linkNodes has run.
        return children.size() == 0;
    }

    public boolean isParentChecked(){
        // Roots report false, which is why filterVisibleNodes tests isRoot separately.
        if(parent == null) return false;
        return parent.isChecked();
    }

    public boolean isRoot(){
        return parent == null;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        // Unchecking cascades to all descendants so that re-expanding this node later shows its
        // children collapsed; checking does not cascade.
        if(!this.checked){
            for(TreeNode child : children){
                child.setChecked(checked);
            }
        }
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }
}
