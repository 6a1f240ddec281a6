/*
 * Exposes the login layout's views and its vm variable to screens as fields. The generated
 * subclass fills them once, through the constructor, and implements setVm. Screens read etAccount,
 * etPassword, cbAgree, ivSwitch and btnLogin directly, with no lookup by id.
 */
package com.rentalix.oaerror.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oa.login.LoginViewModel;

/**
 * Binding for the act_login layout; each view field is filled once in the constructor.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Holds the layout's vm variable. It stays null until setVm assigns it, which is why getVm is
   * marked Nullable.
   */
  @Bindable
  protected LoginViewModel mVm;

  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      CheckBox cbAgree,
      EditText etAccount,
      EditText etPassword,
      ImageView ivSwitch) {
    // _localFieldCount is passed to ViewDataBinding unchanged. The subclass passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivSwitch = ivSwitch;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }
}
