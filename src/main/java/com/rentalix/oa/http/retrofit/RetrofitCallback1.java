/*
 * Uses the same error mapping as RetrofitCallback, but for endpoints whose body is the result
 * itself: the whole body goes to success with no business-status check.
 */
package com.rentalix.oa.http.retrofit;

import android.net.ParseException;

import com.blankj.ALog;
import com.google.gson.JsonParseException;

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
public abstract class RetrofitCallback1<T> implements Callback<T> {
    //成功状态码
    public static final String SUCCESS_CODE = "200";
    //token失效状态码
    public static final String TOKEN_CODE = "700";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any 2xx response with a body counts as success, whatever the server's own status fields
        // say.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body() != null) {
                success(response.body());
            }
        } else {
            // A plain Throwable matches none of the types in onFailure, so a non-2xx status or an
            // empty body is reported as UNKNOWN_ERROR with code "5".
            onFailure(call, new Throwable("请求失败"));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Cancelled calls stay silent; otherwise the message is logged and the throwable's type
        // picks the ApiErrorType, e.g. SocketTimeoutException gives NETWORK_ERROR with code "2".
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
            // Every failure reported here is OTHER_ERROR, never SERVER_ERROR, because it comes
            // from the enum.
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
