/*
 * Pages through a folder's files, filtered by name, and fetches a key for a chosen file.
 * requestNetWork asks for page `page` with 10 items per page. It clears the shared list when the
 * server returns page 1, appends otherwise, and sets isLoadMore from the server's last-page flag.
 * getFileKey delivers its result as a MessageDataEvent named after the selected file. Both
 * requests post "getFileNetDataFinish" on error or completion and open LoginActivity1 on a "700"
 * code.
 */
package com.rentalix.oa.ui.act;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.FileBean;
import com.rentalix.oa.bean.MessageDataEvent;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.bean.base.PageBaseBean;
import com.rentalix.oa.login.LoginActivity1;
import com.rentalix.oa.mvvm.data.DemoRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class FileListActViewModel extends BaseViewModel<DemoRepository> {
    private MutableLiveData<List<FileBean>> mFileList;
    /**
     * True while the server reports more pages; set to false once a reply is marked as the last
     * page.
     */
    private MutableLiveData<Boolean> isLoadMore=new MutableLiveData<>();
    /**
     * Next page number to request. It starts at 1 and requestNetWork advances it on each call.
     */
    public int page=1;
    public MutableLiveData<Boolean> getIsLoadMore() {
        return isLoadMore;
    }
    public void setIsLoadMore(Boolean bool) {
        // Uses setValue, so it must run on the main thread, unlike the postValue calls for the
        // list.
        this.isLoadMore.setValue(bool);
    }
    /**
     * Shared with the UI through getFileList; mutated in place, never replaced.
     */
    private List<FileBean> list = new ArrayList<>();
    public FileListActViewModel(Application application,DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Creates the LiveData lazily and sets the current list on each call, notifying active
     * observers again.
     */
    public MutableLiveData<List<FileBean>> getFileList() {
        if (mFileList == null) {
            mFileList = new MutableLiveData<>();
        }
        mFileList.setValue(list);
        return mFileList;
    }

    public void requestNetWork(String folderId,String name){
        Map<String, Object> map=new HashMap<>();
        map.put("folderId",folderId);
        map.put("name",name);
        // Sends the page before it is advanced: the first call asks for pageNo 1 with pageSize 10
        // and leaves page at 2.
        map.put("pageNo",page);
        map.put("pageSize",10);
        // Advanced before the response arrives; a failed request steps it back, so the next load
        // asks for the same page.
        page++;
        model.getTableList(map).compose(RxUtils.getApiTransformer()).
                compose(RxUtils.getScheduler()).subscribe(new Subscriber<BaseBean<PageBaseBean<FileBean>>>() {

            @Override
            public void onSubscribe(Subscription s) {
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(BaseBean<PageBaseBean<FileBean>> fileBeanBaseBean) {
                if(!StringUtils.isEmpty(fileBeanBaseBean.getCode())){
                    if(fileBeanBaseBean.getCode().equals("200")){
                        if(fileBeanBaseBean.getData()!=null){
                            // The clear depends on the server's pageNum, not the local counter, so
                            // a reply for page 1 starts the list afresh and later pages append.
                            if (fileBeanBaseBean.getData().getPageNum()==1){
                                list.clear();
                            }
                            // A null page list still updates isLoadMore but posts nothing, leaving
                            // the list as it was.
                            if (fileBeanBaseBean.getData().isLastPage()){
                                if (fileBeanBaseBean.getData().getList()!=null){
                                    list.addAll(fileBeanBaseBean.getData().getList());
                                    mFileList.postValue(list);
                                }
                                setIsLoadMore(false);
                            }else {
                                if (fileBeanBaseBean.getData().getList()!=null){
                                    list.addAll(fileBeanBaseBean.getData().getList());
                                    mFileList.postValue(list);
                                }
                                setIsLoadMore(true);
                            }

                        }
                    }
                    else if(fileBeanBaseBean.getCode().equals("700")){
                        ToastUtils.showShort("登录异常，请重新登录！");
                        startActivity(LoginActivity1.class);
                        finish();
                    }else {
                        ToastUtils.showShort(fileBeanBaseBean.getMsg());
                    }
                }


            }

            @Override
            public void onError(Throwable t) {
                // Undoes the increment made before the call; on completion the page stays
                // advanced.
                page--;
                ToastUtils.showShort(t.getMessage());
                EventBus.getDefault().post(new MessageEvent(false,"getFileNetDataFinish"));
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new MessageEvent(false,"getFileNetDataFinish"));
            }
        });

    }

    public void getFileKey(String selectFileName,String fileId){
        model.getFileKey(fileId).compose(RxUtils.getApiTransformer()).
                compose(RxUtils.getScheduler()).subscribe(new Subscriber<BaseBean<String>>() {

            @Override
            public void onSubscribe(Subscription s) {
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {

                // The key is routed by selectFileName, so subscribers tell files apart by the
                // event name. A "200" with null data shows the server message instead.
                if(!StringUtils.isEmpty(stringBaseBean.getCode())){
                    if(stringBaseBean.getCode().equals("200")){
                        if(stringBaseBean.getData()!=null){
                            EventBus.getDefault().post(new MessageDataEvent(selectFileName,stringBaseBean.getData()));
                        }else {
                            ToastUtils.showShort(stringBaseBean.getMsg());
                        }
                    }
                    else if(stringBaseBean.getCode().equals("700")){
                        ToastUtils.showShort("登录异常，请重新登录！");
                        startActivity(LoginActivity1.class);
                        finish();
                    }else {
                        ToastUtils.showShort(stringBaseBean.getMsg());
                    }
                }


            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
                // Uses the same finish message name as the list request, so its listeners also
                // react when a key lookup ends.
                EventBus.getDefault().post(new MessageEvent(false,"getFileNetDataFinish"));


            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new MessageEvent(false,"getFileNetDataFinish"));
            }
        });

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
