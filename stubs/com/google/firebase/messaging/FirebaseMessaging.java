package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/**
 * Plain stand-in for Firebase Cloud Messaging (push is not rebuilt here): the members the app
 * calls. The push token is one that this stand-in makes for the running app (no push service
 * hands one out on this machine); topic (un)subscriptions complete without effect, and messages
 * reach the app's FirebaseMessagingService as MESSAGING_EVENT intents.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /**
     * Random for each process, unlike a token that Firebase issues, so it changes each time the
     * app starts.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}
