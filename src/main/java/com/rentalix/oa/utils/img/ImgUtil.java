package com.rentalix.oa.utils.img;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sygl.manager.R;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation;
import jp.wasabeef.glide.transformations.internal.Utils;

public class ImgUtil {
    private static boolean isSkipMemory = false;

    public static boolean isIsSkipMemory() {
        return isSkipMemory;
    }

    public static void setIsSkipMemory(boolean isSkipMemory) {
        ImgUtil.isSkipMemory = isSkipMemory;
    }

    public static void load(Object bitmapRes, ImageView view) {
        Glide.with(view.getContext())
                .load(bitmapRes)
                .apply(initOptions())
                .into(view);
    }

    public static void load(Context context,Object bitmapRes, ImageView view) {
        Glide.with(context)
                .load(bitmapRes)
                .apply(initOptions())
                .into(view);
    }

    public static void load(Context context, RequestOptions options, Object bitmapRes, ImageView view) {
        Glide.with(context).
                load(bitmapRes).
                apply(options).
                into(view);
    }


    /**
     * Glide MaskTransformation(蒙板图)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadMask(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.overrideOf(Utils.toDp(266), Utils.toDp(252)))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new MaskTransformation(R.drawable.mask_starfish))))
                .into(target);
    }

    /**
     * Glide NinePatchMask(蒙板图)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadNinePatchMask(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.overrideOf(Utils.toDp(300), Utils.toDp(200)))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new MaskTransformation(R.drawable.mask_chat_right))))
                .into(target);
    }

    /**
     * Glide CropSquareTransformation
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadSquare(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new CropSquareTransformation()))
                .into(target);
    }

    /**
     * Glide CircleCrop(图片显示为圆形)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    public static void loadCircle(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .circleCrop()
                .into(target);
    }

    public static void loadCircle(Context context, String url, ImageView target,RequestOptions options) {
        Glide.with(context)
                .load(url)
                .apply(options)
                .circleCrop()
                .into(target);
    }


    /**
     * Glide CircleWithBorder(图片显示为圆形并带有边框)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadCircleWithBorder(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(Utils.toDp(4), Color.rgb(0x00, 0x91, 0x56))))
                .into(target);
    }

    /**
     * Glide Grayscale(灰度变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadGrayscale(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .into(target);
    }

    /**
     * Glide BlurTransformation(轻度模糊变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadBlurLight(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .into(target);
    }

    /**
     * Glide BlurTransformation(深度模糊变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadBlurDeep(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8)))
                .into(target);
    }

    /**
     * Glide BlurTransformation(自定义模糊变换)
     *
     * @param url    URL
     * @param target ImageView
     * @param value  anyInt
     */
    @SuppressLint("CheckResult")
    public static void loadTransform(String url, ImageView target, int value) {
        Glide.with(target.getContext())
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(value)))
                .into(target);
    }

    /**
     * Glide SepiaFilterTransformation(复古做旧特效变换)：
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadSepia(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new SepiaFilterTransformation()))
                .into(target);
    }

    /**
     * Glide BrightnessFilterTransformation(亮度增加或减少特效变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadBrightness(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new BrightnessFilterTransformation(0.5f)).dontAnimate())
                .into(target);
    }

    /**
     * Glide PixelationFilterTransformation(像素化特效变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadPixel(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new PixelationFilterTransformation(20)))
                .into(target);
    }

    /**
     * Glide SketchFilterTransformation(素描特效变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadSketch(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new SketchFilterTransformation()))
                .into(target);
    }

    /**
     * Glide VignetteFilterTransformation(在图像周围创建黑色晕影特效变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    @SuppressLint("CheckResult")
    public static void loadVignette(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new VignetteFilterTransformation(new PointF(0.5f, 0.5f),
                        new float[]{0.0f, 0.0f, 0.0f},
                        0f, 0.75f)).dontAnimate()).into(target);
    }

    /**
     * Glide RoundedCornersTrans(圆角变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     * @param corner  圆角弧度
     */
    @SuppressLint("CheckResult")
    public static void loadRound(Context context, String url, ImageView target, int corner) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(corner, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(target);
    }

    /**
     * Glide RoundedCornersTrans(圆角变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     * @param corner  圆角弧度
     * @param type    圆角类型(LEFT, RIGHT, TOP, BOTTOM, ...)
     */
    @SuppressLint("CheckResult")
    public static void loadRound(Context context, String url, ImageView target, int corner, RoundedCornersTransformation.CornerType type) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(corner, 0, type)))
                .into(target);
    }

    /**
     * Glide CropTransformation(裁剪变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     * @param width   target.width
     * @param height  target.height
     */
    @SuppressLint("CheckResult")
    public static void loadCropTransformation(Context context, String url, ImageView target, int width, int height) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new CropTransformation(Utils.toDp(width), Utils.toDp(height), CropTransformation.CropType.CENTER)))
                .into(target);
    }

    /**
     * Glide CropTransformation(裁剪变换)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     * @param width   target.width
     * @param height  target.height
     * @param type    裁剪的位置(TOP, CENTER, BOTTOM)
     */
    @SuppressLint("CheckResult")
    public static void loadCropTransformation(Context context, String url, ImageView target, int width, int height, CropTransformation.CropType type) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .apply(RequestOptions.bitmapTransform(new CropTransformation(Utils.toDp(width), Utils.toDp(height), type)))
                .into(target);
    }

    /**
     * Glide Gif GifDrawable
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     */
    public static void loadGif(Context context, Object url, ImageView target) {
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(initOptions())
                .into(target);
    }

    public static void loadGif(Object url, ImageView target) {
        Glide.with(target.getContext())
                .asGif()
                .load(url)
                .apply(initOptions())
                .into(target);
    }

    /**
     * Glide Thumbnail(快速浏览缩略图)
     *
     * @param context Context
     * @param url     URL
     * @param target  ImageView
     * @param scale   缩小比例
     */
    @SuppressLint("CheckResult")
    public static void loadThumbnail(Context context, String url, ImageView target, float scale) {
        Glide.with(context)
                .load(url)
                .apply(initOptions())
                .thumbnail(scale)
                .into(target);
    }

    private static boolean isSkipMemoryCache() {
        return isSkipMemory;
    }

    private static RequestOptions initOptions(BitmapTransformation bitmapTransformation) {
        return new RequestOptions()
                .transform(bitmapTransformation)
                .skipMemoryCache(isSkipMemoryCache())  // 是否不用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public static RequestOptions initOptions() {
        return new RequestOptions()
                .placeholder(getPlaceholder())
                .fallback(getErrorImage())
                .error(getErrorImage())
                .centerCrop()
                .skipMemoryCache(isSkipMemoryCache())  // 是否不用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * Glide clearMemory(清理缓存)
     *
     * @param context Context
     */
    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Glide clearDiskCache(清理缓存)
     *
     * @param context Context
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 根据DisplayMetrics换转dp
     *
     * @param dip Any dp
     * @return int
     */
    public static int toDp(int dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 失败时默认的图片
     *
     * @return ImgError
     */
    private static int getErrorImage() {
        return R.mipmap.ic_img_error;
    }

    /**
     * 加载中展示的图片
     *
     * @return ImgLoad
     */
    private static int getPlaceholder() {
        return R.mipmap.ic_img_load;
    }
}
