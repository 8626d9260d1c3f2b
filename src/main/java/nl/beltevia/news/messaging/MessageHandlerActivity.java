/*
 * Trampoline activity for notification taps. It copies its incoming extras and data onto an intent
 * for SplashActivity, starts that intent and finishes at once, so it never stays in the back
 * stack.
 */
package nl.beltevia.news.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.MessageSource;
import nl.beltevia.news.splash.SplashActivity;

/**
 * Where a tapped push message or the audio player's notification leads: it hands the "href" and
 * "opened_from" extras on to the splash screen, which opens the content, and closes itself.
 */
public final class MessageHandlerActivity extends Activity {
    // Request code of the PendingIntents that open this activity.
    public static final int ACTIVITY_ID = 0;

    /**
     * The href extra is left out when href is null.
     */
    public static Intent createIntent(Context context, String href, MessageSource openedFrom) {
        Intent intent = new Intent(context, MessageHandlerActivity.class);
        if (href != null) {
            intent.putExtra("href", href);
        }
        // openedFrom is always put, whatever its value, while href depends on the check above.
        intent.putExtra("opened_from", openedFrom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent forward = new Intent(this, SplashActivity.class);
        Bundle extras = getIntent().getExtras();
        // An intent without extras returns null here, so the copy is skipped.
        if (extras != null) {
            forward.putExtras(extras);
        }
        forward.setData(getIntent().getData());
        // NEW_TASK lets the splash start from this activity's context in a task, and CLEAR_TOP
        // finishes any activities above an existing SplashActivity in that task.
        forward.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(forward);
        // Finishing right after starting the splash leaves nothing of this activity behind when
        // the user goes back.
        finish();
    }
}
