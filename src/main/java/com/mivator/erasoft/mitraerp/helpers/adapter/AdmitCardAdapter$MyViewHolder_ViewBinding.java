/*
 * Connects an AdmitCardAdapter.MyViewHolder to the four TextViews of its row. The constructor
 * finds each one by id in the source view and stores it in the holder. unbind sets the same fields
 * back to null and drops the holder reference, so a second unbind throws IllegalStateException.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class AdmitCardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AdmitCardAdapter.MyViewHolder target;

  @UiThread
  public AdmitCardAdapter$MyViewHolder_ViewBinding(AdmitCardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.txtsubject = Utils.findRequiredViewAsType(source, R.id.exam_subject, "field 'txtsubject'", TextView.class);
    target.examName = Utils.findRequiredViewAsType(source, R.id.exam_name, "field 'examName'", TextView.class);
    target.examDate = Utils.findRequiredViewAsType(source, R.id.exam_date, "field 'examDate'", TextView.class);
    target.examTime = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'examTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmitCardAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtsubject = null;
    target.examName = null;
    target.examDate = null;
    target.examTime = null;
  }
}
