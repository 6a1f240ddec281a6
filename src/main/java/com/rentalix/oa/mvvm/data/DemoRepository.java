/*
 * The one model object that view models talk to. It implements both the network and local data
 * interfaces by passing each call straight to the matching source and returning its result
 * unchanged, with no caching or merging. Network methods return Flowables, and callers such as
 * LoginViewModel add the transformers and schedulers themselves. A single instance is kept until
 * destroyInstance clears it.
 */
package com.rentalix.oa.mvvm.data;

import com.lorvinix.mylibrary.base.BaseModel;
import com.rentalix.oa.bean.CameraBean;
import com.rentalix.oa.bean.FileBean;
import com.rentalix.oa.bean.FolderBean;
import com.rentalix.oa.bean.ProjectListBean;
import com.rentalix.oa.bean.UserEntity;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.bean.base.PageBaseBean;
import com.rentalix.oa.mvvm.data.source.HttpDataSource;
import com.rentalix.oa.mvvm.data.source.LocalDataSource;
import com.rentalix.oa.ys.bean.AccessToken;
import com.rentalix.oa.ys.bean.YSBaseBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 这里就是 Model 层，提供数据，包括网络请求的数据和本地数据
 */

public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * volatile supports the double-checked lock in getInstance, so other threads never see a
     * half-built repository.
     */
    private volatile static DemoRepository INSTANCE;
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private DemoRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Only the first call's sources are kept. Later calls ignore their arguments and return the
     * existing repository.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // After this, the next getInstance builds a repository from whatever sources it is given.
        INSTANCE = null;
    }

    @Override
    public Flowable<UserEntity> getLogin(Map<String, String> map) {

        // The Flowable is returned as the source gives it, so threading and error mapping are left
        // to the caller.
        return mHttpDataSource.getLogin(map);
    }

    @Override
    public Flowable<BaseBean<UserInfo>> getLogin1(Map<String, String> map) {
        return mHttpDataSource.getLogin1(map);
    }

    @Override
    public Flowable<BaseBean<PageBaseBean<ProjectListBean>>> getProjectList(Map<String, Object> map) {
        return mHttpDataSource.getProjectList(map);
    }

    @Override
    public Flowable<BaseBean<List<FolderBean>>> getFolders(Map<String, Object> map) {
        return mHttpDataSource.getFolders(map);
    }

    @Override
    public Flowable<BaseBean<PageBaseBean<FileBean>>> getTableList(Map<String, Object> map) {
        return mHttpDataSource.getTableList(map);
    }

    @Override
    public Flowable<BaseBean<String>> getFileKey(String id) {
        return mHttpDataSource.getFileKey(id);
    }

    @Override
    public Flowable<BaseBean<List<CameraBean>>> getCameraList(Map<String, Object> map) {
        return mHttpDataSource.getCameraList(map);
    }

    @Override
    public Flowable<YSBaseBean<AccessToken>> getAccessToken(Map<String, Object> params) {
        return mHttpDataSource.getAccessToken(params);
    }

    @Override
    public Flowable<BaseBean<String>> getRtpCamera(Map<String, Object> map) {
        return mHttpDataSource.getRtpCamera(map);
    }

    @Override
    public void saveUserName(String name) {
        // Local storage calls go to the local source only, and the network source is never touched
        // for them.
        mLocalDataSource.saveUserName(name);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }


}
