/*
 * Loads the camera list for a project and looks up one camera's stream address, reporting through
 * LiveData and EventBus. requestNetWork fills one shared list in place, posts it, and signals
 * "getCameraNetDataFinish" on error or completion. getRtpCamera delivers the address as a
 * MessageDataEvent instead of through LiveData. On a "700" code both requests show a toast, open
 * LoginActivity1 and finish. Other codes that are not "200" show the server message.
 */
package com.rentalix.oa.ui.act;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.CameraBean;
import com.rentalix.oa.bean.MessageDataEvent;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.login.LoginActivity1;
import com.rentalix.oa.mvvm.data.DemoRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CameraSufaceActViewModel extends BaseViewModel<DemoRepository> {
    private MutableLiveData<List<CameraBean>> mCameraList;
    /**
     * Refilled in place and handed out by getCameraList, so observers always hold this same
     * instance.
     */
    private List<CameraBean> list = new ArrayList<>();

    public CameraSufaceActViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Creates the LiveData lazily and sets the current list on each call, which notifies active
     * observers again.
     */
    public MutableLiveData<List<CameraBean>> getCameraList() {
        if(mCameraList==null){
            mCameraList= new MutableLiveData<>();
        }
        mCameraList.setValue(list);
        return mCameraList;
    }

    public void requestNetWork(String projectId){
        Map<String, Object> map=new HashMap<>();
        map.put("projectId",projectId);
        model.getCameraList(map).compose(RxUtils.getApiTransformer()).
                compose(RxUtils.getScheduler()).subscribe(new Subscriber<BaseBean<List<CameraBean>>>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Unbounded demand, so the reply is delivered as soon as it arrives.
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(BaseBean<List<CameraBean>> cameraBeans) {

                // A reply with an empty code is dropped, and a "200" with null data keeps the
                // previous list.
                if (!StringUtils.isEmpty(cameraBeans.getCode())) {
                    if (cameraBeans.getCode().equals("200")) {
                        if (cameraBeans.getData() != null) {
                            list.clear();
                            list.addAll(cameraBeans.getData());
                            mCameraList.postValue(list);
                        }
                    } else if (cameraBeans.getCode().equals("700")) {
                        ToastUtils.showShort("登录异常，请重新登录！");
                        startActivity(LoginActivity1.class);
                        finish();
                    } else {
                        ToastUtils.showShort(cameraBeans.getMsg());
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
                // Posted on failure as well as on completion, so a refresh indicator waiting for
                // this name stops either way.
                EventBus.getDefault().post(new MessageEvent(false, "getCameraNetDataFinish"));
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new MessageEvent(false, "getCameraNetDataFinish"));
            }
        });

    }

    /**
     * Asks the server for the stream address of the camera at ip; it arrives as a MessageDataEvent
     * named "getRtpCamera".
     */
    public void getRtpCamera(String ip) {
        Map<String, Object> map = new HashMap<>();
        map.put("ip", ip);
        model.getRtpCamera(map).compose(RxUtils.getApiTransformer()).
                compose(RxUtils.getScheduler()).subscribe(new Subscriber<BaseBean<String>>() {
            @Override
            public void onSubscribe(Subscription s) {
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                if (!StringUtils.isEmpty(bean.getCode())) {
                    // Needs both a "200" code and non-null data. A "200" with null data falls
                    // through to the last branch and shows the server message.
                    if (bean.getCode().equals("200") && bean.getData() != null) {
                        EventBus.getDefault().post(new MessageDataEvent("getRtpCamera", bean.getData()));
                    } else if (bean.getCode().equals("700")) {
                        ToastUtils.showShort("登录异常，请重新登录！");
                        startActivity(LoginActivity1.class);
                        finish();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only a toast here; unlike requestNetWork, this request posts no finish
                // MessageEvent on error or completion.
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
