/*
 * Binds seven of the statement fragment's views to its fields from the fragment's root view, and
 * releases them again. The constructor looks up each view by id and casts it to the field's type.
 * unbind nulls the same seven fields and may run only once per binding.
 */
package com.mivator.erasoft.mitraerp.screens.accounts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class StatementHomeFragment_ViewBinding implements Unbinder {
  private StatementHomeFragment target;

  /**
   * source is the fragment's inflated view. ButterKnife's findRequiredViewAsType throws
   * IllegalStateException naming the quoted field when an id is absent or the view has another
   * type, so binding fails at once instead of leaving a null field.
   */
  public StatementHomeFragment_ViewBinding(StatementHomeFragment target, View source) {
    this.target = target;

    target.dateTo = Utils.findRequiredViewAsType(source, R.id.eddateTo, "field 'dateTo'", TextView.class);
    target.dateFrom = Utils.findRequiredViewAsType(source, R.id.eddateFrom, "field 'dateFrom'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.statmentTab = Utils.findRequiredViewAsType(source, R.id.statmentTab, "field 'statmentTab'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.satement_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.listStatement = Utils.findRequiredViewAsType(source, R.id.txtStaement, "field 'listStatement'", TextView.class);
    target.particularName = Utils.findRequiredViewAsType(source, R.id.particularName, "field 'particularName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw instead of nulling the fields again.
    StatementHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTo = null;
    target.dateFrom = null;
    target.btnSend = null;
    target.statmentTab = null;
    target.recyclerView = null;
    target.listStatement = null;
    target.particularName = null;
  }
}
