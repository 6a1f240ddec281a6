/*
 * Lazily created single instance of HttpDataSource that forwards each call unchanged to the
 * DemoApiService it was built with. It adds no threading, caching or error handling, so those rest
 * with whoever subscribes to the returned Flowable.
 */
package com.rentalix.oa.mvvm.data.source.http;

import com.rentalix.oa.bean.CameraBean;
import com.rentalix.oa.bean.FileBean;
import com.rentalix.oa.bean.FolderBean;
import com.rentalix.oa.bean.ProjectListBean;
import com.rentalix.oa.bean.UserEntity;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.bean.base.PageBaseBean;
import com.rentalix.oa.mvvm.data.source.HttpDataSource;
import com.rentalix.oa.mvvm.data.source.http.service.DemoApiService;
import com.rentalix.oa.ys.bean.AccessToken;
import com.rentalix.oa.ys.bean.YSBaseBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class HttpDataSourceImpl implements HttpDataSource{

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    private DemoApiService apiService;

    /**
     * Only the apiService from the call that creates the instance is kept; later arguments are
     * ignored until destroyInstance clears it.
     */
    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited for the lock.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance call builds a fresh instance with whatever service it is
     * passed, while holders of the old reference keep using the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpDataSourceImpl(DemoApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Flowable<UserEntity> getLogin(Map<String, String> map) {
        return apiService.getLogin(map);
    }

    @Override
    public Flowable<BaseBean<UserInfo>> getLogin1(Map<String, String> map) {
        return apiService.getLogin1(map);
    }

    @Override
    public Flowable<BaseBean<PageBaseBean<ProjectListBean>>> getProjectList(Map<String, Object> options) {
        return apiService.getProjectList(options);
    }

    @Override
    public Flowable<BaseBean<List<FolderBean>>> getFolders(Map<String, Object> options) {
        return apiService.getFolders(options);
    }

    @Override
    public Flowable<BaseBean<PageBaseBean<FileBean>>> getTableList(Map<String, Object> options) {
        return apiService.getTableList(options);
    }

    @Override
    public Flowable<BaseBean<String>> getFileKey(String id) {
        return apiService.getFileKey(id);
    }

    @Override
    public Flowable<BaseBean<List<CameraBean>>> getCameraList(Map<String, Object> options) {
        return apiService.getCameraList(options);
    }

    @Override
    public Flowable<YSBaseBean<AccessToken>> getAccessToken(Map<String, Object> options) {
        return apiService.getAccessToken(options);
    }

    @Override
    public Flowable<BaseBean<String>> getRtpCamera(Map<String, Object> options) {
        return apiService.getRtpCamera(options);
    }
}
