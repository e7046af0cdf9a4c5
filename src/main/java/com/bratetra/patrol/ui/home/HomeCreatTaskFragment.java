/*
 * Starts a patrol from the home tab, either by choosing a route or by scanning a patrol QR code. A
 * scan goes to CustomCaptureActivity with request code 111, and the returned text reaches
 * handleScanResult. handleScanResult opens HomePatrolFragment only when the text decodes into a
 * PatrolTask, and passes the raw text to it under the result key.
 */
package com.bratetra.patrol.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.ui.scan.CustomCaptureActivity;

import app.patrol.presenter.AbstractPatrolView;
import com.bratetra.patrol.util.GsonUtil;
import app.log.Logger;

import java.util.List;

import uni.UNI9AFA6E4.R;

import toast.ToastUtil;

public class HomeCreatTaskFragment extends AbstractPatrolView {

    /**
     * The arguments bundle is always empty.
     */
    public static HomeCreatTaskFragment newInstance() {
        Bundle args = new Bundle();
        HomeCreatTaskFragment fragment = new HomeCreatTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_creat;
    }

    @Override
    public void onInitWidgets() {

    }

    @Override
    public void initData() {
        setTitleBarVisible(false);
    }

    @OnClick({R.id.backIv, R.id.ll_creat_parot, R.id.ll_creat_scan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                popBack();
                break;

            case R.id.ll_creat_parot:
                startFragment(HomePatrolRouteFragment.newInstance());
                break;

            case R.id.ll_creat_scan:
                // The request code 111 must match the one checked in onActivityResult.
                CustomCaptureActivity.launchForResult(this, 111, R.style.XQRCodeTheme_Custom);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the scan request; a result code of 112 also carries a scan result
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String stringExtra = data.getStringExtra("SCAN_RESULT");
                handleScanResult(stringExtra);
            }
        } else if (resultCode == 112) {
            if (data != null) {
                String resultScan = data.getStringExtra("SCAN_RESULT");
                Logger.log(resultScan);
                handleScanResult(resultScan);
            }
        }
    }

    /**
     * Null text, and text that fails to decode or parse, each show an error toast; in both cases
     * no fragment is started.
     */
    public final void handleScanResult(String result) {
        if (result != null) {
            // The bundle carries the raw scanned text, not the decoded form.
            Bundle bundle = new Bundle();
            bundle.putString("result", result);
            try {
                // parsing fails for codes that do not hold a patrol task
                String decode = GsonUtil.decode(result);
                // Whether this parse succeeds is the only thing that decides if HomePatrolFragment
                // opens; none of the task's fields are passed on.
                PatrolTask patrolTask = GsonUtil.fromJson(decode, PatrolTask.class);
                Logger.log("result" + result);
                startFragmentForResult(HomePatrolFragment.newInstance(), bundle);
            } catch (Exception e) {
                ToastUtil.showError("不是此系统二维码或扫码失败，重新扫码");
            }

        } else {
            ToastUtil.showError("扫码失败，请重新扫码！");
        }
    }

    @Override
    public void showBufferPoints(List<Point> points) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom navigation is shown again every time this screen resumes.
        appComponent.setBottomNavVisible(true);
    }
}
