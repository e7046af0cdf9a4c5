/*
 * Builds the message screen as three tabs, each showing a child fragment in a view pager, and ties
 * the tab bar to that pager. getLayoutId supplies the layout, initData resets the shared title bar
 * with the message title and no back or action button, and initView fills both the tab bar and the
 * pager from the same title array. Tab index and page index therefore stay in step.
 */
package app.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.xuexiang.xui.adapter.FragmentAdapter
import com.bratetra.patrol.ui.message.Department2Fragment
import com.bratetra.patrol.ui.message.MessageBeidouFragment
import com.bratetra.patrol.ui.message.MessageFragment
import com.xuexiang.xui.widget.tabbar.TabSegment
import kotlinx.android.synthetic.main.fragment_message_tab.*
import uni.UNI9AFA6E4.R

class MessageTabFragment : EmptyMessageView() {

    companion object {
        fun newInstance() = MessageTabFragment().apply { arguments = Bundle() }
    }

    /**
     * The order here sets the tab order and the page each index shows.
     */
    private val tabTitles = arrayOf("巡护消息", "北斗消息", "通讯录")

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_tab
    }

    override fun onInitWidgets() {}

    override fun initData() {
        // 重置标题栏
        resetTitle(getString(R.string.app_main_bottom_message))
        setBackEnabled(false)
        updateTitleAction(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取ChildFragment管理器
        val fragmentAdapter = FragmentAdapter<Fragment>(childFragmentManager)

        for (title in tabTitles) {
            val item = TabSegment.Tab(title)
            tabSegment.addTab(item)
        }

        // Pages are added in the same order as tabTitles, so index 0 shows MessageFragment under
        // the first title and index 2 shows Department2Fragment.
        fragmentAdapter.addFragment(MessageFragment.newInstance(), tabTitles[0])
        fragmentAdapter.addFragment(MessageBeidouFragment.newInstance(), tabTitles[1])
        fragmentAdapter.addFragment(Department2Fragment.newInstance(), tabTitles[2])
        contentViewPager.adapter = fragmentAdapter
        // Passing false selects the first page at once, without a scroll animation.
        contentViewPager.setCurrentItem(0, false)
        // The tabs were added by hand above, before the pager is linked here with false.
        tabSegment.setupWithViewPager(contentViewPager, false)
        // 设置固定
        tabSegment.setMode(1)
    }

    override fun onResume() {
        super.onResume()
        NotifyUtil.setEnabled(true)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
