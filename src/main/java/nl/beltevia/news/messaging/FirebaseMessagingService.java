package nl.beltevia.news.messaging;

/**
 * Stand-in for the push-message service. Push (FCM) is not part of this build; only the entry
 * point that the application component implements is kept, and it declares no members.
 */
public final class FirebaseMessagingService {

    public interface ServiceEntryPoint {
    }
}
