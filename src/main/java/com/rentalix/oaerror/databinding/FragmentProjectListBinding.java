/*
 * Exposes the project-list fragment's top bar, refresh layout and list, plus a vm slot that the
 * generated subclass implements. Each view is handed in through the constructor and kept in a
 * final field.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalix.oa.ui.fragment.ProjectFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_project_list layout; each view field is filled once in the constructor.
 */
public abstract class FragmentProjectListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds the fragment's bindable vm. It is null until setVm runs, so getVm callers must check for
   * null.
   */
  @Bindable
  protected ProjectFragmentViewModel mVm;

  protected FragmentProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clBar,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    // The local field count is forwarded to the base, and the subclass passes 0, so no observables
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setVm(@Nullable ProjectFragmentViewModel vm);

  @Nullable
  public ProjectFragmentViewModel getVm() {
    return mVm;
  }
}
