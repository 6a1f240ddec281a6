package com.rentalix.oa.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bimap缩放
 */
public class BitmapCompress {

    /**
     * 计算sampleSize的值
     * @param options 原图的宽高
     * @param reqWidth 目标宽
     * @param reqHeight 目标高
     * @return 返回sampleSize的值
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;// 原图的高
        final int width = options.outWidth;// 原图的宽
        int inSampleSize = 1;

        // Sampling only happens when either side exceeds the target; a zero reqWidth or reqHeight
        // makes the ratio infinite or NaN, so callers must pass positive sizes.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);// 四舍五入
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio is kept so both decoded sides stay at least as large as requested.
            // For example, 4000x3000 to 1000x1000 gives ratios 4 and 3, so 3 is used.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 根据计算的inSampleSize,得到压缩后图片
     * @param res 资源
     * @param resId id
     * @param reqWidth 目标宽度
     * @param reqHeight 目标高度
     * @return 压缩后的bitmap
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为ture，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 当inJustDecodeBounds设为true时，BitmapFactory.decodeResource()将返回null，
        // 但是已经在options中得到了图片的大小
        options.inJustDecodeBounds = true;
        // This pass fills only outWidth and outHeight; inSampleSize must be set from them before
        // the second pass.
        BitmapFactory.decodeResource(res, resId, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // This may still return null if the resource cannot be decoded, and callers get that null
        // back.
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);

        return bitmap;
    }
}
