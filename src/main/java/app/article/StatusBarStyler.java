package app.article;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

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
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
            boolean isLightStatusBars = controller.isAppearanceLightStatusBars();
            float brightness = this.brightness;
            // Light status bars are set below 35 when they are not yet light, and cleared at 35 or
            // more when they are; otherwise nothing is called, e.g. brightness 20 with light bars already set.
            if (brightness < 35.0f && !isLightStatusBars) {
                controller.setAppearanceLightStatusBars(true);
            } else if (brightness >= 35.0f && isLightStatusBars) {
                controller.setAppearanceLightStatusBars(false);
            }
        }
        // Returns Unit.INSTANCE whether or not the bars were changed.
        return Unit.INSTANCE;
    }
}
