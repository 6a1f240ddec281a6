/*
 * Retrofit callback for endpoints whose response is wrapped in BaseBean: on business success it
 * unwraps the data, and it reduces every other outcome to an ApiErrorBean passed to failure.
 * Errors the server reports carry the SERVER_ERROR type. Transport and parsing errors come through
 * onFailure with the OTHER_ERROR type, and a cancelled call reports nothing.
 */
package com.rentalix.oa.http.retrofit;

import android.net.ParseException;

import com.blankj.ALog;
import com.google.gson.JsonParseException;
import com.rentalix.oa.bean.base.BaseBean;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * retrofit自带的Callback
 *
 * @param <T>
 */
public abstract class RetrofitCallback<T> implements Callback<BaseBean<T>> {
    //成功状态码
    public static final String SUCCESS_CODE = "200";
    //token失效状态码
    public static final String TOKEN_CODE = "700";

    @Override
    public void onResponse(Call<BaseBean<T>> call, Response<BaseBean<T>> response) {
        // Only a 2xx status with a body reaches the business check; any other status, or an empty
        // body, is routed to onFailure.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().getSuccess()){//业务逻辑正确
                success(response.body().getData());
            } else if (TOKEN_CODE.equals(response.body().getCode())) {
                // Code "700" keeps its own code so callers can tell an expired token apart from
                // other business errors, which all get the code "SERVER_ERROR".
                failure(new ApiErrorBean(ApiErrorBean.SERVER_ERROR, TOKEN_CODE, response.body().getMsg()));
            } else{
                failure(new ApiErrorBean(ApiErrorBean.SERVER_ERROR, "SERVER_ERROR", response.body().getMsg()));
            }
        } else {
            // This plain Throwable matches none of the exception types in onFailure, so a non-2xx
            // status ends up as UNKNOWN_ERROR with code "5".
            onFailure(call, new Throwable(response.message()));
        }
    }

    @Override
    public void onFailure(Call<BaseBean<T>> call, Throwable t) {
        // A cancelled call produces no callback; otherwise the throwable's class picks the
        // ApiErrorType, e.g. UnknownHostException gives NETWORK_NOT_CONNECT with code "1".
        if (!call.isCanceled()) {
            if (t != null && t.getMessage() != null) {
                ALog.e(t.getMessage());
            }
            ApiErrorType apiErrorType;
            if (t instanceof UnknownHostException) {
                apiErrorType = ApiErrorType.NETWORK_NOT_CONNECT;
            } else if (t instanceof HttpException) {
                apiErrorType = ApiErrorType.SERVER_ERROR;
            } else if (t instanceof ConnectException) {
                apiErrorType = ApiErrorType.NETWORK_NOT_CONNECT;
            } else if (t instanceof SocketTimeoutException) {
                apiErrorType = ApiErrorType.NETWORK_ERROR;
            } else if (t instanceof JsonParseException) {
                apiErrorType = ApiErrorType.JSON_ERROR;
            } else if (t instanceof JSONException) {
                apiErrorType = ApiErrorType.JSON_ERROR;
            } else if (t instanceof ParseException) {
                apiErrorType = ApiErrorType.JSON_ERROR;
            } else {
                apiErrorType = ApiErrorType.UNKNOWN_ERROR;
            }
            failure(apiErrorType.getApiErrorModel());
        }
    }

    /**
     * 成功回调
     * @param result 返回的数据
     */
    public abstract void success(T result);

    /**
     * 失败/异常回调
     * @param apiErrorBean 错误类
     */
    public abstract void failure(ApiErrorBean apiErrorBean);

    public void onLoading(long total, long progress) {

    }
}
