/*
 * Fills ReservedBooks' recyclerView and pullToRefresh fields from an inflated view and sets them
 * back to null on unbind. Both lookups are required, so a missing id or a view of the wrong type
 * fails at bind time with a message that names the field.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class ReservedBooks_ViewBinding implements Unbinder {
  private ReservedBooks target;

  public ReservedBooks_ViewBinding(ReservedBooks target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reservedBook_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReservedBooks target = this.target;
    // The target is cleared on the first call, so a second unbind finds null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefresh = null;
  }
}
