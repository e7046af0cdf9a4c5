/*
 * Turns a flat list of TreeNode records into a linked tree and a display order. linkNodes connects
 * parents and children by matching ids, and flattenTree walks each root depth-first while applying
 * the initial expansion. filterVisibleNodes keeps roots and nodes whose parent is expanded,
 * refreshing each kept node's icon. Nodes should arrive with empty children lists, since linking
 * only appends.
 */
package app.list;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TreeHelper {
    public static List<TreeNode> linkNodes(List<TreeNode> nodes){
        // Each pair is compared once (j > i) in both directions, so a child may come before or
        // after its parent in the input. Nodes whose parentId matches no id stay roots.
        for (int i = 0; i < nodes.size(); i++) {
            TreeNode node = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                //注意为了简化，把从属于自己的直接孩子节点和父亲节点，全部添加到节点中
                TreeNode n = nodes.get(j);
                // A String parentId is compared with String.equals; other id types go through
                // Objects.equals, which accepts null on either side.
                if(n.getParentId() instanceof String){
                    if(n.getParentId().equals(node.getId())){
                        node.getChildren().add(n);
                        n.setParent(node);
                    }else if(n.getId().equals(node.getParentId())){
                        n.getChildren().add(node);
                        node.setParent(n);
                    }
                }else{
                    if(Objects.equals(n.getParentId(), node.getId())){
                        node.getChildren().add(n);
                        n.setParent(node);
                    }else if(Objects.equals(n.getId(), node.getParentId())){
                        n.getChildren().add(node);
                        node.setParent(n);
                    }
                }
            }
        }
        return nodes;
    }

    public static <T, B> void addVisibleNodes(List<TreeNode> rseultNodes, TreeNode<T, B> rootNode, int expandLevel, int rootNodeLevel) {
        // A node is added before its descendants, giving pre-order, and every node is added
        // whether or not its ancestors are expanded.
        rseultNodes.add(rootNode);
        if(rootNode.expandAtDefault){
            // e.g. expandLevel 2 expands roots (level 1) and their children (level 2) when
            // expandAtDefault allows, leaving grandchildren collapsed; a node already checked is
            // never unchecked here.
            if(expandLevel >= rootNodeLevel){
                rootNode.setChecked(true);
            }
        }
        if (rootNode.isLeaf()) {
            return;
        }
        for (int i = 0; i < rootNode.getChildren().size(); i++) {
            addVisibleNodes(rseultNodes, (TreeNode<T, B>) rootNode.getChildren().get(i), expandLevel, rootNodeLevel + 1);
        }
    }

    public static List<TreeNode> filterVisibleNodes(List<TreeNode> nodes) {
        List<TreeNode> visibleNodes = new ArrayList<>();
        for (TreeNode node : nodes) {
            // Visibility depends only on the direct parent's checked flag, plus roots, which are
            // always shown.
            if (node.isRoot() || node.isParentChecked()) {
                updateIcon(node);
                visibleNodes.add(node);
            }
        }
        return visibleNodes;
    }

    public static  List<TreeNode> getRootNodes(List<TreeNode> nodes) {
        List<TreeNode> rootNodes = new ArrayList<>();
        for (TreeNode node : nodes) {
            if (node.isRoot()) {
                rootNodes.add(node);
            }
        }
        return rootNodes;
    }

    public static List<TreeNode> flattenTree(List<TreeNode> allNodes, int expandLevel) {
        List<TreeNode> flatternTree = new ArrayList<>();
        List items = getRootNodes(linkNodes(allNodes));
        for (Object item : items) {
                TreeNode deptNode = (TreeNode) item;
                addVisibleNodes(flatternTree, deptNode, expandLevel, 1);
        }
        return flatternTree;
    }

    public static void updateIcon(TreeNode rootNode){
        // Expanded parents get expandIconRes, collapsed parents collapseIconRes, and leaves -1;
        // both ids stay -1 unless the adapter assigned them.
        if(rootNode.getChildren().size() > 0 && rootNode.isChecked()){
            rootNode.setIconRes(rootNode.expandIconRes);
        }else if(rootNode.getChildren().size() > 0 && !rootNode.isChecked()){
            rootNode.setIconRes(rootNode.collapseIconRes);
        }else{
            rootNode.setIconRes(-1);
        }
    }
}
