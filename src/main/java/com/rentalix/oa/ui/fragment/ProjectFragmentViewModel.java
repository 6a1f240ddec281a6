/*
 * Fetches projects page by page and gathers every page into one list exposed through LiveData,
 * with isLoadMore telling whether more pages remain. The fragment reads and resets the public page
 * counter. Every response, success or failure, posts a "getnetdatafinish" EventBus message. Code
 * "700" sends the user to the login screen.
 */
package com.rentalix.oa.ui.fragment;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lorvinix.mylibrary.base.BaseViewModel;
import com.lorvinix.mylibrary.http.interceptor.NetError;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.lorvinix.mylibrary.utils.StringUtils;
import com.lorvinix.mylibrary.utils.ToastUtils;
import com.rentalix.oa.bean.MessageEvent;
import com.rentalix.oa.bean.ProjectListBean;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.bean.base.PageBaseBean;
import com.rentalix.oa.http.retrofit.ApiSubscriber;
import com.rentalix.oa.login.LoginActivity1;
import com.rentalix.oa.mvvm.data.DemoRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProjectFragmentViewModel extends BaseViewModel<DemoRepository> {

    /**
     * A single instance kept across all pages; it is cleared only when the server reports pageNum
     * 1.
     */
    private List<ProjectListBean> list = new ArrayList<>();

    /**
     * Created lazily in getProjectList. requestNetWork calls postValue on it, so getProjectList
     * must be called first.
     */
    private MutableLiveData<List<ProjectListBean>> mProjectList;

    private MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();

    public void setIsLoadMore(Boolean ismore) {
        isLoadMore.setValue(ismore);
    }

    MutableLiveData<Boolean> getIsLoadMore() {
        return isLoadMore;
    }

    /**
     * Number of the next page to request, starting at 1.
     */
    public int page = 1;

    public ProjectFragmentViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Every call sets the value to the list again, which notifies any active observers.
     */
    MutableLiveData<List<ProjectListBean>> getProjectList() {
        if (mProjectList == null) {
            mProjectList = new MutableLiveData<List<ProjectListBean>>();
        }
        mProjectList.setValue(list);
        return mProjectList;
    }

    /**
     * 网络请求
     */
    public void requestNetWork() {
        // The filters are fixed: an empty name and pid "0", with ten rows per page.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", "10");
        map.put("name", "");
        map.put("pid", "0");

        // Incremented before the response arrives; a failed request steps it back, so the same page
        // is asked for again.
        page++;
        model.getProjectList(map).compose(RxUtils.getApiTransformer())
                .compose(RxUtils.getScheduler())
                .subscribe(new ApiSubscriber<BaseBean<PageBaseBean<ProjectListBean>>>() {


                    @Override
                    public void onNext(BaseBean<PageBaseBean<ProjectListBean>> base_entry) {
                        // Posted before any code check, so the spinners stop whatever the reply
                        // contains. A null or empty code does nothing beyond this.
                        EventBus.getDefault().post(new MessageEvent(false, "getnetdatafinish"));
                        if (!StringUtils.isEmpty(base_entry.getCode())) {
                            if (base_entry.getCode().equals("200")) {
                                if (base_entry.getData() != null) {
                                    // For example, a refresh asks for pageNo 1 and page becomes 2;
                                    // the reply's pageNum 1 clears the list first. Load-more then
                                    // asks for pageNo 2, and the rows are appended.
                                    if (base_entry.getData().getPageNum() == 1) {
                                        list.clear();
                                    }
                                    // Both branches append the same way; they differ only in the
                                    // load-more flag.
                                    if (base_entry.getData().isLastPage()) {
                                        if (base_entry.getData().getList() != null) {
                                            list.addAll(base_entry.getData().getList());
                                            // postValue delivers the same list instance on the
                                            // main thread.
                                            mProjectList.postValue(list);
                                        }
                                        setIsLoadMore(false);
                                    } else {
                                        if (base_entry.getData().getList() != null) {
                                            list.addAll(base_entry.getData().getList());
                                            mProjectList.postValue(list);
                                        }
                                        setIsLoadMore(true);
                                    }
                                }

                            } else if (base_entry.getCode().equals("700")) {
                                // Code "700" shows a login error, opens the login screen and
                                // finishes.
                                ToastUtils.showShort("登录异常，请重新登录！");
                                startActivity(LoginActivity1.class);
                        finish();
                            } else {
                                // Any other code shows the server's message.
                                ToastUtils.showShort(base_entry.getMsg());
                            }
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // For example, a request for pageNo 3 left page at 4, and this returns it
                        // to 3.
                        page--;
                        ToastUtils.showShort(error.getMessage());
                        // The spinners are stopped on failure too.
                        EventBus.getDefault().post(new MessageEvent(false, "getnetdatafinish"));

                    }
                });
    }
}
