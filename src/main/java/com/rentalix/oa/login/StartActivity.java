/*
 * Splash screen: it hides the navigation bar, makes the status bar transparent, and two seconds
 * after creation passes the App's stored user info to StartActivityViewModel, which opens the next
 * screen and closes this one. The view model comes from the shared AppViewModelFactory, so it uses
 * the same repository as the rest of the app.
 */
package com.rentalix.oa.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvinix.mylibrary.base.BaseActivity;
import com.rentalix.oa.App;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.mvvm.AppViewModelFactory;
import com.rentalix.oaerror.databinding.ActStartBinding;
import com.sygl.manager.R;

public class StartActivity extends BaseActivity<ActStartBinding, StartActivityViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_start;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public StartActivityViewModel initViewModel() {
        // Going through the factory gives the view model the shared application and repository,
        // and ViewModelProviders keeps the same instance across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(StartActivityViewModel.class);
    }


    /**
     * Created while the activity is constructed on the main thread, so the delayed redirect also
     * runs on the main thread and can start activities.
     */
    private final Handler handler = new Handler();

    public void init() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        // Clears padding on the content root so the layout fills the window behind the transparent
        // bars.
        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);

        setKeyListener(false);
        // The redirect is removed on destroy, so closing the splash within the two seconds opens
        // nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user info is read when the timer fires, 2000 ms after init(), so a value set
                // during that delay is still picked up.
                UserInfo userInfo = App.getApplication().getUserInfo();
                viewModel.init(userInfo);
            }
        }, 2 * 1000);
    }

    //初始化沉浸式
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                .fullScreen(true)
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }


}
