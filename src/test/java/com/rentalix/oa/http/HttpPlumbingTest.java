/*
 * Tests the app's HTTP layer against a MockWebServer. It covers the request headers the
 * interceptor adds, how ApiSubscriber and the Rx API transformer map exceptions to NetError types,
 * and how the two Retrofit callback classes turn server answers and transport failures into either
 * success or an ApiErrorBean. A fresh server and a TestApi using Gson conversion are created
 * before each test and shut down after it. Callback outcomes are collected as "code message"
 * strings by await, which enqueues the call and runs the main looper until one callback method has
 * reported.
 */
package com.rentalix.oa.http;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.lorvinix.mylibrary.http.interceptor.NetError;
import com.lorvinix.mylibrary.utils.RxUtils;
import com.rentalix.oa.AppTest;
import com.rentalix.oa.App;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.bean.base.BaseBean;
import com.rentalix.oa.http.retrofit.ApiErrorBean;
import com.rentalix.oa.http.retrofit.ApiSubscriber;
import com.rentalix.oa.http.retrofit.BaseInterceptor;
import com.rentalix.oa.http.retrofit.RetrofitCallback;
import com.rentalix.oa.http.retrofit.RetrofitCallback1;
import com.rentalix.oa.http.retrofit.Server;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The request header, and the sorting of answers and failures into error kinds. */
@RunWith(RobolectricTestRunner.class)
public class HttpPlumbingTest extends AppTest {

    /**
     * Minimal service whose only purpose is to give Retrofit a Call typed to BaseBean<String>, the
     * body shape both callbacks are tested with.
     */
    interface TestApi {
        @GET("bean")
        Call<BaseBean<String>> bean();
    }

    private MockWebServer server;
    private TestApi api;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        // The base URL is the server's root, so the relative path "bean" resolves to the mock
        // server.
        api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(TestApi.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void interceptorAddsStoredTokenAndEncodedUserName() throws Exception {
        // The user is built from JSON so the token and name the interceptor reads go through the
        // bean's own field mapping; the name deliberately holds non-ASCII characters.
        App.getApplication().setUserInfo(
                new Gson().fromJson("{\"token\":\"t1\",\"username\":\"张三\"}", UserInfo.class));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor(new HashMap<>())).build();
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url("/x")).build()).execute().close();
        RecordedRequest request = server.takeRequest();
        assertEquals("t1", request.getHeader("X-Access-Token"));
        // The name arrives as UTF-8 percent-encoding, which keeps the header value within the
        // printable ASCII range that OkHttp accepts in headers.
        assertEquals("%E5%BC%A0%E4%B8%89", request.getHeader("username"));
    }

    @Test
    public void apiSubscriberAndRxTransformerSortFailures() {
        List<NetError> got = new ArrayList<>();
        // onNext is left empty because only the sorting done in onError is exercised.
        ApiSubscriber<BaseBean<String>> subscriber = new ApiSubscriber<BaseBean<String>>() {
            @Override
            protected void onFail(NetError error) {
                got.add(error);
            }

            @Override
            public void onNext(BaseBean<String> bean) {
            }
        };
        Throwable[] failures = {new UnknownHostException(), new SocketTimeoutException(),
                new ConnectException(), new JsonSyntaxException("x"), new JSONException("x"),
                new IllegalStateException()};
        // Expected NetError types by position: the three connection failures give 1, the two JSON
        // parse failures give 0, and the unrelated IllegalStateException gives 5.
        int[] types = {1, 1, 1, 0, 0, 5};
        for (int i = 0; i < failures.length; i++) {
            subscriber.onError(failures[i]);
            assertEquals(types[i], got.get(i).getType());
        }
        // An error that is already a NetError reaches onFail as the very same object rather than
        // being wrapped again.
        NetError given = new NetError(new IOException(), NetError.ParseError);
        subscriber.onError(given);
        assertSame(given, got.get(failures.length));
        // A null throwable produces no onFail call, so the list ends exactly one longer than
        // failures.
        subscriber.onError(null);
        assertEquals(failures.length + 1, got.size());

        // The Rx transformer sorts errors the same way but keeps the cause's message: a plain
        // IOException counts as a network failure, type 1, and its "timeout" text survives.
        NetError io = rx(new IOException("timeout"));
        assertEquals(1, io.getType());
        assertTrue(io.getMessage(), io.getMessage().contains("timeout"));
        assertNotNull(rx(new ConnectException()).getMessage());
        assertEquals(0, rx(new JsonParseException("x")).getType());
        assertEquals(5, rx(new IllegalStateException()).getType());
    }

    @Test
    public void retrofitCallbackSortsAnswersAndFailures() throws Exception {
        // The shared Server singleton must yield a service once it has been initialised.
        Server.getInstance().init();
        assertNotNull(Server.getInstance().getService());

        // Expected mapping: success true hands data to success; code 700 is reported with its own
        // code and msg; any other failing code is reported as SERVER_ERROR with the server's msg;
        // an HTTP 500 becomes type 5 with the unknown-error text; and once the server is down the
        // failure is type 1 with the check-network text.
        server.enqueue(json("{\"success\":true,\"code\":\"200\",\"data\":\"ok\"}"));
        assertEquals("success ok", await(api.bean(), false));
        server.enqueue(json("{\"success\":false,\"code\":\"700\",\"msg\":\"expired\"}"));
        assertEquals("700 expired", await(api.bean(), false));
        server.enqueue(json("{\"success\":false,\"code\":\"500\",\"msg\":\"bad\"}"));
        assertEquals("SERVER_ERROR bad", await(api.bean(), false));
        server.enqueue(json("{}").setResponseCode(500));
        assertEquals("5 未知错误", await(api.bean(), false));
        // Shutting the server down mid-test makes the next call fail at connect time instead of
        // receiving an answer.
        server.shutdown();
        assertEquals("1 请检查网络连接", await(api.bean(), false));
    }

    @Test
    public void retrofitCallback1PassesBodyOrUnknownError() throws Exception {
        // RetrofitCallback1 passes the whole body to success even when it has no success or code
        // fields, but a non-2xx status, here 404, is reported as type 5.
        server.enqueue(json("{\"data\":\"b\"}"));
        assertEquals("success b", await(api.bean(), true));
        server.enqueue(json("{\"data\":\"b\"}").setResponseCode(404));
        assertEquals("5 未知错误", await(api.bean(), true));
    }

    private static NetError rx(Throwable t) {
        // test() subscribes synchronously, so the single error is already recorded and can be cast
        // to the NetError the transformer produced.
        return (NetError) Flowable.error(t).compose(RxUtils.getApiTransformer()).test().errors().get(0);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    /** Starts the call with either callback and runs the main looper until it has reported. */
    private static String await(Call<BaseBean<String>> call, boolean plain) {
        // Set by whichever callback method runs and null until then, which is the condition the
        // wait below checks.
        AtomicReference<String> got = new AtomicReference<>();
        if (plain) {
            call.enqueue(new RetrofitCallback1<BaseBean<String>>() {
                @Override
                public void success(BaseBean<String> result) {
                    got.set("success " + result.getData());
                }

                @Override
                public void failure(ApiErrorBean error) {
                    got.set(error.getErrorCode() + " " + error.getErrorMsg());
                }
            });
        } else {
            // RetrofitCallback is parameterised by the data type and hands over the unwrapped
            // data, whereas RetrofitCallback1 above receives the whole bean.
            call.enqueue(new RetrofitCallback<String>() {
                @Override
                public void success(String result) {
                    got.set("success " + result);
                }

                @Override
                public void failure(ApiErrorBean error) {
                    got.set(error.getErrorCode() + " " + error.getErrorMsg());
                }
            });
        }
        waitUntil(() -> got.get() != null);
        return got.get();
    }
}
