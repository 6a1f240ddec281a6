/*
 * Adds no state or logic; it only hands the application and repository to BaseViewModel for
 * MineFragment.
 */
package com.rentalix.oa.ui.fragment;

import android.app.Application;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.rentalix.oa.mvvm.data.DemoRepository;

public class MineFragmentViewModel extends BaseViewModel<DemoRepository> {
    public MineFragmentViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }
}
