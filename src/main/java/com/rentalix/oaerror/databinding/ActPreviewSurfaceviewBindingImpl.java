/*
 * Builds the act_preview_surfaceview binding. A static id-to-slot table drives mapBindings, which
 * fills a six-slot array from the view tree. The private constructor casts those slots into the
 * parent's fields and keeps the top LinearLayout. A dirty-flag word, guarded by synchronizing on
 * this binding, records whether a rebind is pending, and invalidateAll at the end of construction
 * sets it. executeBindings writes nothing to the views, and setVm only stores its argument.
 */
package com.rentalix.oaerror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oaerror.R;

public class ActPreviewSurfaceviewBindingImpl extends ActPreviewSurfaceviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 holds the top LinearLayout, so these ids fill slots 1 to 5. The underscore ids feed
     * the camel-case fields, for example preview_play into previewPlay.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfacePreviewPlay, 1);
        sViewsWithIds.put(R.id.preview_play, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.button_preview_start, 4);
        sViewsWithIds.put(R.id.button_preview_stop, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPreviewSurfaceviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the top layout plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActPreviewSurfaceviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // buttonPreviewStart is the first view argument and is read from slot 4, where
        // R.id.button_preview_start went.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.SurfaceView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag on the top view after mapping. setRootTag then records this binding on
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with the non-zero 0x2, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the vm variable
        if (3 == variableId) {
            setVm((com.rentalix.oa.ui.act.CameraSufaceActViewModel) variable);
        }
        else {
            // Unknown ids return false. Id 3 with a value that is not a CameraSufaceActViewModel
            // throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.rentalix.oa.ui.act.CameraSufaceActViewModel Vm) {
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
