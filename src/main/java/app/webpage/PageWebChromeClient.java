/*
 * Opens a system chooser for a web page's file input. The WebView's callback and a camera output
 * Uri are kept on WebPageActivity so its result handler can answer the page. Each call replaces
 * the stored callback and then starts the chooser. Returning true tells the WebView that the
 * request is being handled and its callback will be answered.
 */
package app.webpage;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import nl.beltevia.news.page.web.WebPageActivity;

/**
 * The web page's file inputs: the chooser offers the files on the device and, as an extra choice,
 * a new camera photo. WebPageActivity.onActivityResult (request 4001) hands the result back.
 */
public final class PageWebChromeClient extends WebChromeClient {
    public final WebPageActivity activity;

    public PageWebChromeClient(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser still waiting gets a cancelled result first.
        if (this.activity.filePathCallback != null) {
            this.activity.filePathCallback.onReceiveValue(null);
        }
        this.activity.filePathCallback = filePathCallback;
        // When the image Uri helper gives null, the chooser holds only the page's own intent and
        // cameraImageUri is stored as null.
        Uri imageUri = WebPageActivity.access$createImageUri(this.activity);
        this.activity.cameraImageUri = imageUri;
        Intent chooser = Intent.createChooser(fileChooserParams.createIntent(), null);
        if (imageUri != null) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        this.activity.startActivityForResult(chooser, 4001);
        return true;
    }
}
