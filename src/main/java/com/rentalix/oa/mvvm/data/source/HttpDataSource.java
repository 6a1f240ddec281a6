/*
 * Declares the app's remote calls, each returning an RxJava Flowable of a response bean, so
 * callers compose and subscribe to results rather than block. HttpDataSourceImpl implements it by
 * passing every call straight to the Retrofit interface DemoApiService.
 */
package com.rentalix.oa.mvvm.data.source;

import com.rentalix.oa.bean.CameraBean;
import com.rentalix.oa.bean.FileBean;
import com.rentalix.oa.bean.FolderBean;
import com.rentalix.oa.bean.ProjectListBean;
import com.rentalix.oa.bean.UserEntity;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.bean.base.PageBaseBean;
import com.rentalix.oa.ys.bean.AccessToken;
import com.rentalix.oa.ys.bean.YSBaseBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface HttpDataSource {
    Flowable<UserEntity> getLogin(Map<String, String> map);
    Flowable<BaseBean<UserInfo>> getLogin1(Map<String, String> map);
    Flowable<BaseBean<PageBaseBean<ProjectListBean>>> getProjectList(Map<String, Object> options);
    Flowable<BaseBean<List<FolderBean>>> getFolders(Map<String, Object> options);
    Flowable<BaseBean<PageBaseBean<FileBean>>> getTableList(Map<String, Object> options);
    Flowable<BaseBean<String>> getFileKey(String id);
    Flowable<BaseBean<List<CameraBean>>> getCameraList(Map<String, Object> options);
    /**
     * Unlike the other calls, the result is wrapped in YSBaseBean rather than BaseBean, matching
     * the response shape of the separate server that DemoApiService addresses for this call.
     */
    Flowable<YSBaseBean<AccessToken>> getAccessToken(Map<String, Object> options);

    Flowable<BaseBean<String>> getRtpCamera(Map<String, Object> options);
}
