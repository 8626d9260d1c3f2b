/*
 * Follows a push message from its arrival to the opened article. The app's
 * FirebaseMessagingService is started with a messaging-event intent and posts a notification. The
 * notification's content intent is replayed into MessageHandlerActivity, whose next started intent
 * is run through splash to home, and home then starts the article screen. At each hop the campaign
 * travels on as a PushNotificationSource in the "opened_from" extra.
 */
package nl.beltevia.news.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import app.analytics.PushNotificationSource;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** A push message shows a notification; its tap goes through MessageHandlerActivity and the splash screen to home,
 *  which opens the message's article. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class PushMessageTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    @Test public void tappingAPushMessageOpensItsArticle() throws Exception {
        // Started here and stopped by stopBackend after the test.
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        // The message's fields are plain extras on the intent: title and body for the
        // notification, href for the article to open and campaign for the source.
        Intent message = new Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "Nieuw bericht").putExtra("body", "Lees meer").putExtra("href", "/page/article/article-1").putExtra("campaign", "test");
        // This builds the app's service in this package; Firebase's own class is named in full
        // only for its action constant. Start flags are 0 and the start id is 1.
        Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // get(0) takes the first notification posted, which is expected to be the only one.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Nieuw bericht", shadowOf(notification).getContentTitle().toString());

        // getSavedIntent reads the intent inside the PendingIntent without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // create() alone is enough for the handler to have started the splash intent.
        Activity handler = Robolectric.buildActivity(MessageHandlerActivity.class, tap).create().get();
        Intent splash = shadowOf(handler).getNextStartedActivity();
        Intent home = (Intent) SplashFlowTest.launch(SplashActivity.class, splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The campaign extra "test" ends up as the source's second field, with null as the first;
        // the check relies on value equality.
        assertEquals(new PushNotificationSource(null, "test"), home.getParcelableExtra("opened_from"));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent article = null;
        // Polls up to 50 rounds (about 5 seconds), because home opens the article only after it
        // has loaded. The loop stops as soon as a started intent appears.
        for (int i = 0; i < 50 && article == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            article = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertEquals(NewsArticleActivity.class.getName(), article.getComponent().getClassName());
        // The href from the push message reaches the article screen unchanged.
        assertEquals("/page/article/article-1", article.getStringExtra("article_href"));
        assertEquals(new PushNotificationSource(null, "test"), article.getParcelableExtra("opened_from"));
    }
}
