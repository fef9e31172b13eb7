/*
 * Connects the twelve @BindView text fields of LibraryDescription to views under a given root, and
 * clears them again on unbind. It has only the two-argument constructor, because a fragment
 * supplies the view it inflated, as onCreateView does with mainView.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class LibraryDescription_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LibraryDescription target;

  @UiThread
  public LibraryDescription_ViewBinding(LibraryDescription target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or its view is not a
    // TextView. A layout that lacks any of these twelve ids therefore fails at bind time, before
    // any setText call.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryDescription target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be released while the fragment instance lives on after
    // its view is destroyed.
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
  }
}
