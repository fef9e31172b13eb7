/*
 * Binds BookDueFragment's recyclerView field to the bookDue_recycler_view view under the given
 * root, and it fails if that view is absent. unbind drops its target first, so calling it twice
 * throws IllegalStateException rather than clearing the fields again.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class BookDueFragment_ViewBinding implements Unbinder {
  private BookDueFragment target;

  public BookDueFragment_ViewBinding(BookDueFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bookDue_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookDueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
