package app.list;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NodeTreeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The department tree: departments and their users from one flat list, opened and closed by taps. */
@RunWith(RobolectricTestRunner.class)
public class TreeHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> labels(BaseTreeAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (TreeNode node : adapter.visibleNodes) {
            labels.add(node.getLabel());
        }
        return labels;
    }

    @Test
    public void flatListBecomesATreeThatOpensAndClosesOneLevelAtATime() {
        // As the department tree builds it: departments by deptId/parentId, users under their
        // department as deptId + userId; a user may come before its department.
        List<TreeNode> nodes = new ArrayList<>(Arrays.asList(
                new TreeNode<>("101u7", "101", "张三", "user"),
                new TreeNode<>("100", "0", "林场"),
                new TreeNode<>("101", "100", "一站")));
        NodeTreeAdapter tree = new NodeTreeAdapter(new RecyclerView(context), context, nodes, 0, true, null);

        assertEquals(Arrays.asList("林场"), labels(tree));
        tree.toggleNode(0);
        assertEquals(Arrays.asList("林场", "一站"), labels(tree));
        tree.toggleNode(1);
        assertEquals(Arrays.asList("林场", "一站", "张三"), labels(tree));
        assertEquals(2, tree.visibleNodes.get(2).getLevel());

        // Closing the root hides the whole branch, and reopening it shows the department closed.
        tree.toggleNode(0);
        assertEquals(Arrays.asList("林场"), labels(tree));
        tree.toggleNode(0);
        assertEquals(Arrays.asList("林场", "一站"), labels(tree));
    }
}
