/*
 * Prints a text trace of a session: the first screen, then for each step a "> " line with the
 * step, followed by the screen or toast that resulted.
 */
package com.melmeno.emptyfoldereleterd;

import android.app.Activity;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Starts the app under Robolectric as Android does and prints each screen that it rests on. Not a
 * test: the README's start command runs it. Options:
 * -Dfolders=Music/old,DCIM/a/b makes those folders on the device's storage first;
 * -Dtaps=Scan,Clean,back taps the texts that end so (or presses back) in turn, as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Splitting "" gives one empty string, so an unset property makes nothing.
        for (String folder : System.getProperty("folders", "").split(",")) {
            if (!folder.isEmpty())
                new File(Environment.getExternalStorageDirectory(), folder).mkdirs();
        }
        Activity screen = AppDriver.launch();
        print(screen);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty())
                continue;
            System.out.println("> " + tap);
            // Each step returns the screen it led to, and that screen is printed.
            screen = tap.equals("back") ? AppDriver.back(screen) : AppDriver.tap(screen, tap);
            print(screen);
        }
    }

    /**
     * Toasts already printed. A toast is printed only when this count grows, so each appears once,
     * right after the step that raised it.
     */
    private int toasts;

    private void print(Activity screen) {
        // A finishing activity is reported as "the app closed" and its views are not dumped.
        System.out.println("== " + (screen.isFinishing() ? "the app closed" : screen.getClass().getSimpleName()));
        if (!screen.isFinishing())
            System.out.print(AppDriver.screen(screen));
        // Only the latest toast is printed, so with two toasts in one step only the second
        // appears.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
    }
}
