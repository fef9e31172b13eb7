/*
 * Connects FeeListTab's semester, due and recycler views to the inflated layout by id; the amount
 * and received views are not handled here. A missing or wrongly typed view makes the constructor
 * fail. A second unbind call throws after the first has nulled the fields.
 */
package com.mivator.erasoft.mitraerp.screens.accounts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class FeeListTab_ViewBinding implements Unbinder {
  private FeeListTab target;

  public FeeListTab_ViewBinding(FeeListTab target, View source) {
    this.target = target;

    target.mSemesterName = Utils.findRequiredViewAsType(source, R.id.txtSemesterName, "field 'mSemesterName'", TextView.class);
    target.totalDue = Utils.findRequiredViewAsType(source, R.id.txtDue, "field 'totalDue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeeListTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSemesterName = null;
    target.totalDue = null;
    target.recyclerView = null;
  }
}
