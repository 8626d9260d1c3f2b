package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for androidx.browser's CustomTabsIntent.Builder / CustomTabsIntent (Google's Maven only,
 * not on Maven Central), with the members LumiqClickHandler calls: launchUrl opens the url in the
 * browser through a plain VIEW intent, as a custom tab without a tab service does.
 */
public final class CustomTabsBuilder {
    public CustomTabsBuilder(int flags, byte unused) {
    }

    public CustomTabsBuilder build() {
        return this;
    }

    public void launchUrl(Uri url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, url));
    }
}
