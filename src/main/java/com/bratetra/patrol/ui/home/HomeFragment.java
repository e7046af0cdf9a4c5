/*
 * Start screen of the patrol tab. When its widgets are set up, it checks the newest stored patrol
 * task. A patrol with no end time is resumed at once. A finished task in group "0" with a creator
 * id opens the task list. Otherwise the screen stays, and its start button opens the task creation
 * screen.
 */
package com.bratetra.patrol.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.PatrolTask;

import base.BaseFragment;
import base.Presenter;

import java.util.List;

import uni.UNI9AFA6E4.R;

public class HomeFragment extends BaseFragment {

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used here.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onInitWidgets() {

        // Tasks are read newest first; with no tasks at all the start screen is left as it is.
        PieDatabase pieDatabase = PieDatabase.getInstance(getContext());
        List<PatrolTask> allDesc = pieDatabase.getPatrolTaskDao().findAllDesc();
        if (allDesc.size() == 0) {
            return;
        }

        PatrolTask patrolTask = allDesc.get(0);
        // resume a patrol that has not been finished yet
        if (TextUtils.isEmpty(patrolTask.endTime)) {
            // The route fragment is started before the patrol fragment. The patrol fragment opens
            // last with the result key set to HomeFragment, the same key that the scan flow fills
            // with scanned text.
            startFragment(HomePatrolRouteFragment.newInstance());
            Bundle bundle = new Bundle();
            bundle.putString("result", "HomeFragment");
            startFragmentForResult(HomePatrolFragment.newInstance(), bundle);
        } else if (patrolTask.getPatrolGroup().equals("0") && !patrolTask.createId.isEmpty()) {
            startFragment(HomePatrolTaskFragment.newInstance());
        }
    }

    @Override
    public void initData() {
        // No title bar, back action or title action is shown on this screen.
        setTitleBarVisible(false);
        setBackEnabled(false);
        updateTitleAction(false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @OnClick({R.id.startPatrolBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.startPatrolBtn) {
            // Opens the task creation screen without a transition animation.
            startFragmentNoAnim(HomeCreatTaskFragment.newInstance());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom navigation is shown again every time this screen resumes.
        appComponent.setBottomNavVisible(true);
    }
}
