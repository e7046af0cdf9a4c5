/*
 * Connects NuUploadRecordFragment to its inflated layout and undoes that connection later. The
 * constructor looks up eleven count TextViews by id and assigns them into the fragment's public
 * fields. It then looks up eleven clickable rows and gives each a debouncing listener that
 * forwards the click to the fragment's onClick. The row views are kept in fields so that unbind
 * can detach those listeners. After that it clears every reference, and calling unbind a second
 * time throws.
 */
package com.bratetra.patrol.ui.bench;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNI9AFA6E4.R;

public class NuUploadRecordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its "already cleared" check.
   */
  public NuUploadRecordFragment fragment;

  /**
   * Each of these row fields holds the view whose click listener must be removed in unbind.
   */
  public View patrolUnUploadView;

  public View eventUnUploadView;

  public View eventPlantUploadView;

  public View eventAnimalUploadView;

  public View fireProofUnUploadView;

  public View poachingUnUploadView;

  public View resourceDestructionUnUploadView;

  public View outsiderUnUploadView;

  public View fireInspectionUploadView;

  public View insectUploadView;

  public View swineUploadView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if the id is missing from source or
   * has the wrong type. Their message includes the field or method text passed here, so a layout
   * missing any of these ids fails right here rather than on a later null.
   */
  public NuUploadRecordFragment_ViewBinding(NuUploadRecordFragment target, View source) {
    this.fragment = target;

    target.tvUnPatrolNum = Utils.findRequiredViewAsType(source, R.id.tvUnPatrolNum, "field 'tvUnPatrolNum'", TextView.class);
    target.tvUnEventNum = Utils.findRequiredViewAsType(source, R.id.tvUnEventNum, "field 'tvUnEventNum'", TextView.class);
    target.tvUnPlantNum = Utils.findRequiredViewAsType(source, R.id.tvUnPlantNum, "field 'tvUnPlantNum'", TextView.class);
    target.tvUnAnimalNum = Utils.findRequiredViewAsType(source, R.id.tvUnAnimalNum, "field 'tvUnAnimalNum'", TextView.class);
    target.tvUnFireProofNum = Utils.findRequiredViewAsType(source, R.id.tvUnFireProofNum, "field 'tvUnFireProofNum'", TextView.class);
    target.tvUnPoachingNum = Utils.findRequiredViewAsType(source, R.id.tvUnPoachingNum, "field 'tvUnPoachingNum'", TextView.class);
    target.tvUnResourceDestructionNum = Utils.findRequiredViewAsType(source, R.id.tvUnResourceDestructionNum, "field 'tvUnResourceDestructionNum'", TextView.class);
    target.tvUnOutsiderNum = Utils.findRequiredViewAsType(source, R.id.tvUnOutsiderNum, "field 'tvUnOutsiderNum'", TextView.class);
    target.tvUnFireInspectionNum = Utils.findRequiredViewAsType(source, R.id.tvUnFireInspectionNum, "field 'tvUnFireInspectionNum'", TextView.class);
    target.tvUnInsectNum = Utils.findRequiredViewAsType(source, R.id.tvUnInsectNum, "field 'tvUnInsectNum'", TextView.class);
    target.tvUnSwineNum = Utils.findRequiredViewAsType(source, R.id.tvUnSwineNum, "field 'tvUnSwineNum'", TextView.class);
    View view;
    // The patrol row is stored in its field before being copied to view, which is the reverse of
    // the rows below. The effect is the same: both references point at the same row.
    patrolUnUploadView = Utils.findRequiredView(source, R.id.ll_patrol_un_upload, "method 'onClick'");
    view = patrolUnUploadView;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap cannot start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor parameter target, not the field, so it keeps the
        // fragment reachable until unbind removes the listener.
        target.onClick(v);
      }
    });
    // All the remaining rows repeat the same pattern: find the view, store it, and forward clicks
    // to the single onClick, which tells rows apart by v.getId().
    view = Utils.findRequiredView(source, R.id.ll_event_un_upload, "method 'onClick'");
    eventUnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_plant_upload, "method 'onClick'");
    eventPlantUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_animal_upload, "method 'onClick'");
    eventAnimalUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fire_proof_un_upload, "method 'onClick'");
    fireProofUnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poaching_un_upload, "method 'onClick'");
    poachingUnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resource_destruction_un_upload, "method 'onClick'");
    resourceDestructionUnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outsider_un_upload, "method 'onClick'");
    outsiderUnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fire_inspection_upload, "method 'onClick'");
    fireInspectionUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insect_upload, "method 'onClick'");
    insectUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_swine_upload, "method 'onClick'");
    swineUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy and nulls the field before clearing anything. A second call then sees
    // null and throws "Bindings already cleared."
    NuUploadRecordFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Nulling these TextView fields stops the fragment from holding views of a layout that is
    // being torn down. Any use of them after this, such as in onResume, would hit null.
    target.tvUnPatrolNum = null;
    target.tvUnEventNum = null;
    target.tvUnPlantNum = null;
    target.tvUnAnimalNum = null;
    target.tvUnFireProofNum = null;
    target.tvUnPoachingNum = null;
    target.tvUnResourceDestructionNum = null;
    target.tvUnOutsiderNum = null;
    target.tvUnFireInspectionNum = null;
    target.tvUnInsectNum = null;
    target.tvUnSwineNum = null;

    // Removing the listener drops the anonymous class's reference to the fragment. The field is
    // then nulled as well.
    patrolUnUploadView.setOnClickListener(null);
    patrolUnUploadView = null;
    eventUnUploadView.setOnClickListener(null);
    eventUnUploadView = null;
    eventPlantUploadView.setOnClickListener(null);
    eventPlantUploadView = null;
    eventAnimalUploadView.setOnClickListener(null);
    eventAnimalUploadView = null;
    fireProofUnUploadView.setOnClickListener(null);
    fireProofUnUploadView = null;
    poachingUnUploadView.setOnClickListener(null);
    poachingUnUploadView = null;
    resourceDestructionUnUploadView.setOnClickListener(null);
    resourceDestructionUnUploadView = null;
    outsiderUnUploadView.setOnClickListener(null);
    outsiderUnUploadView = null;
    fireInspectionUploadView.setOnClickListener(null);
    fireInspectionUploadView = null;
    insectUploadView.setOnClickListener(null);
    insectUploadView = null;
    swineUploadView.setOnClickListener(null);
    swineUploadView = null;
  }
}
