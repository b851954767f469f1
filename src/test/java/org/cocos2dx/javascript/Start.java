/*
 * Native graphics mode makes views draw real pixels. Robolectric only records the intent the
 * launcher starts, so the splash is built from that intent by hand. After idling, every root view
 * the window manager holds is drawn into an ARGB bitmap under target.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.*;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

// README's start: runs the launcher as a phone does and saves each window as a PNG.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Robolectric.buildActivity(SplashAdShowActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        int i = 0;
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            // createBitmap throws for a zero width or height, so every window must already be laid
            // out.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The index follows window-manager order: window0.png, window1.png, and so on.
            String path = "target/window" + i++ + ".png";
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(path));
            System.out.println(path);
        }
    }
}
