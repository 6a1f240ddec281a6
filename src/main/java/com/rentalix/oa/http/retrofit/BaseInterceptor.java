/*
 * OkHttp interceptor that adds a fixed set of headers to every outgoing request, plus the current
 * user's token and URL-encoded username, which it reads from the application on each request.
 */
package com.rentalix.oa.http.retrofit;

import com.lorvinix.mylibrary.utils.StringUtils;
import com.rentalix.oa.App;
import com.rentalix.oa.bean.UserInfo;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInterceptor implements Interceptor {
    private Map<String, String> headers;

    public BaseInterceptor(Map<String, String> headers){
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // Read on every request, so a login or logout takes effect on the next call without
        // rebuilding the client.
        UserInfo userInfo = App.getApplication().getUserInfo();
        // Writes into the map passed in at construction, and takes a credential out again once the
        // user no longer holds it. A constructor given an immutable map throws here.
        if (userInfo!=null && !StringUtils.isEmpty(userInfo.getToken())) {
            headers.put("X-Access-Token",  userInfo.getToken() );
        } else {
            headers.remove("X-Access-Token");
        }
        if (userInfo !=null && !StringUtils.isEmpty(userInfo.getUsername())) {
            // URL-encoded as UTF-8 so the header value stays ASCII; e.g. a name with a space is
            // sent as "a+b".
            headers.put("username", URLEncoder.encode(userInfo.getUsername(),"utf-8"));
        } else {
            headers.remove("username");
        }
        if (headers!=null && headers.size()>0){
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                // addHeader appends rather than replaces, so a header already set on the request
                // appears again with this value.
                requestBuilder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
