/*
 * The web view and loadedUrl are per-model state that bind and unbind share. bind builds the web
 * view when the model has none, first clearing any web view already in the holder, then applies
 * the colour mode and loads puzzleUrl. unbind releases both, so the next bind starts over.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.content2.ColorMode;
import web.ColorModesKt;

import nl.beltevia.news.databinding.ListComponentWebviewBinding;

/**
 * A puzzle (from the embed server's keesing-puzzle path) played in a web view in the list. The web
 * view is made on the first bind and kept while the url stays the same; unbind destroys it. The
 * page title and canonical url of the page that holds the puzzle are kept with it.
 */
public abstract class PuzzleWebviewModel extends BaseModel<ListComponentWebviewBinding> {
    private String puzzleUrl;
    private String pageTitle;
    private String canonicalUrl;
    private ColorMode colorMode;
    private String componentId;
    /**
     * This is held by the model rather than by the row, so it lives from the first bind until
     * unbind; null means bind must build one.
     */
    private WebView webview;
    private String loadedUrl;

    public final String getPuzzleUrl() {
        return puzzleUrl;
    }

    public final void setPuzzleUrl(String puzzleUrl) {
        this.puzzleUrl = puzzleUrl;
    }

    public final String getPageTitle() {
        return pageTitle;
    }

    public final void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public final String getCanonicalUrl() {
        return canonicalUrl;
    }

    public final void setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
    }

    public final ColorMode getColorMode() {
        return colorMode;
    }

    public final void setColorMode(ColorMode colorMode) {
        this.colorMode = colorMode;
    }

    public final String getComponentId() {
        return componentId;
    }

    public final void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    @Override
    public void bind(ListComponentWebviewBinding binding) {
        // Skips the reload when this model's web view already shows puzzleUrl. A null url never
        // matches, so it always takes the full path.
        if (webview != null && puzzleUrl != null && puzzleUrl.equals(loadedUrl)) {
            return;
        }
        if (webview == null) {
            // The holder may still contain a web view added by another model that was bound to
            // this recycled row. Walking from the end keeps removeViewAt from shifting children
            // not yet visited, and each removed view is destroyed.
            for (int i = binding.webviewHolder.getChildCount() - 1; i >= 0; i--) {
                if (binding.webviewHolder.getChildAt(i) instanceof WebView) {
                    WebView previous = (WebView) binding.webviewHolder.getChildAt(i);
                    binding.webviewHolder.removeViewAt(i);
                    previous.destroy();
                }
            }
            webview = new WebView(binding.getRoot().getContext());
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            // The puzzle's own pages load inside the web view.
            webview.setWebViewClient(new WebViewClient());
            binding.webviewHolder.addView(webview, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The colour mode is applied before loadUrl on every load, including a url change on an
        // existing web view.
        ColorModesKt.applyColorMode(webview, colorMode);
        webview.loadUrl(puzzleUrl);
        loadedUrl = puzzleUrl;
    }

    @Override
    public void unbind(ListComponentWebviewBinding binding) {
        if (webview != null) {
            binding.webviewHolder.removeView(webview);
            webview.destroy();
        }
        // Both are cleared even when no web view existed, so the next bind builds a new one and
        // loads again.
        webview = null;
        loadedUrl = null;
    }
}
