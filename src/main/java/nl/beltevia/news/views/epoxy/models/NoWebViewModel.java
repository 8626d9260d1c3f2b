/*
 * Epoxy model base whose bind wires the install button to open the store listing for the system
 * WebView package through an ACTION_VIEW intent.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import logging.AppLogger;

import nl.beltevia.news.databinding.ListComponentNoWebviewBinding;

public abstract class NoWebViewModel extends BaseModel<ListComponentNoWebviewBinding> {

    @Override
    public void bind(ListComponentNoWebviewBinding binding) {
        binding.buttonInstall.setOnClickListener(view -> openStoreLink(view.getContext()));
    }

    private void openStoreLink(Context context) {
        // A null context ends the click quietly with nothing opened.
        if (context == null) {
            return;
        }
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e, "Unable to open WebView store link!");
        }
    }
}
