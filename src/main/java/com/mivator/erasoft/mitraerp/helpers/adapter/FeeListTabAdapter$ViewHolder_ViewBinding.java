/*
 * Binds the serial_number TextView of a FeeListTabAdapter.ViewHolder from its row view and clears
 * it on unbind. A second unbind throws IllegalStateException. The lookup throws if the row has no
 * TextView with the id serial_number.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class FeeListTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeListTabAdapter.ViewHolder target;

  @UiThread
  public FeeListTabAdapter$ViewHolder_ViewBinding(FeeListTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.serial_number = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serial_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeListTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serial_number = null;
  }
}
