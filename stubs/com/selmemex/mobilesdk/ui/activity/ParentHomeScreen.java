package com.selmemex.mobilesdk.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import nl.beltevia.news.R;

/**
 * Stand-in for the consent manager SDK's privacy screen (the SDK and its consent service are not
 * rebuilt; its decompiled screens under src/main/java/com/selmemex/mobilesdk and the SDK internals
 * beside them stay out of the build). BaseActivity opens it by class name for the privacy
 * settings: it shows the screen's title, says that no consent choices are kept, and closes.
 */
public class ParentHomeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.settings_privacy);
        TextView message = new TextView(this);
        message.setText(R.string.consent_manager_stand_in);
        Button close = new Button(this);
        close.setText(R.string.consent_manager_close);
        close.setOnClickListener(view -> finish());
        root.addView(title);
        root.addView(message);
        root.addView(close);
        setContentView(root);
    }
}
