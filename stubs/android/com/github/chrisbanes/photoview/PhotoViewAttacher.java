// Stand-in for PhotoView's PhotoViewAttacher (not served by any registry): only used as a field type.
package com.github.chrisbanes.photoview;

public class PhotoViewAttacher {
}
