package firebase;

/**
 * The handle on the push service that TopicSubscriptionManager is built with. Push (FCM) is not
 * part of this build, so it carries no state; TopicSubscriptionManager keeps topics in its own
 * preferences.
 */
public final class FirebaseHandler {
}
