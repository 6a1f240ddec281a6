/*
 * A Glide URL whose cache key leaves out the token query parameter, so the same image fetched with
 * different tokens shares one cache entry.
 */
package com.rentalix.oa.utils;

import com.bumptech.glide.load.model.GlideUrl;

public class MyGlideUrl extends GlideUrl {

    private String mUrl;

    public MyGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        return mUrl.replace(deleteToken(), "");
    }

    private String deleteToken() {
        String token = "";
        // 判断url 是否有token
        int index = mUrl.indexOf("?token=") >= 0 ? mUrl.indexOf("?token=") : mUrl.indexOf("&token=");
        if (index != -1) {
            int endIndex = mUrl.indexOf("&", index + 1);
            if (endIndex != -1) {
                // Takes the name, the value and the trailing '&', so a?token=x&b=1 becomes a?b=1.
                token = mUrl.substring(index + 1, endIndex + 1);
            } else {
                token = mUrl.substring(index);
            }
        }
        return token;
    }
}
