/*
 * Turns file names from the server into download URLs under the exceptionReport/getFile/ path of
 * RetrofitClient.BASE_URL. It wraps them as LocalMedia items and shows them in PictureSelector's
 * full-screen preview. showImg uses getMediaList, which calls getURl for each name.
 */
package com.rentalix.oa.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.blankj.ALog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rentalix.oa.mvvm.http.RetrofitClient;
import com.rentalix.oa.utils.pictureselector.GlideEngine;
import com.sygl.manager.R;

import java.util.ArrayList;
import java.util.List;

public class UrlUtil {
    private static final String BASEURL = RetrofitClient.BASE_URL + "exceptionReport/getFile/";

    public static String getURl(String url){
        return BASEURL + url;
    }

    /**
     * Splits a comma-separated list and keeps at most the first 9 names, each prefixed and
     * numbered by position. For example, "a.jpg,b.jpg" gives two items with positions 0 and 1. An
     * empty or null string gives an empty list.
     */
    public static List<LocalMedia> getMediaList(String url){
        List<LocalMedia> urlList = new ArrayList<>();
        if(!TextUtils.isEmpty(url)){
            String sUrl[] = url.split(",");
            // 最多取前9张
            int size = Math.min(sUrl.length,9);

            for (int i=0;i<size;i++){
                LocalMedia vo = new LocalMedia();
                vo.setPath(getURl(sUrl[i]));
                vo.setPosition(i);
                urlList.add(vo);
            }
        }
        return urlList;
    }
    public static List<LocalMedia> getMediaUrl(String url){
        List<LocalMedia> urlList = new ArrayList<>();
        if(!TextUtils.isEmpty(url)){
            LocalMedia vo = new LocalMedia();
            vo.setPath(getURl(url));
            vo.setPosition(0);
            urlList.add(vo);
        }
        return urlList;
    }

    /**
     * Same as getMediaUrl, except the path is url exactly as given, with no prefix.
     */
    public static List<LocalMedia> getMediaUrl1(String url){
        List<LocalMedia> urlList = new ArrayList<>();
        if(!TextUtils.isEmpty(url)){
            LocalMedia vo = new LocalMedia();
            vo.setPath(url);
            vo.setPosition(0);
            urlList.add(vo);
        }
        return urlList;
    }

    /**
     * The preview opens on the first image; when url yields no items, only a debug log line is
     * written.
     */
    public static void showImg(Activity activity, String url){
        List<LocalMedia> list = getMediaList(url);
        if(list.size()>0){
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_WeChat_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, list);
        }else{
            ALog.d("数据异常");
        }
    }

    /**
     * Returns url unchanged.
     */
    public static String getReURl(String url){
        return url;
    }
}
