/*
 * Callback with a folder method given a name and a camera method given a URL.
 */
package com.rentalix.oa.myinterface;

public interface ApprovalListener {
    public void folder(String name);

    void camera(String url);
}
