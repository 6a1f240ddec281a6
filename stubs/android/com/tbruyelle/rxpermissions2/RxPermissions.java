// Stand-in for RxPermissions (not served by any registry): asks the activity for runtime
// permissions through a headless fragment and emits whether all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.emitter = emitter;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(missing.toArray(new String[0]), 1);
        });
    }

    /** Headless fragment that receives the permission result for one request. */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result means the request was interrupted: not granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
