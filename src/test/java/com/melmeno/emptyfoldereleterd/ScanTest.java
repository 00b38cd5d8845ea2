/*
 * Tests the scan screen through AppDriver: it makes folders on Robolectric's external storage,
 * launches the app, taps "Scan" and reads ScanResultActivity's views. makeFolders builds a tree
 * where three leaf folders are empty and the rest must not count. storage is package-private so
 * ScanNotifierTest can reuse it.
 */
package com.melmeno.emptyfoldereleterd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.main.activity.ScanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /**
     * Makes a/b/c (only the innermost is empty), d, e/g beside the file e/f.txt, and
     * Android/data/x, which the scanner skips.
     */
    static void makeFolders() throws IOException {
        // mkdirs returns false when a folder already exists, so this also fails if the storage is
        // not fresh.
        for (String path : new String[]{"a/b/c", "d", "e/g", "Android/data/x"})
            assertTrue(storage(path).mkdirs());
        // The file keeps e non-empty while e/g stays empty.
        assertTrue(storage("e/f.txt").createNewFile());
    }

    @Test
    public void scanShowsTheEmptyFoldersFound() throws IOException {
        makeFolders();
        Activity result = AppDriver.tap(AppDriver.launch(), "Scan");
        assertTrue(result instanceof ScanResultActivity);
        // Three: a/b/c, d and e/g. a and a/b hold a folder, e holds a file, Android/data holds x,
        // and x itself is skipped.
        assertEquals("3 empty folders found", AppDriver.text(result, R.id.tv_count));
        // Paths are joined by newlines in this order, a/b/c then d then e/g.
        assertEquals(storage("a/b/c") + "\n" + storage("d") + "\n" + storage("e/g"), AppDriver.text(result, R.id.tv_paths));
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_clean).getVisibility());
        // Exactly one child is expected; the ad stub's loadAd clears the container before adding
        // its placeholder.
        assertEquals(1, ((ViewGroup) result.findViewById(R.id.fl_ad_container)).getChildCount());
    }

    @Test
    public void scanWithoutEmptyFoldersSaysSoAndOffersNoClean() throws IOException {
        // Download holds only a file, so no folder on the storage is empty.
        assertTrue(storage("Download").mkdirs());
        assertTrue(storage("Download/note.txt").createNewFile());
        Activity result = AppDriver.tap(AppDriver.launch(), "Scan");
        assertEquals("0 empty folders found", AppDriver.text(result, R.id.tv_count));
        assertEquals("No empty folders found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, result.findViewById(R.id.btn_clean).getVisibility());
    }
}
