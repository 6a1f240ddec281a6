/*
 * Base screen for ButterKnife pages. onCreate sets the layout from contentLayout, binds the views
 * and then calls init, so init can use the bound views. The loading view is created on first
 * showLoading, and onDestroy hides it and unbinds.
 */
package com.rentalix.oa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rentalix.oa.view.LoadView;

/**
 * Screen whose views ButterKnife binds from contentLayout().
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private LoadView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout());
        // Binding has to follow setContentView, because the views must exist before they can be
        // looked up.
        unbinder = ButterKnife.bind(this);
        init();
    }

    public abstract int contentLayout();

    public abstract void init();

    public void showLoading() {
        if (loadView == null) {
            loadView = new LoadView(this);
        }
        loadView.show();
    }

    public void hideLoading() {
        if (loadView != null) {
            loadView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading view is hidden and the views unbound before super.onDestroy runs.
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }
}
