/*
 * Retrofit interface in which each method maps to one HTTP endpoint and returns an RxJava Flowable
 * of the parsed body. Paths are relative to the Retrofit base URL, except for the token call.
 */
package com.rentalix.oa.mvvm.data.source.http.service;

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

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface DemoApiService {
    @POST("platformuser/getPlatformuser")
    Flowable<UserEntity> getLogin(@QueryMap Map<String, String> options);

    @POST("web/login/login")
    Flowable<BaseBean<UserInfo>> getLogin1(@QueryMap Map<String, String> options);

    @POST("web/project/getProjectList")
    Flowable<BaseBean<PageBaseBean<ProjectListBean>>> getProjectList(@QueryMap Map<String, Object> options);

    @GET("web/folder/getFolder")
    Flowable<BaseBean<List<FolderBean>>> getFolders(@QueryMap Map<String, Object> options);

    @GET("web/table/getTableList")
    Flowable<BaseBean<PageBaseBean<FileBean>>> getTableList(@QueryMap Map<String, Object> options);

    /**
     * Retrofit URL-encodes the id and puts it in place of {tableId} in the path.
     */
    @GET("web/table/getFileKey/{tableId}")
    Flowable<BaseBean<String>> getFileKey(@Path("tableId") String id);

    @GET("web/camera/cameraList")
    Flowable<BaseBean<List<CameraBean>>> getCameraList(@QueryMap Map<String, Object> options);

    @FormUrlEncoded
    @POST("https://open.ys7.com/api/lapp/token/get")
    Flowable<YSBaseBean<AccessToken>> getAccessToken(@FieldMap Map<String, Object> options);

    @GET("web/camera/getRtpCamera")
    Flowable<BaseBean<String>> getRtpCamera(@QueryMap Map<String, Object> options);
}
