/*
 * View binding for a device-information layout: a LinearLayout root, an included view_title layout
 * bound as a ToolbarBinding, and eleven views found by ID. The constructor has mapBindings fill a
 * 13-slot array, with slot 0 as the root, slot 1 as the included binding and slots 2 to 12 as the
 * views, then registers titleBar with setContainedBinding. Each pending-state method also covers
 * titleBar: invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings runs its
 * pass after clearing this binding's own flags.
 */
package com.melmeno.emptyfoldereleterd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;

public class DeviceInfoBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    @Nullable
    public final ToolbarBinding titleBar;
    @NonNull
    public final CardView cvAdContainer;
    @NonNull
    public final CardView cvDeviceDetail;
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final LinearLayout lvDeviceDetail;
    @NonNull
    public final LinearLayout lvKnowDevice;
    @NonNull
    public final LinearLayout lvTotalDevice;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvRamPercent;
    @NonNull
    public final TextView tvStoragePercent;
    @NonNull
    public final TextView tvTemperature;

    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count, matching the 13 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 0, the root, and its binding goes to slot 1 with layout
        // R.layout.view_title.
        sIncludes.setIncludes(
                0,
                new String[] {"view_title"},
                new int[] {1},
                new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // Slots continue from 2 after the include: tv_model is slot 2, so bindings[2] becomes
        // tvModel.
        sViewsWithIds.put(R.id.tv_model, 2);
        sViewsWithIds.put(R.id.lv_total_device, 3);
        sViewsWithIds.put(R.id.tv_storage_percent, 4);
        sViewsWithIds.put(R.id.tv_ram_percent, 5);
        sViewsWithIds.put(R.id.lv_know_device, 6);
        sViewsWithIds.put(R.id.tv_temperature, 7);
        sViewsWithIds.put(R.id.tv_battery, 8);
        sViewsWithIds.put(R.id.cv_ad_container, 9);
        sViewsWithIds.put(R.id.fl_ad_container, 10);
        sViewsWithIds.put(R.id.lv_device_detail, 11);
        sViewsWithIds.put(R.id.cv_device_detail, 12);
    }

    public DeviceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cvAdContainer = (CardView) bindings[9];
        this.cvDeviceDetail = (CardView) bindings[12];
        this.flAdContainer = (FrameLayout) bindings[10];
        this.lvDeviceDetail = (LinearLayout) bindings[11];
        this.lvKnowDevice = (LinearLayout) bindings[6];
        this.lvTotalDevice = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 holds the include's binding object, not a plain view, hence the ToolbarBinding
        // cast.
        this.titleBar = (ToolbarBinding) bindings[1];
        // Makes this binding the container of titleBar, so rebind requests from titleBar go
        // through this binding.
        setContainedBinding(this.titleBar);
        this.tvBattery = (TextView) bindings[8];
        this.tvModel = (TextView) bindings[2];
        this.tvRamPercent = (TextView) bindings[5];
        this.tvStoragePercent = (TextView) bindings[4];
        this.tvTemperature = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding's own pass as pending; any nonzero value counts.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full rebind also covers the title bar.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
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
            // The flags are cleared under the lock, so a change made during binding marks
            // them again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the title bar binds within this same pass.
        executeBindingsOn(titleBar);
    }
}
