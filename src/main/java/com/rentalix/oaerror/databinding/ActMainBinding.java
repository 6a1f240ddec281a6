/*
 * Exposes the main layout's content frame and its two text views, plus a vm slot that the
 * generated subclass implements. Each view field is final and comes straight from the constructor
 * arguments.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oa.ui.act.MainActivityViewModel;

/**
 * Binding for the act_main layout; each view field is filled once in the constructor.
 */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvProject;

  /**
   * Holds the bindable vm for this layout. It is null until setVm runs in the subclass, so callers
   * of getVm must handle null.
   */
  @Bindable
  protected MainActivityViewModel mVm;

  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      TextView tvMine,
      TextView tvProject) {
    // The local field count is forwarded to the base unchanged. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvMine = tvMine;
    this.tvProject = tvProject;
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }
}
