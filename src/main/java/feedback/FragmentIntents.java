/*
 * Makes an explicit intent for an activity that is named only by a string. The screen type's enum
 * name and an optional bundle of arguments go in as extras.
 */
package feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.FragmentType;

/**
 * Builds the intents that open a screen in FragmentWrapperActivity (the same intent as
 * FragmentWrapperActivity.createIntent: the "type" extra names the screen, "fragment_arguments"
 * holds its arguments). The activity is named by class name, so the builders of the app component,
 * which hold instances of this class as module objects, do not load the screens.
 */
public final class FragmentIntents {
    public static final String ACTIVITY = "nl.beltevia.news.base.FragmentWrapperActivity";

    public static Intent createIntent(Context context, FragmentType type, Bundle arguments) {
        // setClassName resolves the name in the context's package, so a wrong name shows up only
        // when the intent is started.
        Intent intent = new Intent().setClassName(context, ACTIVITY);
        // The enum constant's name is stored, so renaming a constant changes the value that is
        // sent.
        intent.putExtra("type", type.name());
        // With null arguments the extra is left out, not stored as null.
        if (arguments != null) {
            intent.putExtra("fragment_arguments", arguments);
        }
        return intent;
    }
}
