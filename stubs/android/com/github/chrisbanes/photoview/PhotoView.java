// Stand-in for PhotoView (not served by any registry): an image view that reports taps as
// fractions of its size. No zooming.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private float lastX;
    private float lastY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(final OnPhotoTapListener listener) {
        // A tap ends in a click; the position is the last touch seen (0,0 for a click without touch).
        setOnClickListener(listener == null ? null
                : v -> listener.onPhotoTap(this, fraction(lastX, getWidth()), fraction(lastY, getHeight())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event);
    }

    private static float fraction(float pos, int size) {
        return size > 0 ? Math.max(0f, Math.min(1f, pos / size)) : 0f;
    }
}
