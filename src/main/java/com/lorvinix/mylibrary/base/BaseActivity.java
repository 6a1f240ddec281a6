/*
 * Base screen for the MVVM pages. onCreate inflates the layout from initContentView and asks
 * initViewModel for a view model. It stores that view model in the binding under initVariableId,
 * then observes the view model's three single-delivery events to show or dismiss a loading dialog,
 * start another screen, or finish. A subclass must supply those three abstract methods, and
 * initImmersionBar runs last in onCreate. onDestroy removes the EventBus registration, dismisses
 * the dialog and hands onDestroy to the view model.
 */
package com.lorvinix.mylibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvinix.mylibrary.utils.NavigationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM screen: binds its layout, sets its view model as a binding variable and follows the view
 * model's UI events.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected Context context;
    private boolean keyListener = true;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The binding must exist before the view model is stored in it two lines below.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        // The id has to be a variable the layout declares; otherwise setVariable returns false and
        // the layout never sees the view model.
        binding.setVariable(initVariableId(), viewModel);
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Each observer is tied to this activity's lifecycle, and SingleLiveEvent delivers each
        // value once, so one showDialog call opens the dialog once.
        uc.showDialogEvent.observe(this, show -> {
            if (show) {
                showDialog();
            } else if (dialog != null) {
                dialog.dismiss();
            }
        });
        // The Class overload below is used, so the new screen gets no extras.
        uc.startActivityEvent.observe(this, clz -> startActivity(clz));
        uc.finishEvent.observe(this, v -> finish());
        initImmersionBar();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    /**
     * Screens override this to style their status and navigation bars.
     */
    public void initImmersionBar() {
    }

    /**
     * One dialog is created on first use and reused by every later show.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Registers this screen with EventBus until it is destroyed.
     */
    public void setUseEventBus(boolean useEventBus) {
        // The isRegistered check lets this be called repeatedly, because EventBus rejects a second
        // registration of the same subscriber. Passing false does not unregister.
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * With false the back key does nothing on this screen.
     */
    public void setKeyListener(boolean keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * Keeps the content above the navigation bar when the device shows one.
     */
    public void setNaviListener() {
        if (NavigationUtil.hasNavigationBarShow(this)) {
            View content = findViewById(android.R.id.content);
            content.setPadding(0, 0, 0, NavigationUtil.getNavigationBarHeight(this));
        }
    }

    /**
     * Screens override this to set their listeners.
     */
    public void setListener() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is swallowed, and only while setKeyListener(false) is in effect. Every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !keyListener) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // The null check covers an onCreate that stopped before initViewModel returned.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
