/*
 * Callback that BaseTreeAdapter invokes after a row's expansion toggle, with the clicked node and
 * its visible position.
 */
package app.list;

public interface OnTreeNodeClickListener {
    void onNodeClick(TreeNode treeNode, int pos);
}
