/*
 * Shows a toast for one string resource: short through the application context, or long through a
 * caller's context.
 */
package com.melmeno.emptyfoldereleterd.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.melmeno.emptyfoldereleterd.EmptyFolderApplication;

public class Toasts {
    public static void showToast(int resId) {
        Toast.makeText(EmptyFolderApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastWithContext(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
