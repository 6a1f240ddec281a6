/*
 * Downloads a URL with one shared OkHttp client. The blocking call and the file write run on an IO
 * thread, and the results come back on the main thread. The callback is driven in this order:
 * onStart on the calling thread, saveFile on the IO thread, then onSuccess followed by onCompleted
 * on the main thread. Any failure, including a non-2xx status, reaches onError on the main thread
 * instead.
 */
package com.lorvinix.mylibrary.http;

import com.lorvinix.mylibrary.http.download.ProgressCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file from a full address into the place its callback names.
 */
public class DownLoadManager {
    /**
     * The instance is created lazily; the synchronized getInstance keeps two threads from each
     * building one.
     */
    private static DownLoadManager instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void load(String url, final ProgressCallBack<ResponseBody> callBack) {
        // onStart runs synchronously on the caller's thread, before the request is even sent.
        callBack.onStart();
        Observable.fromCallable(() -> {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // A non-2xx answer closes the response and fails with its status code and URL, so
            // saveFile only ever receives a successful body.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            // The whole body is written here before success is reported, so onSuccess receives a
            // body whose stream has already been read.
            callBack.saveFile(body);
            return body;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // onCompleted follows only a success; the error path calls onError alone.
                    callBack.onSuccess(body);
                    callBack.onCompleted();
                }, callBack::onError);
    }
}
