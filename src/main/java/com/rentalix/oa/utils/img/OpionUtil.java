/*
 * Supplies ready-made Glide RequestOptions for different image slots. Each one picks the drawable
 * shown while loading, when the source is null and when loading fails. Every call builds a new
 * RequestOptions, so a caller can add settings without affecting other callers.
 */
package com.rentalix.oa.utils.img;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sygl.manager.R;

public class OpionUtil {

    /**
     * General images: memory caching is allowed, but nothing is written to disk, so a load that
     * misses memory fetches from the source again.
     */
    public static RequestOptions defaultOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_img_load)   //  加载中显示的图片
                .fallback(R.mipmap.ic_img_error)     //  url为空时显示的图片
                .error(R.mipmap.ic_img_error)        //  加载失败显示的图片
                .skipMemoryCache(false)                //  是否不用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * Portraits: the disk cache keeps the decoded, transformed resource, and a null source shows a
     * different drawable from the loading and error states.
     */
    public static RequestOptions portraitOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_menu_head)   //  加载中显示的图片
                .fallback(R.mipmap.ic_head_bg)     //  url为空时显示的图片
                .error(R.mipmap.ic_menu_head)        //  加载失败显示的图片
                .skipMemoryCache(false)                //  是否不用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Same caching as portraitOption, with one drawable for loading, null source and failure.
     */
    public static RequestOptions modifyPortraitOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_head_bg)   //  加载中显示的图片
                .fallback(R.mipmap.ic_head_bg)     //  url为空时显示的图片
                .error(R.mipmap.ic_head_bg)        //  加载失败显示的图片
                .skipMemoryCache(false)                //  是否不用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Round avatars: the image is cropped to a circle, and Glide's default cache settings apply
     * because no cache option is set.
     */
    public static RequestOptions headOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_user_head_bg)   //  加载中显示的图片
                .fallback(R.mipmap.ic_user_head_bg)     //  url为空时显示的图片
                .error(R.mipmap.ic_user_head_bg)        //  加载失败显示的图片
                .circleCrop();                           //  裁剪为圆形
    }
    /**
     * Same as headOption, with a different drawable for all three states.
     */
    public static RequestOptions headInfoOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_head_bg)   //  加载中显示的图片
                .fallback(R.mipmap.ic_head_bg)     //  url为空时显示的图片
                .error(R.mipmap.ic_head_bg)        //  加载失败显示的图片
                .circleCrop();                           //  裁剪为圆形
    }
}
