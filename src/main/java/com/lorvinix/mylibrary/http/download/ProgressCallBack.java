/*
 * Download callback that the download manager drives. saveFile streams the body into
 * destFileDir/destFileName on whatever thread calls it, and posts each progress step to the main
 * thread through a Handler. A subclass supplies onSuccess, progress and onError, and may override
 * the empty onStart and onCompleted.
 */
package com.lorvinix.mylibrary.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Saves a downloaded body as destFileDir/destFileName, reporting progress on the main thread.
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;
    /**
     * The Handler is bound to the main looper, so progress always runs on the UI thread even
     * though saveFile runs elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public void saveFile(ResponseBody body) throws IOException {
        // contentLength is -1 when the server sends no length, and progress then receives -1 as
        // its total.
        final long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        // try-with-resources closes both streams even when a read or write fails. The target
        // folder must already exist, and an existing file of that name is overwritten.
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(new File(destFileDir, destFileName))) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // The running sum is copied into a final local so the posted lambda captures this
                // step's value. For example, reads of 8192, 8192 and 3616 bytes post 8192, 16384
                // and 20000.
                final long done = sum;
                handler.post(() -> progress(done, total));
            }
        }
    }
}
