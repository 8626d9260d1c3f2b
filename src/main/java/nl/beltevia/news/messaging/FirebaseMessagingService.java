/*
 * Handles incoming push messages and token refreshes. For each message, the data map supplies the
 * notification title and body, plus the tracking source and href for the tap intent that
 * AppEventsUtil builds. That intent is wrapped in a PendingIntent and posted on a single
 * high-importance channel. When the token changes, the new token goes to updateDeviceToken2 with
 * the device id and anonymous access token, on a background coroutine, and only for a device the
 * profile repository already has an id for.
 */
package nl.beltevia.news.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.analytics.PushNotificationSource;
import app.device.ProfileRepository;
import app.device.UpdateDeviceToken2Kt;
import app.di.AppComponent;
import app.events.AppEventsUtil;
import app.util2.ProfileRepositoryImpl;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import nl.beltevia.news.R;

/**
 * The push-message service: a message shows a notification (its "title" and "body"), whose tap
 * opens the message's "href" through MessageHandlerActivity and the splash screen, tracked as a
 * push with the message's "page_context" and "campaign". A new push token goes to the registered device.
 */
public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * Every notification this service posts shares this one channel id.
     */
    public static final String CHANNEL_ID = "push_messages";

    /** Entry point of the service into the application component; the service takes nothing from it. */
    public interface ServiceEntryPoint {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Keys absent from the data map read as null here and are passed on as null.
        Map<String, String> data = message.getData();
        PushNotificationSource source = new PushNotificationSource(data.get("page_context"), data.get("campaign"));
        Intent intent = AppEventsUtil.createMessageIntent(this, source, data.get("href"));
        // Each message gets its own request code, so the taps of two notifications open their own content.
        int id = (int) System.currentTimeMillis();
        // FLAG_IMMUTABLE prevents whoever fires the intent from filling it in or changing it.
        // FLAG_UPDATE_CURRENT replaces the extras of any matching pending intent with this
        // message's.
        PendingIntent contentIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= 26) {
            // This runs for every message on API 26 and up. Creating a channel whose id already
            // exists does not add a second one, so the channel exists once however many messages
            // arrive.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // The request code doubles as the notification id, so each message adds a new notification
        // rather than replacing the last. setAutoCancel removes it when tapped.
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_broadcaster)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build());
    }

    @Override
    public void onNewToken(String token) {
        // The application is cast to the Hilt component holder to reach the profile repository,
        // since this service has no injected fields.
        ProfileRepository repository = ((AppComponent) ((GeneratedComponentManagerHolder) getApplication()).generatedComponent()).getProfileRepository();
        // Only a device already registered with the profile has a token to update.
        if (repository instanceof ProfileRepositoryImpl && repository.getDeviceId() != null) {
            ProfileRepositoryImpl profile = (ProfileRepositoryImpl) repository;
            // The update runs on the IO dispatcher in GlobalScope, so it is not tied to the
            // service's lifetime. The device id and access token are read when the coroutine runs.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, cont) -> UpdateDeviceToken2Kt.updateDeviceToken2(profile, profile.getDeviceId(), profile.getStorage().getAnonymousAccessToken(), token, cont));
        }
    }
}
