/*
 * Resolves the four binding layouts in both directions. getLayoutId turns the tag on an inflated
 * root, such as "layout/app_item_0", into its layout id. getDataBinder turns a layout id and its
 * root view into the matching binding. Anything else yields 0 or null, which marks the layout as
 * having no binding.
 */
package android.databinding;

import android.view.View;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.databinding.AppItemBinding;
import com.melmeno.emptyfoldereleterd.databinding.BottomContentBinding;
import com.melmeno.emptyfoldereleterd.databinding.DeviceInfoBinding;
import com.melmeno.emptyfoldereleterd.databinding.ToolbarBinding;

/**
 * Written as the data binding compiler generates it for this app: maps each binding layout to its
 * binding class. DataBindingUtil calls it.
 */
class DataBinderMapper {
    // The manifest's minSdkVersion.
    final static int TARGET_MIN_SDK = 14;

    /**
     * Each binding is built over the already inflated root; a layout id outside the four falls
     * through to null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.view_title)
            return new ToolbarBinding(bindingComponent, view);
        if (layoutId == R.layout.device_info)
            return new DeviceInfoBinding(bindingComponent, view);
        if (layoutId == R.layout.app_item)
            return new AppItemBinding(bindingComponent, view);
        if (layoutId == R.layout.bottom_content)
            return new BottomContentBinding(bindingComponent, view);
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No binding layout has merge as its root.
        return null;
    }

    int getLayoutId(String tag) {
        // Switching on a null String throws NullPointerException, so a root without a tag is
        // answered with 0 first.
        if (tag == null)
            return 0;
        switch (tag) {
            case "layout/view_title_0":
                return R.layout.view_title;
            case "layout/device_info_0":
                return R.layout.device_info;
            case "layout/app_item_0":
                return R.layout.app_item;
            case "layout/bottom_content_0":
                return R.layout.bottom_content;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // The layouts declare no variables, so there are no BR ids beyond _all.
        return null;
    }
}
