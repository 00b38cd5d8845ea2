/*
 * View binding for a layout with a RelativeLayout root and two views found by ID, lv_container and
 * lv_bottom_content, and no variables. The constructor maps them into a three-slot array, with
 * slot 0 as the root, and casts each slot into its field. invalidateAll marks a pass as pending
 * and schedules it, executeBindings clears the mark, and hasPendingBindings reads it.
 */
package com.melmeno.emptyfoldereleterd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;

public class BottomContentBinding extends ViewDataBinding {

    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout lvBottomContent;
    @NonNull
    public final FrameLayout lvContainer;

    /**
     * All bits are set at first, so a pass is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 here must match bindings[1] and bindings[2] in the constructor.
        sViewsWithIds.put(R.id.lv_container, 1);
        sViewsWithIds.put(R.id.lv_bottom_content, 2);
    }

    public BottomContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvBottomContent = (LinearLayout) bindings[2];
        this.lvContainer = (FrameLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared once mapping is done; setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is bound, so a pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }
}
