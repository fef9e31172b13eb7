/*
 * Binds AdmitCard's recyclerView field to the tabRoutineRecycleView view found under the given
 * root, and it fails if that view is missing. unbind clears its own target before nulling the
 * field, so a second call throws IllegalStateException.
 */
package com.mivator.erasoft.mitraerp.screens.exams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivator.erasoft.mitraerp.R;

public class AdmitCard_ViewBinding implements Unbinder {
  private AdmitCard target;

  public AdmitCard_ViewBinding(AdmitCard target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tabRoutineRecycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdmitCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
