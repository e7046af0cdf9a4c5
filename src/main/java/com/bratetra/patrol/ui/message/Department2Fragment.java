/*
 * Shows the address book as a tree of departments and their users, read from the local database,
 * and opens a conversation when a user is tapped. buildNodes supplies the node list both for the
 * first display in initView and for each search, which swaps the adapter's nodes through setNodes.
 * With an empty query the tree holds every department plus every user. With a query it holds only
 * the users whose name matches, and no department nodes.
 */
package com.bratetra.patrol.ui.message;

import app.decoration.DividerItemDecoration;
import app.list.OnTreeNodeClickListener;
import app.list.TreeNode;
import app.adapter.NodeTreeAdapter;
import app.message.EmptyMessageView;
import prefs.PreferenceHelper;
import app.ui.util.ResourceUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import uni.UNI9AFA6E4.R;

public class Department2Fragment extends EmptyMessageView {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ed_search_text)
    public EditText edSearchText;
    @BindView(R.id.iv_search_button)
    public ImageView ivSearchButton;
    public NodeTreeAdapter treeAdapter;

    /**
     * The argument bundle is empty, so the fragment needs no input to build.
     */
    public static Department2Fragment newInstance() {
        Bundle args = new Bundle();
        Department2Fragment fragment = new Department2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        setTitle2(ResourceUtils.getString(R.string.address_book));
        // This screen keeps its title text but hides the title bar and its action.
        setTitleBarVisible(false);
        updateTitleAction(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department2;
    }

    /**
     * The tree is read straight from the database in buildNodes, so the presenter's department
     * callbacks do nothing here.
     */
    @Override
    public void onDepartments(List<Department> departments) {

    }

    @Override
    public void onDepartmentUsers(List<DepartmentUser> departments) {

    }

    @Override
    public void initView(View view) {

        List<TreeNode> datas = buildNodes(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL));
        // The adapter starts with the unfiltered tree built just above.
        treeAdapter = new NodeTreeAdapter(mRecyclerView, getContext(), datas, 0, false, null);
        treeAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onNodeClick(TreeNode node, int position) {
                // Only user leaves carry a DepartmentUser as extra. Taps on department nodes open
                // nothing here.
                if (node.getExtra() instanceof DepartmentUser) {
                    DepartmentUser user = (DepartmentUser) node.getExtra();
                    Message message = new Message();
                    // The sender id comes from the "user" JSON saved in preferences. The recipient
                    // is the tapped user, so the message starts a conversation from the current
                    // user to that person.
                    message.setFromId(GsonUtil.jsonTobean(PreferenceHelper.getInstance(getContext()).getString("user", ""), UserBean.class).getUser().getUserId());
                    message.setToId(user.getUserId());
                    message.setToName(user.getUserName());
                    mapState.openDetail(MessageDetailFragment.newInstance(message));

                }
            }
        });
        mRecyclerView.setAdapter(treeAdapter);
        ivSearchButton.setOnClickListener(v -> onSearchClick(v));
    }

    private void onSearchClick(View v) {
        // The trimmed text goes to buildNodes. A blank field therefore restores the full tree
        // instead of searching for an empty name.
        String name = edSearchText.getText().toString().trim();
        final List<TreeNode> datas = buildNodes(name);
        treeAdapter.setNodes(datas);
    }

    /**
     * Department nodes use the department id as their id and the parent id as their parent. Each
     * user node uses its department id as parent, so users hang under their department.
     */
    public final List<TreeNode> buildNodes(String username) {
        List<TreeNode> datas = new ArrayList<>(); //构建数据
        List<DepartmentUser> departmentUsers;
        // Null and "" both take this branch, which loads every department and every user.
        if (TextUtils.isEmpty(username)) {
            List<Department> departments = PieDatabase.getInstance(getContext()).getDepartmentDao().getAll();
            for (int i = 0; i < departments.size(); i++) {
                Department department = departments.get(i);
                datas.add(new TreeNode(department.getDeptId(), department.getParentId(), department.getDeptName()));
            }

            departmentUsers = PieDatabase.getInstance(getContext()).getDepartmentUserDao().getAll();
        } else {
            // The name is wrapped in % signs for a SQL LIKE substring match: "li" becomes "%li%"
            // and matches any name containing "li". In this branch no department nodes are added.
            departmentUsers = PieDatabase.getInstance(getContext()).getDepartmentUserDao().getDepartmentUserByUserName("%" + username + "%");
        }

        for (int i = 0; i < departmentUsers.size(); i++) {
            DepartmentUser user = departmentUsers.get(i);
            // The user node's id is built from the department id and user id. The DepartmentUser
            // itself is attached as extra for the click handler.
            datas.add(new TreeNode(user.getDeptId() + user.getUserId(), user.getDeptId(), user.getUserName(), user));
        }
        return datas;
    }
}
