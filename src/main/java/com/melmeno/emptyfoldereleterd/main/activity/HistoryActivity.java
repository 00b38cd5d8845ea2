/*
 * Loads every saved clean once, turns each into ResultActivity's one-line summary for a plain
 * list, and opens the detail screen for the row tapped.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melmeno.emptyfoldercleaner.emptyfolderdelete.R;
import com.melmeno.emptyfoldereleterd.common.database.HistoryBean;
import com.melmeno.emptyfoldereleterd.common.database.HistoryDatabase;
import com.melmeno.emptyfoldereleterd.common.utils.Navigator;
import com.melmeno.emptyfoldereleterd.common.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved cleans, newest first; a tap opens one.
 */
public class HistoryActivity extends ListActivity {

    /**
     * Same order as the adapter's rows, so a row position indexes it directly.
     */
    private List<HistoryBean> history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HistoryDatabase database = new HistoryDatabase(this);
        history = database.getAll();
        // getAll returns a built list, so the helper can close at once.
        database.close();
        if (history.isEmpty())
            Toasts.showToast(R.string.no_history);
        List<String> items = new ArrayList<>();
        for (HistoryBean bean : history) {
            items.add(ResultActivity.describe(this, bean));
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        Navigator.openHistoryDetailActivity(this, history.get(position));
    }
}
