package com.altabex.mum;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: one screen holding the greeting banner, the social-media banner, the
 * traffic meter and the web view.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
