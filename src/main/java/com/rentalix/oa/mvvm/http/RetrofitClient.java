/*
 * Holds one Retrofit instance, built on the first getInstance call, and hands out service proxies
 * from it through create. Every request goes through an OkHttp client with BaseInterceptor and
 * 20-second connect, read and write timeouts. Gson converts bodies, and the RxJava2 adapter lets
 * service methods return Rx types.
 */
package com.rentalix.oa.mvvm.http;

import com.rentalix.oa.http.retrofit.BaseInterceptor;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's API services. The server address is the system property oa.baseUrl when set.
 */
public class RetrofitClient {
    /**
     * Read once when the class loads, so setting the property later changes nothing; Retrofit
     * rejects a base URL that does not end in a slash.
     */
    public static final String BASE_URL = System.getProperty("oa.baseUrl", "https://api.example/jeecg-boot/");
    private static final int TIME_OUT = 20;
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    /**
     * synchronized so that concurrent first calls build only one client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor(new HashMap<>()))
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Every service made here shares the same base URL, interceptor and timeouts.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
