/*
 * Wires the login layout to LoginViewModel. The account and password fields copy every edit into
 * the view model's userName and password fields, and the agreement box writes isSelect. The eye
 * toggle and the login button only run the view model's commands. The view model answers the
 * toggle through uc.pSwitchEvent, which is observed here to show or mask the password text. init
 * is called from onCreate after the base class's onCreate has run.
 */
package com.rentalix.oa.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.lorvinix.mylibrary.base.BaseActivity;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oaerror.databinding.ActLoginBinding;
import com.sygl.manager.R;

/**
 * Login screen: account and password, the agreement box, the password toggle and the login button
 * drive LoginViewModel.
 */
public class LoginActivity1 extends BaseActivity<ActLoginBinding, LoginViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_login;
    }

    @Override
    public int initVariableId() {
        // 3 is the same id that ActCameraListBindingImpl.setVariable accepts for its vm, and the
        // other binding-based activities here return it too.
        return 3;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    public void init() {
        setKeyListener(true);
        binding.etAccount.addTextChangedListener(textTo(viewModel.userName));
        binding.etPassword.addTextChangedListener(textTo(viewModel.password));
        // isSelect is a plain field, not an observable one, so the box's state is pushed to it on
        // each change rather than read from the view.
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.isSelect = isChecked);
        binding.ivSwitch.setOnClickListener(v -> viewModel.switchOnClickCommand.execute());
        binding.btnLogin.setOnClickListener(v -> viewModel.loginOnClickCommand.execute());
        // true shows the password as typed and false masks it with dots.
        viewModel.uc.pSwitchEvent.observe(this, show -> {
            binding.etPassword.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation method has been
            // swapped.
            binding.etPassword.setSelection(binding.etPassword.length());
        });
    }

    /**
     * Builds a watcher that copies the whole text into the given field after every edit; the other
     * two callbacks do nothing. An emptied box stores the empty string, not null.
     */
    private TextWatcher textTo(ObservableField<String> field) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                field.set(s.toString());
            }
        };
    }
}
