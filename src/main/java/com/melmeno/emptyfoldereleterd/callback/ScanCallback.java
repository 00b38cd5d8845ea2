/*
 * Receives the empty-folder count from FolderScanner, called on the scanner's background thread.
 */
package com.melmeno.emptyfoldereleterd.callback;

public interface ScanCallback {
    void onResult(int result);
}
