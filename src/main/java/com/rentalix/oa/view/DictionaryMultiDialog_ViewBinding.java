/*
 * Performs the ButterKnife binding for DictionaryMultiDialog. The constructor sets the
 * recyclerView and tvName fields and sends clicks on ivClose, bCancel and bSure to onViewClicked,
 * where the id chooses between dismissing and reporting the checked entries. unbind reverses every
 * step and may run only once. The dialog gets this object from ButterKnife.bind in onCreateView
 * and calls unbind in onDestroyView.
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

public class DictionaryMultiDialog_ViewBinding implements Unbinder {
  private DictionaryMultiDialog target;

  /**
   * Holds the ivClose view so unbind can clear its listener.
   */
  private View view7f090165;

  /**
   * Holds the bCancel view so unbind can clear its listener.
   */
  private View view7f09006c;

  /**
   * Holds the bSure view so unbind can clear its listener.
   */
  private View view7f09006e;

  @UiThread
  public DictionaryMultiDialog_ViewBinding(DictionaryMultiDialog target, View source) {
    this.target = target;

    // These lookups throw when the view is missing or has the wrong type, so the layout must
    // contain recyclerView and tvName.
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
    // bSure is required as well. Its clicks lead to onViewClicked joining the checked codes and
    // names.
    view = Utils.findRequiredView(source, R.id.bSure, "method 'onViewClicked'");
    view7f09006e = view;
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
    DictionaryMultiDialog target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;

    // Each listener is removed so the buttons no longer reference the dialog.
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
