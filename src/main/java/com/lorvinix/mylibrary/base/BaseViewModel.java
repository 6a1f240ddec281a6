package com.lorvinix.mylibrary.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.lorvinix.mylibrary.bus.event.SingleLiveEvent;

/**
 * View model with its model; the screen that owns it follows its UI events, so startActivity,
 * finish and the loading dialog reach that screen.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    private final UIChangeLiveData uiChange = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        return uiChange;
    }

    public void showDialog() {
        uiChange.showDialogEvent.setValue(true);
    }

    public void dismissDialog() {
        uiChange.showDialogEvent.setValue(false);
    }

    public void startActivity(Class<?> clz) {
        uiChange.startActivityEvent.setValue(clz);
    }

    public void finish() {
        uiChange.finishEvent.call();
    }

    /**
     * Called when the owning screen's lifecycle ends.
     */
    public void onDestroy() {
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Class<?>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
