/*
 * View model that passes the application and repository to BaseViewModel and adds no state or
 * behaviour.
 */
package com.rentalix.oa.ui.act;

import android.app.Application;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.rentalix.oa.mvvm.data.DemoRepository;

public class ProDetialActViewModel extends BaseViewModel<DemoRepository> {
    public ProDetialActViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }
}
