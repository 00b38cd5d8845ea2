/*
 * View binding for a layout whose root RelativeLayout holds five views found by ID, with no
 * variables. The static sViewsWithIds table gives each ID a slot. The constructor has mapBindings
 * fill a six-slot array, with slot 0 as the root, and casts each slot into its field. mDirtyFlags
 * tracks whether a binding pass is pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.melmeno.emptyfoldereleterd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;

public class AppItemBinding extends ViewDataBinding {

    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imClose;
    @NonNull
    public final LinearLayout lvAd;
    @NonNull
    public final RelativeLayout lvApp;
    @NonNull
    public final FrameLayout lvContainer;
    @NonNull
    public final TextView tvAppName;

    /**
     * Starts with all bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: lv_app is slot 1, so bindings[1]
        // becomes lvApp.
        sViewsWithIds.put(R.id.lv_app, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.lv_ad, 4);
        sViewsWithIds.put(R.id.lv_container, 5);
    }

    public AppItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imClose = (ImageView) bindings[2];
        this.lvAd = (LinearLayout) bindings[4];
        this.lvApp = (RelativeLayout) bindings[1];
        this.lvContainer = (FrameLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.tvAppName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag set here; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the layout is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock so an invalidation from another thread is not lost.
            mDirtyFlags = 0;
        }
    }
}
