/*
 * Sets up the shared base for the app's activities. onCreate inflates the subclass's binding and
 * makes its root the content view, and getBinding guards reads that happen before that point.
 * navigate handles only the privacy-settings request. applyFontSize changes the text scale for
 * views inflated afterwards.
 */
package app.analytics;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.consent.PrivacySettings;
import app.content2.FontSize;
import navigation.NavigationRequest;

/**
 * Base of the app's activities: inflates the binding that the subclass creates, sets it as the
 * content view and applies the user's text size.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public B binding;

    /** Inflates the activity's layout; called once from onCreate. */
    public abstract B createBinding();

    /** The container that hosts full-screen video above the activity's content. */
    public abstract FrameLayout getContentContainer();

    public final B getBinding() {
        B viewBinding = this.binding;
        if (viewBinding == null) {
            // The binding is assigned only in onCreate, so a read before then fails here rather
            // than returning null.
            throw new IllegalStateException("binding is read before onCreate");
        }
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContentView, because the root view it returns is
        // what becomes the content view.
        this.binding = createBinding();
        setContentView(this.binding.getRoot());
    }

    /**
     * Opens the destination a navigation request names: 8 is the privacy settings, the consent
     * manager's screen (app.consent.PrivacySettings starts the manager and opens it).
     */
    public void navigate(NavigationRequest request) {
        // Requests with any other value are ignored here.
        if (request.navigationRequestValue == 8) {
            PrivacySettings.open(this);
        }
    }

    /** Views inflated after this call use the new text size. */
    public final void applyFontSize(FontSize size) {
        // Changing a copy keeps every other setting of the current configuration; with a scale of
        // 1.3, for example, 16sp text is drawn at about 20.8sp.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.fontScale = size.getScale();
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
