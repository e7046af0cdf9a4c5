/*
 * Hosts four alarm pages in a swipeable pager driven by a tab bar, and listens on the default
 * EventBus while alive. initView builds one tab per entry in tabTitles, adds the four fragments in
 * the same order to a FragmentAdapter, and links the tab bar to the pager so that selecting a tab
 * and swiping stay in step. Registration happens in onCreate and is undone in onDestroy, so events
 * arrive only between those two calls.
 */
package com.bratetra.patrol.ui.alarm;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bratetra.patrol.common.base.CommonActivity;
import com.bratetra.patrol.entity.EventBean;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.xuexiang.xui.adapter.FragmentAdapter;

import patrol.alarm.FireAlarmFragment;

import app.ui.util.ResourceUtils;

import uni.UNI9AFA6E4.R;

public class AlarmActivity extends CommonActivity {

    @BindView(R.id.tabSegment)
    public TabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    public ViewPager mContentViewPager;

    /**
     * The order here must match the order fragments are added in initView, because each fragment
     * is paired with tabTitles[n] by position.
     */
    public String[] tabTitles = {"巡护外偏离", "红外相机监测", "卡口入侵信息", "森林防火告警"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alarm;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering an object with no @Subscribe methods, so onAlarmInfoCount
        // is what lets this call succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initView() {
        FragmentAdapter pagerAdapter = new FragmentAdapter<>(getSupportFragmentManager());
        //添加指定数量的tab
        for (String tabTitle : tabTitles) {
            TabSegment.Tab tab = new TabSegment.Tab(tabTitle);
            mTabSegment.addTab(tab);

        }

        pagerAdapter.addFragment(XhwzFragment.newInstance(), tabTitles[0]);
        pagerAdapter.addFragment(HwxjjcFragment.newInstance(), tabTitles[1]);
        pagerAdapter.addFragment(BayonetFragmnet.newInstance(), tabTitles[2]);
        pagerAdapter.addFragment(FireAlarmFragment.Companion.newInstance(), tabTitles[3]);

        mContentViewPager.setAdapter(pagerAdapter);

        mContentViewPager.setCurrentItem(0, false);
        // Passing false keeps the tabs added above instead of taking the titles from the adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setMode(0);//设置tab的显示模式


    }


    @Override
    public void initViews() {
        setTitle(ResourceUtils.getString(R.string.alarm_title));
    }


    /**
     * 接收alarm总数事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmInfoCount(EventBean bean) {

    }


}
