/*
 * Holds the act_project_sub_list layout's six views, a refresh wrapper with a RecyclerView plus a
 * title bar, as public fields. It gives static inflate and bind entry points for that layout. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * component-taking overloads, which call ViewDataBinding. A subclass provides the located views
 * and implements setVm, whose stored mVm value getVm returns.
 */
package com.rentalix.oaerror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalix.oa.ui.act.ProjectSubListActViewModel;
import com.rentalix.oaerror.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActProjectSubListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setVm; null before the first call.
   */
  @Bindable
  protected ProjectSubListActViewModel mVm;

  /**
   * The view arguments must come in this order; each is stored unchanged in its final field.
   */
  protected ActProjectSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvBtn,
      TextView tvTitle, View viewLine) {
    // The local field count goes to the base class; ActProjectSubListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable ProjectSubListActViewModel vm);

  @Nullable
  public ProjectSubListActViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActProjectSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProjectSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_project_sub_list and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActProjectSubListBinding>inflateInternal(inflater, R.layout.act_project_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActProjectSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProjectSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller has to place getRoot() in the
    // hierarchy.
    return ViewDataBinding.<ActProjectSubListBinding>inflateInternal(inflater, R.layout.act_project_sub_list, null, false, component);
  }

  public static ActProjectSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProjectSubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for this layout id.
    return (ActProjectSubListBinding)bind(component, view, R.layout.act_project_sub_list);
  }
}
