/*
 * Performs the ButterKnife binding for DictionaryDialog. The constructor fills the dialog's
 * recyclerView and tvName fields from the inflated view and routes clicks on ivClose and bCancel
 * to onViewClicked. unbind undoes all of it. DictionaryDialog.onCreateView reaches this class
 * through ButterKnife.bind and keeps it as the Unbinder it calls in onDestroyView.
 */
package com.rentalix.oa.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sygl.manager.R;

public class DictionaryDialog_ViewBinding implements Unbinder {
  private DictionaryDialog target;

  /**
   * Holds the ivClose view so unbind can clear its listener.
   */
  private View view7f090165;

  /**
   * Holds the bCancel view so unbind can clear its listener.
   */
  private View view7f09006c;

  @UiThread
  public DictionaryDialog_ViewBinding(DictionaryDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so the layout must
    // contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bCancel, "method 'onViewClicked'");
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;

    // Clearing the listeners drops the references they hold to the dialog.
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
  }
}
