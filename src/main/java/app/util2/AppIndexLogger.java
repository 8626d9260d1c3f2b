/*
 * Graph API request callback. When the request completes, it ignores the response and logs a fixed
 * "sent" message under the app-events logging behavior, tagged with the tag from AppIndexUtils.
 */
package app.util2;

import analytics.ConfigHolder;
import analytics.EventLogger;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;

import java.util.HashMap;

public final class AppIndexLogger implements GraphRequest.Callback {

    @Override
    public final void onCompleted(GraphResponse appLinkData) {
        LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
        String tag = AppIndexUtils.getTag();
        HashMap replacements = ConfigHolder.replacements;
        EventLogger.log(
                behavior,
                tag,
                "App index sent to FB!");
    }

}
