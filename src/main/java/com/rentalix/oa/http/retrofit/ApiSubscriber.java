/*
 * RxJava subscriber base that turns any error into a NetError and passes it to onFail, which
 * subclasses must implement alongside onNext. Completion does nothing, and useCommonErrorHandler
 * returns true unless a subclass overrides it.
 */
package com.rentalix.oa.http.retrofit;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.lorvinix.mylibrary.base.IModel;
import com.lorvinix.mylibrary.http.interceptor.NetError;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 转化
 *
 * @param <T>
 */
public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {
    @Override
    public void onError(Throwable e) {
        NetError error;
        // A null throwable is dropped without calling onFail.
        if (e != null) {
            if (e instanceof NetError) {
                // An error that is already a NetError is passed on unchanged, keeping its own
                // type.
                error = (NetError) e;
            } else if (e instanceof UnknownHostException
                    || e instanceof SocketTimeoutException
                    || e instanceof ConnectException) {
                // Host lookup, timeout and connect failures are mapped to NoConnectError.
                error = new NetError(e, NetError.NoConnectError);

            } else if (e instanceof JSONException
                    || e instanceof JsonParseException
                    || e instanceof JsonSyntaxException) {
                // JSON parse failures are mapped to ParseError.
                error = new NetError(e, NetError.ParseError);
            } else {
                // Any other throwable becomes OtherError, so onFail always receives a non-null
                // error.
                error = new NetError(e, NetError.OtherError);
            }

            onFail(error);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 定义失败回掉
     * @param error
     */
    protected abstract void onFail(NetError error);

    /**
     * 默认返回true
     */
    protected boolean useCommonErrorHandler() {
        return true;
    }
}
