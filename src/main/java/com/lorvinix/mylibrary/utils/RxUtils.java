/*
 * Holds two Flowable transformers, meant to be applied with compose: one sets the threads and the
 * other maps every failure to a NetError.
 */
package com.lorvinix.mylibrary.utils;

import com.google.gson.JsonParseException;
import com.lorvinix.mylibrary.http.interceptor.NetError;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.reactivestreams.Publisher;

public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the request on an IO thread and delivers on Android's main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        // subscribeOn moves the upstream work to the IO pool, and observeOn moves the downstream
        // callbacks to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns any failure into a NetError, whose message is never null.
     */
    public static <T> FlowableTransformer<T, T> getApiTransformer() {
        // onErrorResumeNext replaces the error with a NetError error, so downstream onError only
        // ever receives a NetError.
        return upstream -> upstream.onErrorResumeNext(new Function<Throwable, Publisher<T>>() {
            @Override
            public Publisher<T> apply(Throwable t) {
                // An existing NetError passes through unchanged, so applying this twice does not
                // wrap it a second time.
                if (t instanceof NetError) {
                    return Flowable.error(t);
                }
                // A SocketTimeoutException is an IOException, so it maps to NoConnectError. A
                // JsonParseException maps to ParseError, and anything else maps to OtherError.
                int type = t instanceof IOException ? NetError.NoConnectError
                        : t instanceof JsonParseException ? NetError.ParseError : NetError.OtherError;
                return Flowable.error(new NetError(t, type));
            }
        });
    }
}
