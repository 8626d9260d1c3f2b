package app.article;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.adapters.B0_2;
import app.adapters.C0_2;
import app.adapters.D0_2;

import nl.beltevia.news.news.NewsArticleActivity;

/**
 * Adjusts the status bar from a brightness that is fixed at construction; the options menu is
 * invalidated even in night mode.
 */
public final class StatusBarStyler implements Function0 {
    public final NewsArticleActivity activity;
    public final float brightness;

    public StatusBarStyler(NewsArticleActivity newsArticleActivity, float floatValue) {
        this.activity = newsArticleActivity;
        this.brightness = floatValue;
    }

    @Override
    public Object invoke() {
        int marker = NewsArticleActivity.initMarker;
        NewsArticleActivity newsArticleActivity = activity;
        newsArticleActivity.invalidateOptionsMenu();
        // the status bar icons are only adjusted outside night mode
        if ((newsArticleActivity.getResources().getConfiguration().uiMode & 0x30) != 32) {
            Window window = newsArticleActivity.getWindow();
            View decorView = newsArticleActivity.getWindow().getDecorView();
            b5.A_2 viewCompat = new b5.A_2(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            Pb.l_2 controller;
            // API 30 and later use the window's insets controller, 26 to 29 use C0_2, and anything
            // older uses B0_2.
            if (sdkInt >= 30) {
                D0_2 controller30 = new D0_2(window.getInsetsController(), viewCompat);
                controller = controller30;
                controller30.b = window;
            } else if (sdkInt >= 26) {
                controller = new C0_2(window, viewCompat);
            } else {
                controller = new B0_2(window, viewCompat);
            }
            boolean isLightStatusBars = controller.w();
            float brightness = this.brightness;
            // E(true) is applied below 35 when w() is false, and E(false) at 35 or more when w()
            // is true; otherwise nothing is called, e.g. brightness 20 with w() already true.
            if (brightness < 35.0f && !isLightStatusBars) {
                controller.E(true);
            } else if (brightness >= 35.0f && isLightStatusBars) {
                controller.E(false);
            }
        }
        // Returns Unit.INSTANCE whether or not the bars were changed.
        return Unit.INSTANCE;
    }
}
