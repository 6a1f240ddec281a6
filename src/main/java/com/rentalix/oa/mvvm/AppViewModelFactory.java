/*
 * Builds every screen's view model from one process-wide factory. The factory holds the
 * Application and the shared DemoRepository and passes both to each constructor. getInstance
 * creates it lazily, create() picks a constructor by checking the requested class against a fixed
 * list of types, and destroyInstance lets the next getInstance build a new factory.
 */
package com.rentalix.oa.mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rentalix.oa.login.LoginViewModel;
import com.rentalix.oa.login.StartActivityViewModel;
import com.rentalix.oa.mvvm.data.DemoRepository;
import com.rentalix.oa.ui.act.CameraListActViewModel;
import com.rentalix.oa.ui.act.CameraSufaceActViewModel;
import com.rentalix.oa.ui.act.FileListActViewModel;
import com.rentalix.oa.ui.act.FolderListActViewModel;
import com.rentalix.oa.ui.act.MainActivityViewModel;
import com.rentalix.oa.ui.act.PlayVideoViewModel;
import com.rentalix.oa.ui.act.ProDetialActViewModel;
import com.rentalix.oa.ui.act.ProjectSubListActViewModel;
import com.rentalix.oa.ui.fragment.MineFragmentViewModel;
import com.rentalix.oa.ui.fragment.ProjectFragmentViewModel;

/**
 * 用于创建所有 ViewModel 的工厂类
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes a fully built factory visible to other threads once the reference is set,
     * which the double-checked lock in getInstance relies on.
     */
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DemoRepository mRepository;


    public static AppViewModelFactory getInstance(Application application) {
        // Double-checked locking: the unlocked check skips synchronisation once the factory
        // exists, and the second check under the lock stops two threads from both creating one.
        // The application argument is used only on the first call and ignored after that.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // The next getInstance builds a new factory, but Injection still gets DemoRepository's own
        // singleton unless that one is cleared as well.
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes, so branch order decides which class a shared supertype matches. For example,
        // asking for a common base type returns a LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainActivityViewModel.class)) {
            return (T) new MainActivityViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ProjectFragmentViewModel.class)) {
            return (T) new ProjectFragmentViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MineFragmentViewModel.class)) {
            return (T) new MineFragmentViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(StartActivityViewModel.class)) {
            return (T) new StartActivityViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(FolderListActViewModel.class)) {
            return (T) new FolderListActViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(FileListActViewModel.class)) {
            return (T) new FileListActViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ProjectSubListActViewModel.class)) {
            return (T) new ProjectSubListActViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(CameraListActViewModel.class)) {
            return (T) new CameraListActViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(CameraSufaceActViewModel.class)) {
            return (T) new CameraSufaceActViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(PlayVideoViewModel.class)) {
            return (T) new PlayVideoViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ProDetialActViewModel.class)) {
            return (T) new ProDetialActViewModel(mApplication, mRepository);
        }
        // Any view model missing from this chain fails here, so a new one needs its own branch
        // before it can be requested.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass
                .getName());
    }
}
