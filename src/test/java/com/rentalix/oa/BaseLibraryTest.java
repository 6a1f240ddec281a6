/*
 * Checks two behaviours of the shared library under Robolectric: a SingleLiveEvent hands a set
 * value to the observer registered at that moment but not to one registered afterwards, and asking
 * to open a file whose extension is not recognised yields an intent with the wildcard MIME type.
 */
package com.rentalix.oa;

import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lorvinix.mylibrary.bus.event.SingleLiveEvent;
import com.lorvinix.mylibrary.utils.constant.FileTypeContants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rules of the base library that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest extends AppTest {

    @Test
    public void singleLiveEventIsNotReplayedToALaterObserver() {
        // The owner is built by hand and moved straight to RESUMED, so its observers are active at
        // once and setValue delivers to them synchronously, without driving any activity through
        // its lifecycle.
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        event.observe(owner, first::add);
        event.setValue("a");
        // This observer is added after the value was set; a plain LiveData would replay "a" to it
        // on registration, so its empty list is what shows the event was consumed by the first
        // observer.
        event.observe(owner, second::add);
        assertEquals(1, first.size());
        assertEquals("a", first.get(0));
        assertTrue(second.isEmpty());
    }

    @Test
    public void fileOfUnknownTypeOpensWithAGenericType() {
        File dir = new File(Environment.getExternalStorageDirectory(), "docs");
        assertEquals("*/*", FileTypeContants.openFile(dir + "/a.zzq").getType());
    }
}
