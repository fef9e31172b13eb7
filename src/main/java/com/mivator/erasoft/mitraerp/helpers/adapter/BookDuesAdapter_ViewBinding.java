/*
 * Fills the six TextView fields of a BookDuesAdapter from a row view and clears them again on
 * unbind. BookDuesAdapter calls ButterKnife.bind with itself for every row it binds. Each call
 * therefore creates a new binding that overwrites the fields with that row's views.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class BookDuesAdapter_ViewBinding implements Unbinder {
  private BookDuesAdapter target;

  @UiThread
  public BookDuesAdapter_ViewBinding(BookDuesAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not a TextView, and
    // the quoted text names the field in the message.
    target.txtAccessionNo = Utils.findRequiredViewAsType(source, R.id.txtAccessionNo, "field 'txtAccessionNo'", TextView.class);
    target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDueDate = Utils.findRequiredViewAsType(source, R.id.txtDueDate, "field 'txtDueDate'", TextView.class);
    target.txtIssuedDate = Utils.findRequiredViewAsType(source, R.id.txtIssuedDate, "field 'txtIssuedDate'", TextView.class);
    target.txtReturningDate = Utils.findRequiredViewAsType(source, R.id.txtReturningDate, "field 'txtReturningDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDuesAdapter target = this.target;
    // A second unbind on the same binding throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccessionNo = null;
    target.txtAuthor = null;
    target.txtTitle = null;
    target.txtDueDate = null;
    target.txtIssuedDate = null;
    target.txtReturningDate = null;
  }
}
