package com.rentalix.oa.database;

import com.rentalix.oa.App;
import com.rentalix.oa.bean.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * Opens the ObjectBox store in the app's files folder when it is first asked for, so the native
 * library loads only then.
 */
public class ObjectBox {
    private static BoxStore boxStore;

    public static synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(App.getApplication()).build();
        }
        return boxStore;
    }
}
