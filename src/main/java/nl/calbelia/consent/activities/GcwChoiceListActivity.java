/*
 * Screen that lists the entries in LinkRenderer's shared choices list and offers a save button.
 * onCreate sets the layout, attaches a click listener to one view, configures the save button, and
 * fills a RecyclerView whose click handler is built with this activity and that button.
 * updateButtonState reads the shared accepted and rejected sets to pick the button's label, its
 * enabled state and its click mode. Back presses, from either the system back key or the toolbar
 * home item, go first to LinkRenderer.handleBack, and the screen finishes only when that call
 * returns false.
 */
package nl.calbelia.consent.activities;

import app.contactform.SwitchingLambda;

import app.preload.LinkRenderer;
import app.preload.PreloadSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import adapters.ChoiceListAdapter;
import app.consent.ui.ChoiceListClickListener;

import app.fillform.NavigationListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class GcwChoiceListActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    public final ActivityResultLauncher resultLauncher;

    public GcwChoiceListActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registration happens during construction because AndroidX does not allow a result
        // launcher to be registered once the activity has reached the STARTED state.
        this.resultLauncher = registerForActivityResult(contract, new NavigationListener(this, 15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624075);
        ((TextView) findViewById(2131427878)).setText(getString(2132017856, PreloadSettings.broadcasterName));
        findViewById(2131427875).setOnClickListener(new ChoiceListClickListener(this, 0));
        Button buttonSaveChoiceList = (Button) findViewById(2131427874);
        Intrinsics.checkNotNull(buttonSaveChoiceList);
        // The button state is set before the list is shown, so the label already reflects any
        // selections in the shared sets.
        updateButtonState(buttonSaveChoiceList);
        RecyclerView recyclerView = (RecyclerView) findViewById(2131427876);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ArrayList list = LinkRenderer.choices;
        SwitchingLambda assetClickListener = new SwitchingLambda(10, this, buttonSaveChoiceList);
        ChoiceListAdapter adapter = new ChoiceListAdapter(layoutInflater, list, assetClickListener);
        recyclerView.setAdapter(adapter);
    }

    public final void updateButtonState(Button buttonSaveChoiceList) {
        Set set = LinkRenderer.accepted;
        boolean choicesMade = true;
        // When nothing has been accepted or rejected yet, the button stays enabled with the first
        // label and uses listener mode 1.
        boolean emptySelection = set.isEmpty() && LinkRenderer.rejected.isEmpty();
        if (emptySelection) {
            buttonSaveChoiceList.setText(2132017854);
            buttonSaveChoiceList.setEnabled(true);
            buttonSaveChoiceList.setOnClickListener(new ChoiceListClickListener(this, 1));
            return;
        }
        buttonSaveChoiceList.setText(2132017855);
        // The button is enabled only when the accepted and rejected counts add up to the number of
        // choices. For example, 5 choices with 3 accepted and 1 rejected gives 4, which is not 5,
        // so the button is disabled. Only counts are compared, not which entries are members.
        boolean areAllAssetsSelected = LinkRenderer.choices.size() == LinkRenderer.rejected.size() + set.size();
        if (!areAllAssetsSelected) {
            choicesMade = false;
        }
        buttonSaveChoiceList.setEnabled(choicesMade);
        buttonSaveChoiceList.setOnClickListener(new ChoiceListClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home && !LinkRenderer.handleBack(this)) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        if (!LinkRenderer.handleBack(this)) {
            finish();
        }
    }
}
