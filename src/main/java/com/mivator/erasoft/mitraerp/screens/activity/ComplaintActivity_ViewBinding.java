/*
 * Binds the complaint screen's spinner, text box and send button to its fields, and nulls them on
 * unbind.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Binding an activity searches its window's decor view, which holds the whole content layout.
   */
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted field name if the id is missing or
   * the view is of another type.
   */
  public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
    this.target = target;

    target.spinnerComplaintType = Utils.findRequiredViewAsType(source, R.id.spinnerComplaintType, "field 'spinnerComplaintType'", AppCompatSpinner.class);
    target.edtComplainting = Utils.findRequiredViewAsType(source, R.id.edtComplainting, "field 'edtComplainting'", EditText.class);
    target.btnSendComplain = Utils.findRequiredViewAsType(source, R.id.btnSendComplain, "field 'btnSendComplain'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes unbind one-shot: a second call throws.
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerComplaintType = null;
    target.edtComplainting = null;
    target.btnSendComplain = null;
  }
}
