/*
 * Feeds an ExpandableListView with a two-level list: each group row shows a department's name, and
 * each child row shows a user's name. Groups come from departments, and the children of group i
 * come from departmentUsers.get(i), so the two lists are read in parallel by position. Row views
 * are inflated once and then reused through a holder stored in the view's tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class DepartmentTreeAdapter extends BaseExpandableListAdapter {
    public List<Department> departments;
    /**
     * Must hold one inner list per department, at the same index. getChildrenCount and getChild
     * index it by group position, so an outer list shorter than departments throws
     * IndexOutOfBoundsException when that group is queried.
     */
    public List<List<DepartmentUser>> departmentUsers;

    public DepartmentTreeAdapter(List<Department> departments, List<List<DepartmentUser>> departmentUsers) {
        this.departments = departments;
        this.departmentUsers = departmentUsers;
    }

    @Override
    public int getGroupCount() {
        return departments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return departmentUsers.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return departmentUsers.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so group 2 has id 2 whichever department sits there.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means no recycled row is available. The layout is inflated, the
        // TextView is looked up once and the holder is kept in the tag, so later rebinds skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.departmentTv);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.nameView.setText(departments.get(groupPosition).getDeptName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_child_item, parent, false);
            holder = new ChildViewHolder();
            // The child layout is searched for the same departmentTv id that the group layout
            // uses.
            holder.nameView = (TextView) convertView.findViewById(R.id.departmentTv);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.nameView.setText(departmentUsers.get(groupPosition).get(childPosition).getUserName());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        public TextView nameView;
    }

    public static class ChildViewHolder {
        public TextView nameView;
    }
}
