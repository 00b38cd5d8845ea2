/*
 * Finds empty folders on primary and secondary external storage on a background thread and reports
 * their count. startScan empties the shared buffer foundPaths, then runs collectEmptyFolders over
 * each storage root in repeated passes. collectEmptyFolders walks the tree depth-first, appends
 * each folder with no entries on its own line, and after every call rewrites the buffer sorted and
 * deduplicated. Once a path is found, the buffer begins with an empty line, which the count
 * subtracts. The single instance is created on first use through the holder class.
 */
package com.melmeno.emptyfoldereleterd.common.utils;

import android.os.Build;
import android.os.Environment;

import com.melmeno.emptyfoldereleterd.EmptyFolderApplication;
import com.melmeno.emptyfoldereleterd.callback.ScanCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public class FolderScanner {
    private StringBuffer foundPaths = new StringBuffer();

    private FolderScanner() {
    }

    public static FolderScanner getInstance() {
        return FolderScannerHolder.instance;
    }

    public void startScan(final ScanCallback callback) {
        foundPaths.setLength(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int length;
                // Passes repeat until the buffer length stops changing; because the buffer is
                // deduplicated, a pass that finds only known folders leaves it unchanged and ends
                // the loop.
                do {
                    length = foundPaths.length();
                    collectEmptyFolders(Environment.getExternalStorageDirectory().toString());
                } while (foundPaths.length() != length);

                int secondaryStorageLength;
                do {
                    secondaryStorageLength = foundPaths.length();
                    collectEmptyFolders(getSecondaryStoragePath());
                } while (foundPaths.length() != secondaryStorageLength);

                if (callback != null) {
                    String[] lines = foundPaths.toString().split("\r\n|\r|\n");
                    // The leading empty entry is not a folder: "\n/a\n/b" splits into three parts
                    // and gives 2, while an empty buffer splits into one part and gives 0.
                    int count = lines.length - 1;
                    Logger.debug("ScanNoticeService end count: " + count);
                    callback.onResult(count);
                }
            }
        }).start();
    }

    /**
     * The empty folders that the last scan found, without the leading empty entry.
     */
    public List<String> getFoundPaths() {
        List<String> paths = new ArrayList<>(Arrays.asList(foundPaths.toString().split("\n")));
        paths.remove("");
        return paths;
    }

    private void collectEmptyFolders(String path) {
        // Null stands for absent secondary storage; app data folders and LOST.DIR are not scanned.
        if (path == null || path.endsWith("/Android/data") || path.endsWith("LOST.DIR"))
            return;

        File rootPath = new File(path);
        File[] filesArray = rootPath.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (filesArray == null)
            return;

        if (filesArray.length == 0) {
            // Each path goes on its own line; the first append also creates the leading empty
            // entry.
            if (!foundPaths.toString().endsWith("\n")) {
                foundPaths.append("\n");
            }
            foundPaths.append(path);
        } else {
            for (File file : filesArray) {
                if (file.isDirectory() && !file.isFile() && file.canRead() && file.canWrite()) {
                    collectEmptyFolders(file.getAbsolutePath());
                }
            }
        }

        // drop duplicate paths and keep them sorted
        TreeSet<String> treeSet = new TreeSet<>(new HashSet<>(Arrays.asList(foundPaths.toString().split("\n"))));
        StringBuffer foundPathsBuilder = new StringBuffer();
        boolean first = true;
        // The empty string sorts first in the TreeSet, so the leading empty entry stays at the
        // front.
        for (String foundPath : treeSet) {
            if (first) {
                first = false;
            } else {
                foundPathsBuilder.append("\n");
            }
            foundPathsBuilder.append(foundPath);
        }
        foundPaths = foundPathsBuilder;
    }


    private static class FolderScannerHolder{
        private static FolderScanner instance = new FolderScanner();
    }

    private String getSecondaryStoragePath() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return PackageUtils.getExternalSdCardPath();
        }
        File[] files = EmptyFolderApplication.getContext().getExternalFilesDirs("");
        // Entry 0 of getExternalFilesDirs is primary storage and entry 1 the first secondary
        // volume, which is null when that volume is not available.
        if (files.length > 1 && files[1] != null) {
            String pathString = files[1].getAbsolutePath();
            // Cuts at the slash before Android, so /storage/sdcard1/Android/data/app/files becomes
            // /storage/sdcard1.
            return pathString.substring(0, pathString.indexOf("Android") - 1);
        }
        return null;
    }
}
