/*
 * Shows a static page from the activity_fuwu layout under a white status bar, and closes it when
 * either the text view or the back image is tapped; SplashAdShowActivity's first-run dialog starts
 * it when its hint text is tapped.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.cocos2dx.javascript.utils.StatusBarUtil;

public class FuWuActivity extends Activity {

    private TextView textviews_ed_perss;
    private ImageView iv_back_ed_s;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwu);
        StatusBarUtil.initWindow(this, Color.WHITE, false);
        // initview must run after setContentView, because findViewById searches the inflated
        // layout and would return null before it, making the setOnClickListener calls throw.
        initview();
    }

    private void initview() {
        textviews_ed_perss = findViewById(R.id.textviews_ed_perss);
        iv_back_ed_s = findViewById(R.id.iv_back_ed_s);

        // Both listeners just call finish, so the text and the back icon close the page the same
        // way and return to the activity that started it.
        textviews_ed_perss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_back_ed_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
