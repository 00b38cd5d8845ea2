/*
 * End-to-end tests of cleaning and history. One drives Scan then Clean over real folders and
 * checks files, screen and saved row. The others seed or leave empty the history database and
 * check the list, its order, its detail screen and the empty toast.
 */
package com.melmeno.emptyfoldereleterd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.database.HistoryBean;
import com.melmeno.emptyfoldereleterd.common.database.HistoryDatabase;
import com.melmeno.emptyfoldereleterd.main.activity.HistoryDetailActivity;
import com.melmeno.emptyfoldereleterd.main.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CleanHistoryTest {

    @Test
    public void cleanDeletesTheEmptyFoldersAndSavesTheClean() throws IOException {
        ScanTest.makeFolders();
        // Settling passes through the scan progress screen to ScanResultActivity.
        Activity scanResult = AppDriver.tap(AppDriver.launch(), "Scan");
        // d is no longer empty when the clean runs, so it stays and is not counted.
        assertTrue(ScanTest.storage("d/new.txt").createNewFile());
        // Clean goes through CleanActivity's worker to ResultActivity.
        Activity result = AppDriver.tap(scanResult, "Clean");

        assertTrue(result instanceof ResultActivity);
        assertFalse(ScanTest.storage("a/b/c").exists());
        assertFalse(ScanTest.storage("e/g").exists());
        assertTrue(ScanTest.storage("d").exists());
        // a/b is kept: only listed paths are deleted, and the saved paths below do not include it.
        assertTrue(ScanTest.storage("a/b").exists());
        // Summary line first, then the deleted paths in order.
        assertTrue(AppDriver.screen(result).endsWith(": 2 empty folders deleted\n" + ScanTest.storage("a/b/c") + "\n" + ScanTest.storage("e/g") + "\n"));
        // lv_container holds the single result ad.
        assertEquals(1, ((ViewGroup) result.findViewById(R.id.lv_container)).getChildCount());
        HistoryDatabase database = new HistoryDatabase(result);
        List<HistoryBean> history = database.getAll();
        database.close();
        assertEquals(1, history.size());
        // The saved row holds the same two paths in the same order.
        assertEquals(Arrays.asList(ScanTest.storage("a/b/c").getPath(), ScanTest.storage("e/g").getPath()), history.get(0).paths);
    }

    @Test
    public void historyListsCleansNewestFirstAndOpensOne() {
        HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication());
        // Saved out of time order to show that getAll sorts by time: 3000, 2000, 1000 give counts
        // 2, 0 and 1.
        database.save(new HistoryBean(1000, Arrays.asList("/old")));
        database.save(new HistoryBean(3000, Arrays.asList("/new/a", "/new/b")));
        // An empty path list round-trips as zero deleted.
        database.save(new HistoryBean(2000, Arrays.<String>asList()));
        database.close();
        Activity historyScreen = AppDriver.tap(AppDriver.launch(), "History");
        ListView list = historyScreen.findViewById(android.R.id.list);
        assertEquals(3, list.getCount());
        assertTrue(list.getItemAtPosition(0).toString().endsWith(": 2 empty folders deleted"));
        assertTrue(list.getItemAtPosition(1).toString().endsWith(": 0 empty folders deleted"));
        assertTrue(list.getItemAtPosition(2).toString().endsWith(": 1 empty folder deleted"));

        // Matches row 0 by its summary's end, since the date part varies with locale.
        Activity detail = AppDriver.tap(historyScreen, ": 2 empty folders deleted");
        assertTrue(detail instanceof HistoryDetailActivity);
        // The detail shows the same summary and the paths as saved.
        assertTrue(AppDriver.screen(detail).endsWith(": 2 empty folders deleted\n/new/a\n/new/b\n"));
    }

    @Test
    public void historyWithoutCleansSaysSo() {
        Activity historyScreen = AppDriver.tap(AppDriver.launch(), "History");
        // With no saved cleans the list is empty and the toast explains it.
        assertEquals(0, ((ListView) historyScreen.findViewById(android.R.id.list)).getCount());
        assertEquals("No cleans yet", ShadowToast.getTextOfLatestToast());
    }
}
