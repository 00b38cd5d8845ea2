/*
 * Lays out the HistoryBean from its intent through ResultActivity.showHistory, without the result
 * ad ResultActivity adds.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * One saved clean, shown as its result was.
 */
public class HistoryDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultActivity.showHistory(this);
    }
}
