/*
 * Lists AnimalCareBean records taken since midnight today and shows two daily totals, with both
 * loaded through the inherited presenter. initViews reads the stored user, picks a department
 * filter from the user's first role, and starts two loads. showAnimalCare and showTodayAnimalCare
 * are the callbacks that fill the list and the two counters. Taps on a row's photo or location
 * view open a video player, a photo preview or a map, depending on the record.
 */
package com.bratetra.patrol.ui.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.ServerUrls;
import app.decoration.DividerItemDecoration;

import app.patrol.overview.PatrolFragment;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.patrol.common.view.EmptyRecyclerView;
import com.bratetra.patrol.common.view.photo.PhotoPreviewActivity;
import com.bratetra.patrol.entity.AnimalCareBean;
import com.bratetra.patrol.entity.Roles;
import com.bratetra.patrol.entity.TodayAnimalCare;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.ui.firereport.map.MapActivity;
import com.bratetra.patrol.ui.video.VideoViewActivity;
import com.bratetra.patrol.util.GsonUtil;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import patrol.alarm.FireAlarmAdapter;

import prefs.PreferenceHelper;

import toast.ToastUtil;

import uni.UNI9AFA6E4.R;

public class HwxjjcFragment extends PatrolFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.xjRv)
    public EmptyRecyclerView xjRv;
    @BindView(R.id.rlEmpty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.v_camera_number)
    public TextView vCameraNumber;
    @BindView(R.id.v_photo_number)
    public TextView vPhotoNumber;
    public FireAlarmAdapter<AnimalCareBean> adapter;

    public static HwxjjcFragment newInstance() {
        Bundle args = new Bundle();
        HwxjjcFragment fragment = new HwxjjcFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hwxjjc;
    }

    @Override
    public void refresh() {
        initViews();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes the adapter's current data, which showAnimalCare replaces as a
        // whole.
        AnimalCareBean bean = (AnimalCareBean) baseQuickAdapter.getData().get(i);
        List<String> list = new ArrayList<>();
        switch (view.getId()) {
            case R.id.v_photo:
                // Covers both null and "" paths, so the toLowerCase call below never sees null.
                if (TextUtils.isEmpty(bean.getFilePath())) {
                    ToastUtil.show("无图片");
                    return;
                }
                // The suffix test ignores case: "clip.MP4" goes to the video player, while
                // "clip.jpg" falls through to the photo preview with the raw path.
                if (bean.getFilePath().toLowerCase().endsWith(".mp4")) {
                    // The path is URL-encoded with the platform default charset and appended to
                    // the server query, so a path such as "a b/c.mp4" becomes "a+b%2Fc.mp4".
                    String url = ServerUrls.buildServerUrl(getContext(), "/patrol/file/getImage?path=") + URLEncoder.encode(bean.getFilePath());
                    Intent intent = new Intent(getBaseActivity(), VideoViewActivity.class);
                    intent.putExtra("path", url);
                    startActivity(intent);
                } else {
                    list.add(bean.getFilePath());
                    Intent intent2 = new Intent(getBaseActivity(), PhotoPreviewActivity.class);
                    // The single path is sent as a one-element JSON array under "picture".
                    intent2.putExtra("picture", GsonUtil.list2Json(list));
                    startActivity(intent2);
                }

                break;
            case R.id.v_location:
                // 跳转到地图
                Intent intent = new Intent(getBaseActivity(), MapActivity.class);
                intent.putExtra("lat", bean.getLatitude());
                intent.putExtra("lon", bean.getLongitude());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showTodayAnimalCare(TodayAnimalCare animalCare) {
        super.showTodayAnimalCare(animalCare);
        // 今日动物相机巡护
        vCameraNumber.setText(String.format("%s台", animalCare.getCameraNum()));
        vPhotoNumber.setText(String.format("%s张", animalCare.getPictureNum()));
    }

    @Override
    public void showAnimalCare(List<AnimalCareBean> animalCares) {
        adapter.setNewData(animalCares);

    }

    @Override
    public void initViews() {
        String token = PreferenceHelper.getInstance(getContext()).getString("user", "");
        UserBean userBean = GsonUtil.jsonTobean(token, UserBean.class);
        // Formatted in the device's default time zone, so the query starts at local midnight of
        // the current day.
        String currentDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        xjRv.setLayoutManager(layoutManager);
        adapter = new FireAlarmAdapter<>();
        adapter.setOnItemChildClickListener(this);
        xjRv.setAdapter(adapter);
        xjRv.setEmptyView(rlEmpty);
        // refresh reruns this method and the view keeps its earlier decorations, so the divider is
        // added only once.
        if (xjRv.getItemDecorationCount() == 0) {
            xjRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        }
        // Stays "" when no user is stored or the user has no roles, which sends the request down
        // the unfiltered branch with a null department.
        String role = "";
        if (userBean != null && userBean.getRoles() != null && userBean.getRoles().size() > 0)
            role = ((Roles) userBean.getRoles().get(0)).getRoleName();
        // 以下角色按本部门查询，其他角色不限部门
        if ("站管理员".equalsIgnoreCase(role) || "副站管理员".equalsIgnoreCase(role) || "巡护人员".equalsIgnoreCase(role) || "普通用户".equalsIgnoreCase(role)) {
            // userBean is non-null here, because role can only match one of these names after
            // being read from it.
            presenter.loadAnimalCare(currentDay + " 00:00:00", userBean.getUser().getDeptId());
            presenter.loadTodayAnimalCare(userBean.getUser().getDeptId());
        } else {
            presenter.loadAnimalCare(currentDay + " 00:00:00", null);
            presenter.loadTodayAnimalCare(null);
        }
    }
}
