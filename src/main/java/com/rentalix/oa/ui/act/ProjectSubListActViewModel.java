/*
 * Fetches child projects of a parent id one page per call and appends them into a single backing
 * list exposed through LiveData. isLoadMore tells the screen whether another page exists. The
 * public page counter is sent and then incremented with each request, and rolled back on error, so
 * callers reset it to 1 to refresh. Completion and error both post a "getSubProjectNetDataFinish"
 * EventBus message that lets the screen stop its refresh indicators. Response code "700" sends the
 * user to login.
 */
package com.rentalix.oa.ui.act;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.bean.ProjectListBean;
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

public class ProjectSubListActViewModel extends BaseViewModel<DemoRepository> {

    private MutableLiveData<List<ProjectListBean>> mProjectList;
    /**
     * This one list instance is handed to the adapter and mutated in place. Clearing or replacing
     * it would desynchronise what the adapter shows.
     */
    private List<ProjectListBean> list = new ArrayList<>();
    private MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();
    public int page = 1;

    public ProjectSubListActViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    MutableLiveData<Boolean> getIsLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(Boolean bool) {
        isLoadMore.setValue(bool);
    }

    /**
     * The LiveData is created lazily and re-set to the same list on every call, which notifies its
     * observers. onNext posts to mProjectList without a null check, so this must be called before
     * any response arrives.
     */
    MutableLiveData<List<ProjectListBean>> getProjectList() {
        if (mProjectList == null) {
            mProjectList = new MutableLiveData<>();
        }
        mProjectList.setValue(list);
        return mProjectList;
    }

    /**
     * 项目列表
     */
    public void requestNetWork(String pid) {

        Map<String, Object> params = new HashMap<>();
        // The current page is sent and then incremented: the first call sends 1, the next 2. The
        // page size is sent as the string "10".
        params.put("pageNo", page);
        params.put("pageSize", "10");
        params.put("name", "");
        params.put("pid", pid);
        page++;
        model.getProjectList(params).compose(RxUtils.getApiTransformer()).compose(RxUtils.getScheduler()).subscribe(new Subscriber<BaseBean<PageBaseBean<ProjectListBean>>>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Unbounded demand, so every emitted response is delivered.
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(BaseBean<PageBaseBean<ProjectListBean>> bean) {


                if (!StringUtils.isEmpty(bean.getCode())) {
                    if (bean.getCode().equals("200")) {
                        if (bean.getData() != null) {
                            // The server's reported page number, not the local counter, decides
                            // the reset. Any page-1 response replaces the list instead of
                            // appending to it.
                            if (bean.getData().getPageNum() == 1) {
                                list.clear();
                            }
                            // On the last page, load-more is switched off. Otherwise it stays on.
                            if (bean.getData().isLastPage()) {
                                if (bean.getData().getList() != null) {
                                    list.addAll(bean.getData().getList());
                                    mProjectList.postValue(list);
                                }
                                setIsLoadMore(false);

                            } else {
                                if (bean.getData().getList() != null) {
                                    list.addAll(bean.getData().getList());
                                    mProjectList.postValue(list);
                                }
                                setIsLoadMore(true);
                            }
                        }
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
                // Undoes the increment made before the request, so the next load-more asks for the
                // same page again.
                page--;
                ToastUtils.showShort(t.getMessage());

                // onComplete does not follow an error, so the finish event is also posted here to
                // stop the indicators.
                EventBus.getDefault().post(new MessageEvent(false, "getSubProjectNetDataFinish"));
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new MessageEvent(false, "getSubProjectNetDataFinish"));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
