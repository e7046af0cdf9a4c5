/*
 * Binds the upload screen's layout views to the activity's fields and sends upload button clicks
 * to onClicked; unbind clears all of it.
 */
package com.bratetra.patrol.ui.bench;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.common.view.SelectInputView;

import uni.UNI9AFA6E4.R;

public class PatrolUploadActivity_ViewBinding implements Unbinder {
  public PatrolUploadActivity target;

  public View btnUploadView;

  /**
   * Each lookup fails if the id is missing from the layout or the view has a different type, so
   * the layout must contain every id used here.
   */
  public PatrolUploadActivity_ViewBinding(final PatrolUploadActivity target, View source) {
    this.target = target;

    View view;
    target.tvPatorlRecords = Utils.findRequiredViewAsType(source, R.id.tv_patorl_records, "field 'tvPatorlRecords'", InputView.class);
    target.vEventLevel = Utils.findRequiredViewAsType(source, R.id.v_event_level, "field 'vEventLevel'", InputView.class);
    target.vEventAcreage = Utils.findRequiredViewAsType(source, R.id.v_event_acreage, "field 'vEventAcreage'", InputView.class);
    target.vEventPlace = Utils.findRequiredViewAsType(source, R.id.drop_place, "field 'vEventPlace'", InputView.class);
    target.dropEditText = Utils.findRequiredViewAsType(source, R.id.drop_edit, "field 'dropEditText'", SelectInputView.class);
    target.dropEditTextWeater = Utils.findRequiredViewAsType(source, R.id.dropedit_weather, "field 'dropEditTextWeater'", SelectInputView.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", InputView.class);
    target.tvAltitude = Utils.findRequiredViewAsType(source, R.id.tv_altitude, "field 'tvAltitude'", InputView.class);
    // The upload button is both a field and a click target, so the raw view is also kept in order
    // to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", TextView.class);
    btnUploadView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so one quick double tap cannot run onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PatrolUploadActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its views after unbind.
    target.tvPatorlRecords = null;
    target.vEventLevel = null;
    target.vEventAcreage = null;
    target.vEventPlace = null;
    target.dropEditText = null;
    target.dropEditTextWeater = null;
    target.tvGps = null;
    target.tvAltitude = null;
    target.btnUpload = null;
    target.edContent = null;

    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
