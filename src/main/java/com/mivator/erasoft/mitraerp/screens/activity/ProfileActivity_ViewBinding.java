/*
 * Connects ProfileActivity's annotated view fields to the views of a layout: the constructors look
 * up each view by its ID and assign it to the matching field, and unbind sets every one of those
 * fields back to null. ButterKnife.bind(this) in ProfileActivity.onCreate reaches this class by
 * its name, and because it writes the fields directly they cannot be private.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ProfileActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup fails.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the tree or the view has another type, naming
    // the field in the message, so the layout and the fields must agree.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", CircularImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.txtBatch = Utils.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", TextView.class);
    target.studentBatchTitle = Utils.findRequiredViewAsType(source, R.id.student_batch_title, "field 'studentBatchTitle'", TextView.class);
    target.txtSection = Utils.findRequiredViewAsType(source, R.id.txtSection, "field 'txtSection'", TextView.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txtYear, "field 'txtYear'", TextView.class);
    target.txtStream = Utils.findRequiredViewAsType(source, R.id.txtStream, "field 'txtStream'", TextView.class);
    target.txtRollNumber = Utils.findRequiredViewAsType(source, R.id.txtRollNumber, "field 'txtRollNumber'", TextView.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextView.class);
    target.txtaddress = Utils.findRequiredViewAsType(source, R.id.txtaddress, "field 'txtaddress'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.logout_btn, "field 'logoutButton'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.txtName = null;
    target.studentName = null;
    target.txtBatch = null;
    target.studentBatchTitle = null;
    target.txtSection = null;
    target.txtYear = null;
    target.txtStream = null;
    target.txtRollNumber = null;
    target.txtMobileNumber = null;
    target.txtaddress = null;
    target.txtStatus = null;
    target.logoutButton = null;
  }
}
