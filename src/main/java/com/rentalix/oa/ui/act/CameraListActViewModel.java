/*
 * Fetches the camera list for a project and exposes it as LiveData backed by one list that is
 * refilled in place. requestNetWork sends the projectId and acts on the reply code. On "200" it
 * replaces the list contents and posts them. On "700" it shows a toast, opens LoginActivity1 and
 * finishes; any other code shows the server message. Both error and completion post a
 * "getCameraNetDataFinish" MessageEvent, so listeners can stop their refresh indicator.
 */
package com.rentalix.oa.ui.act;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.CameraBean;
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

public class CameraListActViewModel extends BaseViewModel<DemoRepository> {
    private MutableLiveData<List<CameraBean>> mCameraList;
    /**
     * getCameraList hands out this same instance, so callers holding it see each refill without
     * getting a new reference.
     */
    private List<CameraBean> list = new ArrayList<>();

    public CameraListActViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<List<CameraBean>> getCameraList() {
        // Creates the LiveData lazily and sets it to the current list on every call, so each call
        // notifies active observers again.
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
                compose(RxUtils.getScheduler())
                .subscribe(new Subscriber<BaseBean<List<CameraBean>>>(){

            @Override
            public void onSubscribe(Subscription s) {
                // Unbounded demand: the subscriber accepts every item the request emits.
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(BaseBean<List<CameraBean>> cameraBeans) {

                // A reply with an empty code is ignored, and a "200" with null data leaves the old
                // list in place.
                if(!StringUtils.isEmpty(cameraBeans.getCode())){
                    if(cameraBeans.getCode().equals("200")){
                        if(cameraBeans.getData()!=null){
                            list.clear();
                            list.addAll(cameraBeans.getData());
                            mCameraList.postValue(list);
                        }
                    }
                    else if(cameraBeans.getCode().equals("700")){
                        ToastUtils.showShort("登录异常，请重新登录！");
                        startActivity(LoginActivity1.class);
                        finish();
                    }else {
                        ToastUtils.showShort(cameraBeans.getMsg());
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
                EventBus.getDefault().post(new MessageEvent(false,"getCameraNetDataFinish"));
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new MessageEvent(false,"getCameraNetDataFinish"));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
