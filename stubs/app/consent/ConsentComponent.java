package app.consent;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * Stand-in for the internals of Google's User Messaging Platform that the video player asks for
 * its ad consent (the UMP is not served on Maven Central; ad consent is not rebuilt): one consent
 * state for the app, and the executor its updates run on.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Provider<ConsentInfo> consentInfoProvider;

    private ConsentComponent() {
        ConsentInfo info = new ConsentInfo(this);
        consentInfoProvider = () -> info;
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
