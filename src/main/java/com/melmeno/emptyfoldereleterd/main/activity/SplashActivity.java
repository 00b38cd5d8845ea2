/*
 * Opens the main screen through Navigator and finishes at once, so back from the main screen does
 * not return here.
 */
package com.melmeno.emptyfoldereleterd.main.activity;

import android.app.Activity;
import android.os.Bundle;

import com.melmeno.emptyfoldereleterd.common.utils.Navigator;

/**
 * The launcher screen: it opens the main screen and goes.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigator.openMainActivity(this);
        finish();
    }
}
