/*
 * Holds a clean's epoch-millisecond timestamp and deleted paths; the list is stored as given, not
 * copied.
 */
package com.melmeno.emptyfoldereleterd.common.database;

import java.io.Serializable;
import java.util.List;

/**
 * One clean: when it ran and the folders it deleted. Navigator passes it in an intent.
 */
public class HistoryBean implements Serializable {
    public final long time;
    public final List<String> paths;

    public HistoryBean(long time, List<String> paths) {
        this.time = time;
        this.paths = paths;
    }
}
