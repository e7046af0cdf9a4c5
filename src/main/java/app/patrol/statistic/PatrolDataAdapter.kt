/*
 * Feeds an ExpandableListView with patrol statistics. Each Management in the supplied list becomes
 * a group row showing department name, mileage, task count and duration. Each entry of its
 * taskManagementList becomes a child row for one patrol person. The adapter keeps the caller's
 * list instance, so the owner can change its contents and call notifyDataSetChanged to refresh.
 * Both row builders inflate a layout once, look up its four TextViews, and cache them in a holder
 * stored in the view's tag for recycled rows.
 */
package app.patrol.statistic

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.bratetra.patrol.entity.Management
import androidx.core.content.ContextCompat
import uni.UNI9AFA6E4.R

class PatrolDataAdapter(
    private val context: Context,
    private val managementList: List<Management>,
) : BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): Any = managementList[groupPosition]

    /**
     * Returns a bare Any placeholder instead of null when the group has no child list or the index
     * is past its end.
     */
    override fun getChild(
        groupPosition: Int,
        childPosition: Int,
    ): Any = managementList[groupPosition].taskManagementList?.getOrNull(childPosition) ?: Any()

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Ids are only the position within the group, so the first child of every group gets id 0;
     * hasStableIds returns false, so the list does not rely on them across data changes.
     */
    override fun getChildId(
        groupPosition: Int,
        childPosition: Int,
    ): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(
        groupPosition: Int,
        childPosition: Int,
    ): Boolean = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val holder: ViewHolderGroup
        val view: View
        // A new row is inflated only when no recycled view is offered; a recycled group row
        // already carries a ViewHolderGroup in its tag, which the cast below relies on.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.expand_group_item, parent, false)
            holder = ViewHolderGroup()
            holder.vName = view.findViewById(R.id.v_name)
            holder.vDistance = view.findViewById(R.id.v_distance)
            holder.vDuration = view.findViewById(R.id.v_duration)
            holder.vNumber = view.findViewById(R.id.v_number)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolderGroup
        }
        holder.vName.text = managementList[groupPosition].deptName
        holder.vDistance.text = managementList[groupPosition].patrolMileage.toString()
        holder.vNumber.text = managementList[groupPosition].taskNum.toString()
        holder.vDuration.text = managementList[groupPosition].duration.toString()
        // Alternate row background: white on even groups, the resolved color resource on odd ones
        view.setBackgroundColor(if ((groupPosition % 2) == 0) Color.WHITE else ContextCompat.getColor(context, R.color.color_bce98f))
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val holder: ViewHolderItem
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.expand_child_item, parent, false)
            holder = ViewHolderItem()
            holder.vName = view.findViewById(R.id.v_name)
            holder.vDistance = view.findViewById(R.id.v_distance)
            holder.vDuration = view.findViewById(R.id.v_duration)
            holder.vNumber = view.findViewById(R.id.v_number)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolderItem
        }
        // Children are only requested below getChildrenCount, which is 0 for a null list, so this
        // direct indexing stays in range.
        holder.vName.text = managementList[groupPosition].taskManagementList[childPosition].patrolPersonnel
        holder.vDistance.text = managementList[groupPosition].taskManagementList[childPosition].patrolMileage.toString()
        // A missing duration is shown as "0.0"; the other fields are converted with toString.
        holder.vDuration.text = managementList[groupPosition].taskManagementList[childPosition].duration ?: "0.0"
        holder.vNumber.text = managementList[groupPosition].taskManagementList[childPosition].taskNum.toString()
        return view
    }

    /**
     * A null child list counts as zero children, so that group expands to nothing.
     */
    override fun getChildrenCount(groupPosition: Int): Int = managementList[groupPosition].taskManagementList?.size ?: 0

    override fun getGroupCount(): Int = managementList.size

    /**
     * The lateinit fields are set only on the inflate path, before the holder is stored in the
     * tag.
     */
    class ViewHolderItem {
        lateinit var vName: TextView
        lateinit var vDistance: TextView
        lateinit var vNumber: TextView
        lateinit var vDuration: TextView
    }

    class ViewHolderGroup {
        lateinit var vName: TextView
        lateinit var vDistance: TextView
        lateinit var vNumber: TextView
        lateinit var vDuration: TextView
    }
}
