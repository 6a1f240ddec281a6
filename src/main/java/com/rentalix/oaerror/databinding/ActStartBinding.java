/*
 * Declares the start layout's binding. It has no view fields, only a vm slot that the generated
 * subclass sets.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oa.login.StartActivityViewModel;

/**
 * Binding for the act_start layout; each view field is filled once in the constructor.
 */
public abstract class ActStartBinding extends ViewDataBinding {
  /**
   * Holds the bindable vm. It is null until setVm is called on the subclass.
   */
  @Bindable
  protected StartActivityViewModel mVm;

  protected ActStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable StartActivityViewModel vm);

  @Nullable
  public StartActivityViewModel getVm() {
    return mVm;
  }
}
