/*
 * Connects each @BindView field of LibraryBookDesc to its view in the layout, and releases the
 * fields again. A constructor looks up the thirteen ids under a root view with
 * findRequiredViewAsType, which throws when a view is missing. unbind sets the same thirteen
 * fields back to null. A binding can be unbound only once.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class LibraryBookDesc_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fields; null after unbind.
   */
  private LibraryBookDesc target;

  @UiThread
  public LibraryBookDesc_ViewBinding(LibraryBookDesc target) {
    // For an activity, the window's decor view is the root, so the ids are searched in the whole
    // content set by setContentView. This constructor must therefore run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryBookDesc_ViewBinding(LibraryBookDesc target, View source) {
    this.target = target;

    // The string names the field in the error that is raised when the id is absent under source.
    target.txtAccessionNo = Utils.findRequiredViewAsType(source, R.id.txtAccessionNo, "field 'txtAccessionNo'", TextView.class);
    target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    target.txtLanguage = Utils.findRequiredViewAsType(source, R.id.txtLanguage, "field 'txtLanguage'", TextView.class);
    target.txtMediaType = Utils.findRequiredViewAsType(source, R.id.txtMediaType, "field 'txtMediaType'", TextView.class);
    target.txtPage = Utils.findRequiredViewAsType(source, R.id.txtPage, "field 'txtPage'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtSubjects = Utils.findRequiredViewAsType(source, R.id.txtSubjects, "field 'txtSubjects'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtYEAR = Utils.findRequiredViewAsType(source, R.id.txtYEAR, "field 'txtYEAR'", TextView.class);
    target.txtBkCondition = Utils.findRequiredViewAsType(source, R.id.txtBk_condition, "field 'txtBkCondition'", TextView.class);
    target.txtPublisher = Utils.findRequiredViewAsType(source, R.id.txtPublisher, "field 'txtPublisher'", TextView.class);
    target.reserveBook = Utils.findRequiredViewAsType(source, R.id.reserve_book, "field 'reserveBook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryBookDesc target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the activity.
    this.target = null;

    target.txtAccessionNo = null;
    target.txtAuthor = null;
    target.txtLanguage = null;
    target.txtMediaType = null;
    target.txtPage = null;
    target.txtPrice = null;
    target.txtStatus = null;
    target.txtSubjects = null;
    target.txtTitle = null;
    target.txtYEAR = null;
    target.txtBkCondition = null;
    target.txtPublisher = null;
    target.reserveBook = null;
  }
}
