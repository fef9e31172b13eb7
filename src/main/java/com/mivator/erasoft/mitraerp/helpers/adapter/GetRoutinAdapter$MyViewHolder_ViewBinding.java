/*
 * Connects a GetRoutinAdapter.MyViewHolder to the five TextViews of its row. The constructor looks
 * up each one by id in the source view and stores it in the holder, and unbind sets them back to
 * null.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class GetRoutinAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GetRoutinAdapter.MyViewHolder target;

  @UiThread
  public GetRoutinAdapter$MyViewHolder_ViewBinding(GetRoutinAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field examDate is filled from the id txtExamDate, while the other four ids match their
    // field names. A missing view, or one that is not a TextView, makes the lookup throw.
    target.examDate = Utils.findRequiredViewAsType(source, R.id.txtExamDate, "field 'examDate'", TextView.class);
    target.txtfromtime = Utils.findRequiredViewAsType(source, R.id.txtfromtime, "field 'txtfromtime'", TextView.class);
    target.txtsubject = Utils.findRequiredViewAsType(source, R.id.txtsubject, "field 'txtsubject'", TextView.class);
    target.txttotime = Utils.findRequiredViewAsType(source, R.id.txttotime, "field 'txttotime'", TextView.class);
    target.serial_number = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serial_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRoutinAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examDate = null;
    target.txtfromtime = null;
    target.txtsubject = null;
    target.txttotime = null;
    target.serial_number = null;
  }
}
