/*
 * Click handler for the explanation screen's buttons, keyed by an action code in the same way as
 * the choice-list listener. Action 0 goes back as the system back button would. Action 1 persists
 * the repository's current choices and finishes with result -1. Any other code repeats the
 * accept-all steps of the choice list (every category true in preferences, saved set filled,
 * pending cleared, page load handed to the tracking scope), then also finishes with -1.
 */
package app.consent.ui;

import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.preload.ChoiceRepository;
import app.preload.ConsentStorage;
import app.preload.PageLoader;
import app.preload.PreloadCategory;

import nl.calbelia.consent.activities.GcwExplanationActivity;

import app.tracking.TrackingListener;

import y9.D_2;

public final class ExplanationClickListener implements View.OnClickListener {
    public final int action;
    public final GcwExplanationActivity activity;

    public ExplanationClickListener(GcwExplanationActivity gcwExplanationActivity, int i) {
        this.action = i;
        this.activity = gcwExplanationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GcwExplanationActivity gcwExplanationActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = GcwExplanationActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gcwExplanationActivity, "this$0");
                // No result is set here, so whoever launched this screen gets the platform
                // default, RESULT_CANCELED, instead of -1.
                gcwExplanationActivity.onBackPressed();
                return;
            case 1:
                int i2 = GcwExplanationActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gcwExplanationActivity, "this$0");
                ChoiceRepository.persist(gcwExplanationActivity);
                // -1 is Activity.RESULT_OK. It must be set before finish() or it is not delivered
                // to the launcher, such as the one used by ChoiceListClickListener action 0.
                gcwExplanationActivity.setResult(-1);
                gcwExplanationActivity.finish();
                return;
            default:
                int i3 = GcwExplanationActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gcwExplanationActivity, "this$0");
                ArrayList arrayList2 = ChoiceRepository.choices;
                ArrayList arrayList3 = ChoiceRepository.choices;
                ConsentStorage consentStorage = ChoiceRepository.storage;
                consentStorage.getClass();
                Intrinsics.checkNotNullParameter(arrayList3, "choices");
                SharedPreferences.Editor edit = consentStorage.preferencesFor(gcwExplanationActivity).edit();
                Intrinsics.checkNotNull(edit);
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    // Each category key is set to true. A key that appears twice is simply written
                    // twice with the same value.
                    edit.putBoolean(((PreloadCategory) it.next()).getKey(), true);
                }
                edit.apply();
                ChoiceRepository.savedChoices.addAll(arrayList3);
                ChoiceRepository.pending.clear();
                TrackingListener trackingListener = ChoiceRepository.listener;
                trackingListener.getClass();
                D_2.w((CoroutineScope) trackingListener.scope, null, new PageLoader(trackingListener), 3);
                // The accept-all path ends the same way as action 1, so the caller cannot tell the
                // two apart by the result code.
                gcwExplanationActivity.setResult(-1);
                gcwExplanationActivity.finish();
                return;
        }
    }
}
