package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher, for the app's main screen, starts the splash over itself.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivity(new Intent(this, SplashAdShowActivity.class)
                    .putExtra("placementId", getString(R.string.placement_id)));
        }
    }
}
