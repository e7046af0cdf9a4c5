/*
 * Lists reported animals or plants depending on key_type and starts SpeciesActivity to add a new
 * report. initContent keeps the type in reportType, so onTitleActionClick can pass the same value
 * on. The newest patrol task goes along too when that task has no end time.
 */
package com.bratetra.patrol.ui.speciesManage;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import app.animal.list.AnimalListFragment;
import app.plant2.PlantListFragment;

import com.bratetra.patrol.common.base.CommonActivity;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.ui.species.SpeciesActivity;
import com.bratetra.patrol.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import uni.UNI9AFA6E4.R;

public class SpeciesManageActivity extends CommonActivity {
  @BindView(R.id.mFragment)
  public FrameLayout mFragment;
  /**
   * Set in initContent; onTitleActionClick relies on that having run first.
   */
  public int reportType;

  @Override
  public int getLayoutId() {
    return R.layout.activity_species_manage;
  }

  @Override
  public void initContent() {
    ArrayList<String> titles = new ArrayList<>();
    reportType = getIntent().getIntExtra("key_type", 0);
    if (reportType == 2) {
      setTitle("动物上报");
      showFragment(R.id.mFragment, AnimalListFragment.Companion.newInstance());
    } else {
      setTitle("植物上报");
      showFragment(R.id.mFragment, PlantListFragment.Factory.newInstance());
    }
  }


  @Override
  public void onTitleActionClick() {
    super.onTitleActionClick();
    // Without a location point no report screen is opened.
    if (appComponent.getPoint() == null) {
      showToast("设备未定位");
      return;
    }
    Intent intent = new Intent(this, SpeciesActivity.class);
    intent.putExtra("key_type", reportType);
    // Only the first element of the returned list is examined; an empty list skips adding task
    // data.
    List<PatrolTask> all = PieDatabase.getInstance(this).getPatrolTaskDao().findAllDesc();
    // 最近一次巡护任务尚未结束时，带上该任务数据
    if (all.size() > 0 && TextUtils.isEmpty(all.get(0).endTime)) {
      // Serialized with GsonUtil, so the task reaches SpeciesActivity as a JSON string under the
      // data extra.
      intent.putExtra("data", GsonUtil.beanTojson(all.get(0)));
    }
    startActivity(intent);
  }

  @Override
  public void initViews() {
    super.initViews();
    setLeftIcon(R.drawable.add);
  }

}
