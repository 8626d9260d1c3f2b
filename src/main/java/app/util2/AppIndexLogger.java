package app.util2;

import analytics.ConfigHolder;
import analytics.EventLogger;

import com.facebook.p_2;
import com.facebook.v_2;
import com.facebook.x_2;

import java.util.HashMap;

public final class AppIndexLogger implements p_2 {

    @Override
    public final void a(v_2 appLinkData) {
        // Each call logs the same fixed message under app events, whatever link data arrives.
        x_2 behavior = x_2.APP_EVENTS;
        String tag = AppIndexUtils.getTag();
        HashMap replacements = ConfigHolder.replacements;
        EventLogger.log(
                behavior,
                tag,
                "App index sent to FB!");
    }

}
