/*
 * Builds the app's single OkHttp client and Retrofit service. init() first configures the shared
 * static client with a pass-through interceptor, URL-decoded BASIC logging, 20-second timeouts and
 * retry on connection failure. It then creates the ApiService proxy on that client. getService()
 * returns null until init() has run on the instance from getInstance().
 */
package com.rentalix.oa.http.retrofit;

import android.util.Log;

import com.rentalix.oa.http.ApiService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Server {

    //统一超时时间
    private static final int CONNECT_TIME_OUT = 20;
    private static final int READ_TIME_OUT = 20;
    private static final int WRITE_TIME_OUT = 20;
    //服务
    private ApiService service;
    private static OkHttpClient CLIENT;
    private static Server single;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized Server getInstance() {
        if (single == null) {
            single = new Server();
        }
        return single;
    }

    public void init() {
        // Must run first because the Retrofit builder reads CLIENT; each init() call replaces the
        // shared client.
        initOkHttp();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/jeecg-boot/")
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create()) //加入解析工厂
                .build();
        service = retrofit.create(ApiService.class);
    }

    public static class HeadIntercepter implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Forwards the request unchanged.
            Request request = chain.request();

            return chain.proceed(request);
        }
    }

    public static void initOkHttp() {


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HeadIntercepter());
        //自定义Logger类中进行网络请求数据的解析
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    // Escapes any '%' not followed by two hex digits as "%25" so URLDecoder does
                    // not throw on it; e.g. "50%off" becomes "50%25off" and decodes back to
                    // "50%off".
                    message = message.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    Log.e("JP", URLDecoder.decode(message, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // If decoding fails, the raw line is logged instead.
                    Log.e("JP", message);
                }
            }
        });

        // BASIC level logs only the request and response lines, so no form body (such as a
        // password) reaches the log.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(logging);
        //超时
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);
        //失败重连
        builder.retryOnConnectionFailure(true);


        CLIENT = builder.build();
    }

    public ApiService getService() {
        return service;
    }

}
