/*
 * Loads images into ImageViews through Glide. Most methods start from initOptions, which sets a
 * placeholder, an error and fallback image, fitCenter, full disk caching, and memory-cache
 * skipping taken from the static isSkipMemory flag. Most of them then layer one transformation on
 * top before calling into. The flag is read each time options are built, so changing it affects
 * only later loads. Helpers also clear Glide's caches and convert dp to pixels.
 */
package com.rentalix.oa.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

/**
 * 加载图片
 */
public class ImgUtil {

  /**
   * Shared by the whole process and false until setIsSkipMemory changes it; each initOptions call
   * reads its current value.
   */
  private static boolean isSkipMemory;

  public static boolean isIsSkipMemory() {
    return isSkipMemory;
  }

  public static void setIsSkipMemory(boolean isSkipMemory) {
    ImgUtil.isSkipMemory = isSkipMemory;
  }

  /*******************************************
   * Glide *
   *******************************************/
  /**
   * 基本加载图片
   *
   * @param url
   * @param imageView
   */
  public static void load(final Object url, final ImageView imageView) {
    // Glide is bound to the view's context, so the request follows that context's lifecycle.
    Glide.with(imageView.getContext()) //
        .load(url) //
        .apply(initOptions()) //
        .into(imageView);
  }

  public static void load(final Context context, final Object url, final ImageView imageView) {
    // The given context, not the view's, decides when Glide cancels the request.
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .into(imageView);
  }

  /**
   * 使用自定义配置加载图片
   *
   * @param context
   * @param options
   * @param url
   * @param imageView
   */
  public static void load(final Context context, final RequestOptions options, final Object url,
      final ImageView imageView) {
    // Only the caller's options apply here, so there is no placeholder, error image or caching
    // choice unless the caller set them.
    Glide.with(context).load(url).apply(options).into(imageView);
  }

  /**
   * 9.png图片，自动拉伸，类似系统的android:background属性
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadNinePatchMask(final Context context, final String url,
      final ImageView imageView) {
    // The target size is forced to 300 by 200 dp, converted to pixels. The image is centre-cropped
    // first and then cut by the mask drawable, so the mask always covers a filled area.
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.overrideOf(Utils.toDp(300), Utils.toDp(200))) //
        .apply(RequestOptions.bitmapTransform( //
            new MultiTransformation<>(new CenterCrop(), new MaskTransformation(R.drawable.mask_chat_right)))) //
        .into(imageView);
  }

  /**
   * 剪切成正方形
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadSquare(final Context context, final String url, final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new CropSquareTransformation())) //
        .into(imageView);
  }

  /**
   * 加载圆形图片
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadCircle(final Context context, final String url, final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .circleCrop() //
        .into(imageView);
  }

  /**
   * 使用自定义配置加载圆形图片
   *
   * @param context
   * @param url
   * @param imageView
   * @param options
   */
  public static void loadCircle(Context context, String url, ImageView imageView, RequestOptions options) {
    // The caller's options take the place of initOptions, and a circle crop is still added
    // afterwards.
    Glide.with(context) //
        .load(url) //
        .apply(options) //
        .circleCrop() //
        .into(imageView);
  }

  /**
   * 加载圆形图片，带边框
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadCircleWithBorder(final Context context, final String url,
      final ImageView imageView) {
    // The border is 4 dp wide, converted to pixels by the transformations library, and drawn in
    // the colour built from the given RGB parts.
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform( //
            new CropCircleWithBorderTransformation(Utils.toDp(4), Color.rgb(0, 0X91, 0X56)))) //
        .into(imageView);
  }

  /**
   * 加载黑白图片
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadGrayscale(final Context context, final String url,
      final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())) //
        .into(imageView);
  }

  /**
   * 高斯模糊
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadBlurLight(final Context context, final String url,
      final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25))) //
        .into(imageView);
  }

  /**
   * 更加高斯模糊View
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadBlurDeep(final Context context, final String url,
      final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8))) //
        .into(imageView);
  }

  /**
   * 按指定半径模糊加载View
   *
   * @param url
   * @param imageView
   */
  public static void loadTransform(final String url, final ImageView imageView, int wh) {
    Glide.with(imageView.getContext()) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new BlurTransformation(wh))) //
        .into(imageView);
  }

  /**
   * 加载View---棕色效果
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadSepia(final Context context, final String url, final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new SepiaFilterTransformation())) //
        .into(imageView);
  }

  /**
   * 加载View---亮度效果
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadBrightness(final Context context, final String url,
      final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new BrightnessFilterTransformation(0.5f)).dontAnimate()) //
        .into(imageView);
  }

  /**
   * 加载View---像素化效果---值越高越模糊
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadPixel(final Context context, final String url, final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new PixelationFilterTransformation(20f))) //
        .into(imageView);
  }

  /**
   * 加载View---素描效果
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadSketch(Context context, String url, ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform(new SketchFilterTransformation())) //
        .into(imageView);
  }

  /**
   * 加载View---渐晕效果
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadVignette(final Context context, final String url,
      final ImageView imageView) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform( //
            new VignetteFilterTransformation(new PointF(0.5f, 0.5f), new float[] { 0.0f, 0.0f, 0.0f }, 0.0f, 0.75f)) //
                .dontAnimate()) //
        .into(imageView);
  }

  /**
   * 加载圆角效果图片
   *
   * @param context
   * @param url
   * @param imageView
   * @param radius
   */
  public static void loadRound(final Context context, final String url, final ImageView imageView,
      final int radius) {
    // radius goes in unconverted, with a margin of 0, and is applied to all four corners.
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform( //
            new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))) //
        .into(imageView);
  }

  public static void loadRound(final Context context, final String url, final ImageView imageView,
      final int radius, final RoundedCornersTransformation.CornerType cornerType) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform( //
            new RoundedCornersTransformation(radius, 0, cornerType))) //
        .into(imageView);
  }

  /**
   * 加载矩形效果图片
   *
   * @param context
   * @param url
   * @param imageView
   * @param width
   * @param height
   */
  public static void loadCropTransformation(final Context context, final String url, final ImageView imageView,
      final int width, final int height) {
    // width and height are in dp and converted to pixels; the crop keeps the centre of the image.
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform( //
            new CropTransformation(Utils.toDp(width), Utils.toDp(height), CropTransformation.CropType.CENTER))) //
        .into(imageView);
  }

  public static void loadCropTransformation(final Context context, final String url, final ImageView imageView,
      final int width, final int height, CropTransformation.CropType cropType) {
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .apply(RequestOptions.bitmapTransform( //
            new CropTransformation(Utils.toDp(width), Utils.toDp(height), cropType))) //
        .into(imageView);
  }

  /**
   * 加载GIF
   *
   * @param context
   * @param url
   * @param imageView
   */
  public static void loadGif(final Context context, final Object url, final ImageView imageView) {
    // asGif comes before load so the request decodes an animated GIF. A source that is not a GIF
    // fails and shows the error image.
    Glide.with(context) //
        .asGif() //
        .load(url) //
        .apply(initOptions()) //
        .into(imageView);
  }

  public static void loadGif(final Object url, final ImageView imageView) {
    // Same as the overload above, bound to the view's context.
    Glide.with(imageView.getContext()) //
        .asGif() //
        .load(url) //
        .apply(initOptions()) //
        .into(imageView);
  }

  /**
   * 先加载缩略图再加载原图
   *
   * @param context
   * @param url
   * @param imageView
   * @param sizeMultiplier
   */
  public static void loadThumbnail(final Context context, final String url, final ImageView imageView,
      final float sizeMultiplier) {
    // sizeMultiplier is a fraction of the full size: 0.1 shows a copy at 10 percent until the full
    // image is ready.
    Glide.with(context) //
        .load(url) //
        .apply(initOptions()) //
        .thumbnail(sizeMultiplier) //
        .into(imageView);
  }

  /*******************************************
   * Configuration *
   *******************************************/

  /* 是否跳过内存缓存 */
  private static boolean isSkipMemoryCache() {
    // Lets the option builders read the current flag value when they run.
    return isSkipMemory;
  }

  /**
   * Unlike initOptions, this sets no placeholder or error image and turns disk caching off. Only
   * the memory-skip flag is shared.
   */
  private static RequestOptions initOptions(BitmapTransformation transformation) {
    RequestOptions options = new RequestOptions() //
        .transform(transformation) //
        .skipMemoryCache(isSkipMemoryCache()) // 是否跳过内存缓存
        .diskCacheStrategy(DiskCacheStrategy.NONE); // 不缓存
    return options;
  }

  public static RequestOptions initOptions() {
    // A new object is built on each call, so the current flag value and images apply every time.
    RequestOptions options = new RequestOptions() //
        .placeholder(getPlaceholder()) // 占位图
        .fallback(getErrorImage()) // url为空的时候，显示的图片
        .error(getErrorImage()) // 错误图片
        .fitCenter() // 缩小居中
        .skipMemoryCache(isSkipMemoryCache()) // 是否跳过内存缓存
        .diskCacheStrategy(DiskCacheStrategy.ALL); // 缓存远程资源&加工后的资源
    return options;
  }

  /* 清除内存缓存 */
  public static void clearMemory(Context context) {
    // Glide requires this call on the main thread.
    Glide.get(context).clearMemory();
  }

  /* 清除所有缓存 */
  public static void clearDiskCache(Context context) {
    // Glide requires this call off the main thread, because it deletes files on disk.
    Glide.get(context).clearDiskCache();
  }

  /**
   * dp转px
   *
   * @param dp
   * @return
   */
  public static int toDp(int dp) {
    // Despite the name, this converts dp to pixels. At density 2.0, 10 dp gives 20 px; the cast
    // truncates fractions. It uses system resources, not an app context.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
  }

  private static int getErrorImage() {
    // Shown by both error and fallback, that is, on a failed load and on a null model.
    return R.mipmap.ic_img_error;
  }

  private static int getPlaceholder() {
    // Shown while a request is in progress.
    return R.mipmap.ic_img_load;
  }

}
