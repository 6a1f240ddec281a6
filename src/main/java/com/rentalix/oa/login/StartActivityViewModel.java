/*
 * Chooses where the app goes after the splash: to MainActivity when a stored login token exists,
 * otherwise to the login screen. In both cases the splash is finished.
 */
package com.rentalix.oa.login;

import android.app.Application;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.mvvm.data.DemoRepository;
import com.rentalix.oa.ui.act.MainActivity;

public class StartActivityViewModel extends BaseViewModel<DemoRepository> {

    public StartActivityViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    public void init(UserInfo userInfo) {
        // A null user, a null token and an empty token all lead to LoginActivity1. Finishing keeps
        // the back button from returning to the splash.
        if (userInfo != null && !StringUtils.isEmpty(userInfo.getToken())) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(LoginActivity1.class);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
