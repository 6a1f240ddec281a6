/*
 * Builds the act_pro_detial binding. A static table assigns the thirteen id'd views to slots 1 to
 * 13. mapBindings fills a fourteen-slot array from the root's view tree, and the private
 * constructor casts each slot into the matching parent field. A dirty-flag word, accessed under
 * this object's lock, tracks whether a rebind is pending. The constructor sets it through
 * invalidateAll, and executeBindings only clears it. Assigning the vm stores a reference and
 * changes no view.
 */
package com.rentalix.oaerror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentalix.oaerror.R;

public class ActProDetialBindingImpl extends ActProDetialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots; slot 0 holds the top LinearLayout, so numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBtn, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.tvProName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.llData, 7);
        sViewsWithIds.put(R.id.rlCamera, 8);
        sViewsWithIds.put(R.id.tvCamera, 9);
        sViewsWithIds.put(R.id.rlJia, 10);
        sViewsWithIds.put(R.id.tvJia, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
        sViewsWithIds.put(R.id.webview, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActProDetialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed: the top layout in slot 0 plus thirteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActProDetialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // llData is the second view argument but comes from slot 7, and rlJia is the fourth, taken
        // from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag on the top view once mapping is finished. setRootTag then saves this
        // binding on root so a bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Before this runs, the field still holds its all-ones initial value. 0x2 keeps it
                // non-zero, so a rebind is reported as pending until executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag means a rebind is still due.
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
            setVm((com.rentalix.oa.ui.act.ProDetialActViewModel) variable);
        }
        else {
            // Ids other than 3 return false. For id 3, an object that is not a
            // ProDetialActViewModel fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.rentalix.oa.ui.act.ProDetialActViewModel Vm) {
        // Only keeps the reference; nothing is marked dirty and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets the flags to zero and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
