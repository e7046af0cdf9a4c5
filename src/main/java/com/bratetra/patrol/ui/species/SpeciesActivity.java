/*
 * Hosts the species report form, choosing the animal or the plant fragment from the key_type extra
 * and showing it in the mFragment container.
 */
package com.bratetra.patrol.ui.species;

import app.animal.AnimalFragment;
import app.plant.PlantFragment;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.bratetra.patrol.common.base.CommonActivity;

import java.util.ArrayList;

import uni.UNI9AFA6E4.R;

public class SpeciesActivity extends CommonActivity {
  @BindView(R.id.mFragment)
  public FrameLayout mFragment;

  @Override
  public int getLayoutId() {
    return R.layout.activity_species;
  }

  @Override
  public void initContent() {
    ArrayList<String> titles = new ArrayList<>();
    int type = getIntent().getIntExtra("key_type", 0);
    // Only 2 selects animals; any other value, including the default 0 when the extra is missing,
    // falls through to plants.
    if (type == 2) {
      setTitle("动物上报");
      showFragment(R.id.mFragment, AnimalFragment.Companion.newInstance());
    } else {
      setTitle("植物上报");
      showFragment(R.id.mFragment, PlantFragment.Companion.newInstance());
    }
  }


  @Override
  public void initViews() {
    super.initViews();

    // Runs after the base setup, so this back-action setting is the one that stays in effect.
    setBackActionEnabled(false);
  }

}
