/*
 * Fills the four TextView fields and the parentLayout LinearLayout of a FeeListTabAdapter from a
 * row view, and clears all five on unbind. FeeListTabAdapter binds itself on each onBindViewHolder
 * call, so the fields end up holding the views of the most recently bound row.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class FeeListTabAdapter_ViewBinding implements Unbinder {
  private FeeListTabAdapter target;

  @UiThread
  public FeeListTabAdapter_ViewBinding(FeeListTabAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of the wrong class, and the quoted text names
    // the field in that error.
    target.txtParticularName = Utils.findRequiredViewAsType(source, R.id.txtParticularName, "field 'txtParticularName'", TextView.class);
    target.txtParticularAmount = Utils.findRequiredViewAsType(source, R.id.txtParticularAmount, "field 'txtParticularAmount'", TextView.class);
    target.txtReceivedAmount = Utils.findRequiredViewAsType(source, R.id.txtReceivedAmount, "field 'txtReceivedAmount'", TextView.class);
    target.txtDueAmount = Utils.findRequiredViewAsType(source, R.id.txtDueAmount, "field 'txtDueAmount'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeListTabAdapter target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtParticularName = null;
    target.txtParticularAmount = null;
    target.txtReceivedAmount = null;
    target.txtDueAmount = null;
    target.parentLayout = null;
  }
}
