/*
 * Shows the address book as an expandable list, with one group per department and that
 * department's users as children, and opens a conversation when a user is tapped. Loading is
 * chained: initView asks the presenter for departments, and onDepartments requests the users of
 * the first department. Each onDepartmentUsers reply then requests the next department's users,
 * until every department has a user list. departmentUsers fills in the same order as departments,
 * so group position i means the same department in both lists.
 */
package com.bratetra.patrol.ui.message;

import android.view.View;
import android.widget.ExpandableListView;

import app.adapter.DepartmentTreeAdapter;
import app.message.EmptyMessageView;
import prefs.PreferenceHelper;
import app.ui.util.ResourceUtils;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.util.GsonUtil;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class DepartmentFragment extends EmptyMessageView {
    @BindView(R.id.departmentEl)
    public ExpandableListView departmentEl;
    public DepartmentTreeAdapter departmentAdapter;
    public List<Department> departments = Lists.newArrayList();
    public List<List<DepartmentUser>> departmentUsers = Lists.newArrayList();
    /**
     * Counts user lists received so far. It is also the index of the next department to request.
     */
    public int loadedGroups = 0;

    @Override
    public void initData() {
        setTitle2(ResourceUtils.getString(R.string.address_book));
        updateTitleAction(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department;
    }

    /**
     * Starts loading users for the first department; onDepartmentUsers requests the rest one at a
     * time.
     */
    @Override
    public void onDepartments(List<Department> departments) {
        this.departments.addAll(departments);
        if (this.departments.size() > 0) {
            presenter.loadDepartmentUsers(this.departments.get(0).getDeptId());
        } else {
            // With no departments there is nothing to load, so the spinner is closed at once.
            dismissLoading();
        }
    }

    @Override
    public void onDepartmentUsers(List<DepartmentUser> users) {
        loadedGroups++;
        departmentUsers.add(users);
        // With 3 departments the counter goes 1, 2, 3. The first two replies request departments 1
        // and 2, and the third reply triggers the check below instead.
        if (loadedGroups < departments.size()) {
            presenter.loadDepartmentUsers(departments.get(loadedGroups).getDeptId());
        }
        // The list refreshes only once, after the last group has arrived.
        if (loadedGroups == departments.size()) {
            dismissLoading();
            departmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(View view) {
        showLoading(ResourceUtils.getString(R.string.loading));
        presenter.loadDepartments();
        // The adapter gets the two lists that the callbacks fill. notifyDataSetChanged above shows
        // their final contents.
        departmentAdapter = new DepartmentTreeAdapter(departments, departmentUsers);
        departmentEl.setAdapter(departmentAdapter);
        departmentEl.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClick(parent, v, groupPosition, childPosition, id));
    }

    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // groupPosition indexes departmentUsers directly. This relies on the
        // one-list-per-department order kept by onDepartmentUsers.
        DepartmentUser user = this.departmentUsers.get(groupPosition).get(childPosition);
        Message message = new Message();
        message.setFromId(GsonUtil.jsonTobean(PreferenceHelper.getInstance(getContext()).getString("user", ""), UserBean.class).getUser().getUserId());
        message.setToId(user.getUserId());
        message.setToName(user.getUserName());
        mapState.openDetail(MessageDetailFragment.newInstance(message));
        // Returning true marks the child click as handled.
        return true;
    }
}
