/*
 * Reads and writes boolean flags in the private preferences file "sp". Writes use apply(), so a
 * read made right after a write in the same process already sees the new value.
 */
package org.cocos2dx.javascript.utils;

import android.content.Context;

public class SpUtil {
    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
