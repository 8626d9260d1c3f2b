/*
 * Click handler for the choice-list screen's buttons, where the action code given at construction
 * picks what a click does. Action 0 opens the explanation screen through the activity's result
 * launcher. Action 1 accepts every category in ChoiceRepository.choices: it writes each key as
 * true to the consent preferences, records the categories as saved, clears the pending set, hands
 * a new PageLoader to the tracking listener's scope and closes the screen. Any other code persists
 * the repository's current state and closes the screen.
 */
package app.consent.ui;

import android.content.Intent;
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

import nl.calbelia.consent.activities.GcwChoiceListActivity;
import nl.calbelia.consent.activities.GcwExplanationActivity;

import app.tracking.TrackingListener;

import y9.D_2;

public final class ChoiceListClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branch; every other value takes the default branch.
     */
    public final int action;
    public final GcwChoiceListActivity activity;

    public ChoiceListClickListener(GcwChoiceListActivity gcwChoiceListActivity, int i) {
        this.action = i;
        this.activity = gcwChoiceListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GcwChoiceListActivity gcwChoiceListActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = GcwChoiceListActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gcwChoiceListActivity, "this$0");
                Intent intent = new Intent(gcwChoiceListActivity, (Class<?>) GcwExplanationActivity.class);
                // The result comes back to the launcher's callback. ExplanationClickListener sets
                // -1 on its accept paths, but back navigation does not set it.
                gcwChoiceListActivity.resultLauncher.launch(intent, null);
                return;
            case 1:
                int i2 = GcwChoiceListActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gcwChoiceListActivity, "this$0");
                ArrayList arrayList = ChoiceRepository.choices;
                ArrayList arrayList2 = ChoiceRepository.choices;
                ConsentStorage consentStorage = ChoiceRepository.storage;
                consentStorage.getClass();
                Intrinsics.checkNotNullParameter(arrayList2, "choices");
                // All keys go into one editor and are written together by the single apply() after
                // the loop. With an empty choices list, apply() still runs but writes nothing.
                SharedPreferences.Editor edit = consentStorage.preferencesFor(gcwChoiceListActivity).edit();
                Intrinsics.checkNotNull(edit);
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    edit.putBoolean(((PreloadCategory) it.next()).getKey(), true);
                }
                edit.apply();
                // The in-memory sets are updated after the write so that savedChoices matches what
                // was just stored, and nothing is left marked as pending.
                ChoiceRepository.savedChoices.addAll(arrayList2);
                ChoiceRepository.pending.clear();
                TrackingListener trackingListener = ChoiceRepository.listener;
                trackingListener.getClass();
                // The tracking listener's own coroutine scope is used, and the work is handed off
                // before finish() closes the activity.
                D_2.w((CoroutineScope) trackingListener.scope, null, new PageLoader(trackingListener), 3);
                gcwChoiceListActivity.finish();
                return;
            default:
                int i3 = GcwChoiceListActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gcwChoiceListActivity, "this$0");
                // Saves whatever the repository holds now, whether or not anything was accepted,
                // then closes without setting a result.
                ChoiceRepository.persist(gcwChoiceListActivity);
                gcwChoiceListActivity.finish();
                return;
        }
    }
}
