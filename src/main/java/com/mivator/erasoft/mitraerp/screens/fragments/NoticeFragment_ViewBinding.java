/*
 * Assigns NoticeFragment's RecyclerView and SwipeRefreshLayout from the inflated view by ID.
 * unbind clears those fields again. Unbinding twice throws because the target is cleared on the
 * first call.
 */
package com.mivator.erasoft.mitraerp.screens.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the ID is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // The null target marks a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefresh = null;
  }
}
