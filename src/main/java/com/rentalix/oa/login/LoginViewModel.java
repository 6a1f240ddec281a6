/*
 * Runs the login screen: the view binds the account and password fields to this view model, and
 * its two commands toggle password visibility and start a login. A login is checked locally first,
 * then sent through the shared repository as a username/password map. On a "200" reply the
 * returned user info is stored on the App object, where the splash screen reads it on later
 * launches, and the app moves on to MainActivity. Any other reply, or a failure, shows a toast.
 * The password toggle only flips pSwitchEvent, and the view is left to apply the new state.
 */
package com.rentalix.oa.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.binding.command.BindingAction;
import com.lorvinix.mylibrary.binding.command.BindingCommand;
import com.lorvinix.mylibrary.bus.event.SingleLiveEvent;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.App;
import com.rentalix.oa.bean.PeopleBean;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.mvvm.data.DemoRepository;
import com.rentalix.oa.ui.act.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class LoginViewModel extends BaseViewModel<DemoRepository> {
    public ObservableField<String> userName = new ObservableField("");
    public ObservableField<String> password = new ObservableField("");
    /**
     * Agreement checkbox state. Nothing in this class sets it, so login() stays blocked until the
     * view sets it to true.
     */
    public  boolean isSelect=false;
    private PeopleBean peopleBean;
    public ObservableInt clearBtnVisibility = new ObservableInt();
    public UIChangeObservable uc = new UIChangeObservable();
    public boolean isTrue1=false;
    public boolean isTrue2=false;
    public LoginViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    public BindingCommand switchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as false, so the first click sends true, and each later click
            // flips it: null → true → false → true.
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
        }
    });




    public BindingCommand loginOnClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });


    // 登录操作
    private void login() {
         // The checks run in order (account, then password, then agreement), and the first one
         // that fails shows its toast and returns, so only one prompt shows per click.
         // TextUtils.isEmpty is true for both null and "".
         if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        if (!isSelect) {
            ToastUtils.showShort("请同意相关协议！");
            return;
        }

             requestNetWork();
    }
    public void requestNetWork(){
        // The map keys are the request's field names, and the values are the current text of the
        // bound fields at the time of the click.
        Map<String, String> map = new HashMap<>();
        map.put("username", userName.get());
        map.put("password", password.get());
        model.getLogin1(map).
                compose(RxUtils.getApiTransformer())
                .compose(RxUtils.getScheduler())
                .subscribe(new Subscriber<BaseBean<UserInfo>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // An unbounded request lets the reply flow through without any further
                        // demand, and the loading dialog appears before any result arrives.
                        s.request(Long.MAX_VALUE);
                        showDialog();
                    }
                    @Override
                    public void onNext(BaseBean<UserInfo> response) {
                        // Each way the stream ends (onNext, onError, onComplete) dismisses the
                        // dialog, so it never stays on screen after a reply or an error.
                        dismissDialog();
                        // An empty code is handled like any code other than "200": the server's
                        // message is shown and the screen stays open.
                        if (!StringUtils.isEmpty(response.getCode())) {
                            if (response.getCode().
                                    equals("200")) {
                                if(response != null && response.getData() != null){
                                    // User info is stored only when data is present, but
                                    // navigation happens on any "200". StartActivityViewModel
                                    // later checks this stored info's token.
                                    App.getApplication().setUserInfo(response.getData());
                                }
                                startActivity(MainActivity.class);
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }else{
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                        dismissDialog();
                    }
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Holds the one-shot events that the view observes. SingleLiveEvent delivers each value once,
     * so a toggle is not replayed after rotation.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
