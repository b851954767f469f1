package org.cocos2dx.javascript.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtil {
    /**
     * Colours the status bar, dark icons on light; drawUnder lays content under the bar.
     */
    public static void initWindow(Activity activity, int color, boolean drawUnder) {
        activity.getWindow().setStatusBarColor(color);
        int flags = drawUnder ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0;
        if (Color.luminance(color) > 0.5f) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
