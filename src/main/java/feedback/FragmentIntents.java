package feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.FragmentType;

import nl.beltevia.news.base.FragmentWrapperActivity;

/**
 * Builds the intents that open a screen in FragmentWrapperActivity. AppComponent also holds
 * instances of it as module objects.
 */
public final class FragmentIntents {

    public static Intent createIntent(Context context, FragmentType type, Bundle arguments) {
        return FragmentWrapperActivity.createIntent(context, type, arguments);
    }
}
