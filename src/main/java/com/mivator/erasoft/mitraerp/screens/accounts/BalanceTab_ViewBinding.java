/*
 * Connects BalanceTab's three annotated text views to the inflated layout by id; ButterKnife.bind
 * finds this class from the target's class name. The constructor fails if a view is missing or has
 * another type. unbind nulls the fields and throws when called a second time.
 */
package com.mivator.erasoft.mitraerp.screens.accounts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class BalanceTab_ViewBinding implements Unbinder {
  private BalanceTab target;

  public BalanceTab_ViewBinding(BalanceTab target, View source) {
    this.target = target;

    target.txtDueBalance = Utils.findRequiredViewAsType(source, R.id.txtDueBalance, "field 'txtDueBalance'", TextView.class);
    target.txtReceivedBalance = Utils.findRequiredViewAsType(source, R.id.txtReceivedBalance, "field 'txtReceivedBalance'", TextView.class);
    target.txtTotalBalance = Utils.findRequiredViewAsType(source, R.id.txtTotalBalance, "field 'txtTotalBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDueBalance = null;
    target.txtReceivedBalance = null;
    target.txtTotalBalance = null;
  }
}
