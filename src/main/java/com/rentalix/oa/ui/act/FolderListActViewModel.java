/*
 * Loads folder lists and paged file lists from DemoRepository, and looks up a file's download key.
 * Every request runs through the API and scheduler transformers, then branches on the response
 * code. "200" refills a backing ArrayList and posts it to its LiveData; "700" shows a re-login
 * message, opens LoginActivity1 and finishes; any other code shows the server message. The end of
 * each request, success or failure, is announced with an EventBus MessageEvent so the screen can
 * stop its refresh indicators. A file key is delivered as a MessageDataEvent. The backing lists
 * are single instances that are cleared and refilled rather than replaced.
 */
package com.rentalix.oa.ui.act;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.FileBean;
import com.rentalix.oa.bean.FolderBean;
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

public class FolderListActViewModel extends BaseViewModel<DemoRepository> {

    private MutableLiveData<List<FolderBean>> mFolderList;
    private List<FolderBean> list = new ArrayList<>();
    private MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();
    private MutableLiveData<List<FileBean>> mFileList;
    private List<FileBean> listFile = new ArrayList<>();
    public FolderListActViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Creates the LiveData lazily and re-sets the shared list on every call. It must be called
     * before the folder requestNetWork, because onNext posts to mFolderList, which stays null
     * until then.
     */
    public MutableLiveData<List<FolderBean>> getFolderList() {
        if (mFolderList == null) {
            mFolderList = new MutableLiveData<>();
        }
        // setValue requires this getter to run on the main thread.
        mFolderList.setValue(list);
        return mFolderList;
    }

    public MutableLiveData<Boolean> getIsLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(Boolean isLoadMore) {
        this.isLoadMore.setValue(isLoadMore);
    }

    /**
     * Same lazy pattern as getFolderList; the paged requestNetWork needs mFileList to exist before
     * a response arrives.
     */
    public MutableLiveData<List<FileBean>> getFileList() {
        if (mFileList == null) {
            mFileList = new MutableLiveData<>();
        }
        mFileList.setValue(listFile);
        return mFileList;
    }

    /**
     * Folder loading is keyed only by projectId and has no paging; each success replaces the whole
     * list.
     */
    public void requestNetWork(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        model.getFolders(map)
                .compose(RxUtils.getApiTransformer()).compose(RxUtils.getScheduler())
                .subscribe(new Subscriber<BaseBean<List<FolderBean>>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests unbounded demand so every response item is delivered without
                        // further request calls.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(BaseBean<List<FolderBean>> listBaseBean) {
                        // A response with an empty code is dropped silently with no toast, though
                        // onComplete still posts the finish event.
                        if (!StringUtils.isEmpty(listBaseBean.getCode())){
                            if (listBaseBean.getCode().equals("200")){//请求成功
                                // A "200" response with null data leaves the previous list and
                                // LiveData untouched.
                                if (listBaseBean.getData() != null) {
                                    list.clear();
                                    list.addAll(listBaseBean.getData());
                                    mFolderList.postValue(list);
                                }
                            }else if (listBaseBean.getCode().equals("700")){//登录异常
                                ToastUtils.showShort("登录异常，请重新登录！");
                                startActivity(LoginActivity1.class);
                                finish();
                            }else {//其他情况，直接提示错误信息
                                ToastUtils.showShort(listBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                        // Reactive Streams ends a subscription with exactly one of onError or
                        // onComplete, so the finish event is posted once per request either way.
                        EventBus.getDefault().post(new MessageEvent(false,"getFolderNetDataFinish"));
                    }

                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post(new MessageEvent(false,"getFolderNetDataFinish"));
                    }
                });
    }

    /**
     * 获取文件的key
     * @param name
     * @param id
     */
    public void getFileKey(String name,String id){
        // Only the id is sent; name just travels through to the MessageDataEvent so the screen can
        // name the local file.
        model.getFileKey(id)
                .compose(RxUtils.getApiTransformer()).compose(RxUtils.getScheduler())
                .subscribe(new Subscriber<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        if (!StringUtils.isEmpty(baseBean.getCode())){
                            if (baseBean.getCode().equals("200")){//请求成功
                                if (baseBean.getData() != null) {
                                    EventBus.getDefault().post(new MessageDataEvent(name,baseBean.getData()));
                                }else {//其他情况，直接提示错误信息
                                    // Unlike the list requests, a "200" response with null data
                                    // here shows the server message.
                                    ToastUtils.showShort(baseBean.getMsg());
                                }
                            }else if (baseBean.getCode().equals("700")){//登录异常
                                ToastUtils.showShort("登录异常，请重新登录！");
                                startActivity(LoginActivity1.class);
                                finish();
                            }else {//其他情况，直接提示错误信息
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                        // This posts "getFileNetDataFinish", the same message used by page loads,
                        // so the file screen also ends its refresh state after a key lookup.
                        EventBus.getDefault().post(new MessageEvent(false,"getFileNetDataFinish"));
                    }

                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post(new MessageEvent(false,"getFileNetDataFinish"));
                    }
                });
    }

    /**
     * Holds the next page to request. It is advanced before the response arrives: after a refresh
     * sets it to 1, the request sends pageNo 1 and page becomes 2, so load-more sends 2. A failed
     * request steps it back.
     */
    public int page = 1;//页码
    public void requestNetWork(String id,String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("folderId", id);
        map.put("name", name);
        map.put("pageNo", page);
        // Fixed page size of 10.
        map.put("pageSize", 10);
        page ++;
        model.getTableList(map)
                .compose(RxUtils.getApiTransformer()).compose(RxUtils.getScheduler())
                .subscribe(new Subscriber<BaseBean<PageBaseBean<FileBean>>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(BaseBean<PageBaseBean<FileBean>> pageBaseBeanBaseBean) {
                        if (!StringUtils.isEmpty(pageBaseBeanBaseBean.getCode())){
                            if (pageBaseBeanBaseBean.getCode().equals("200")){//请求成功
                                if (pageBaseBeanBaseBean.getData() != null) {
                                    // Clearing is driven by the server's pageNum, not the local
                                    // page field, so a page-1 response replaces the accumulated
                                    // list and every other page appends to it.
                                    if (pageBaseBeanBaseBean.getData().getPageNum ()== 1) {
                                        listFile.clear();
                                    }
                                    // The last page turns load-more off and any other page turns
                                    // it on. The flag is set even when the page's list is null.
                                    if (pageBaseBeanBaseBean.getData().isLastPage()){//已经是最后一页
                                        if (pageBaseBeanBaseBean.getData().getList() != null) {
                                            listFile.addAll(pageBaseBeanBaseBean.getData().getList());
                                            mFileList.postValue(listFile);
                                        }
                                        setIsLoadMore(false);//加载完了
                                    }else {
                                        if (pageBaseBeanBaseBean.getData().getList() != null) {
                                            listFile.addAll(pageBaseBeanBaseBean.getData().getList());
                                            mFileList.postValue(listFile);
                                        }
                                        setIsLoadMore(true);//继续加载
                                    }
                                }
                            }else if (pageBaseBeanBaseBean.getCode().equals("700")){//登录异常
                                ToastUtils.showShort("登录异常，请重新登录！");
                                startActivity(LoginActivity1.class);
                                finish();
                            }else {//其他情况，直接提示错误信息
                                ToastUtils.showShort(pageBaseBeanBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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

    /**
     * Adds nothing beyond the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
