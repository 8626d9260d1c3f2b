/*
 * Click callbacks for PostsItem entries. Kind 0 opens the post: it parses the url, tries a Custom
 * Tab, falls back to a plain VIEW intent, and then tracks each tag and the title. Any other kind
 * only tracks: it launches a TrackingBlock with the slug on the view model's IO dispatcher, then
 * tracks each topic and the share url. Both kinds use the context and view model of the owning
 * ComponentModelBuilder.
 */
package components;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import androidx.browser.customtabs.CustomTabsIntent;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;

import logging.AppLogger;

import nl.beltevia.news.models.lumiq.PostsItem;

import app.analytics.BaseTrackingViewModel;
import feedback2.TrackingBlock;

import kotlin.jvm.functions.Function1;

import app.href.CollectionUtils;

public final class LumiqClickHandler implements Function1 {
    public final int kind;
    public final ComponentModelBuilder builder;

    public LumiqClickHandler(ComponentModelBuilder componentModelBuilder, int n) {
        this.kind = n;
        this.builder = componentModelBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ComponentModelBuilder builder = this.builder;
                PostsItem it = (PostsItem) obj;
                Uri uri;
                try {
                    // A parse failure is logged and ends the click with nothing opened and nothing
                    // tracked.
                    uri = Uri.parse(it.url);
                } catch (Exception e) {
                    AppLogger appLogger = AppLogger.instance;
                    appLogger.logError(e, "Unable to parse Lumiq URL!");
                    return Unit.INSTANCE;
                }

                try {
                    // A default Custom Tabs intent is built fresh for every click.
                    new CustomTabsIntent.Builder().build().launchUrl(builder.context, uri);
                } catch (Exception e2) {
                    AppLogger appLogger2 = AppLogger.instance;
                    appLogger2.logError(e2, "Unable to start custom tabs!");
                    // The fallback is outside any try block, so if it fails the exception reaches
                    // the caller and no tracking follows.
                    builder.context.startActivity(new Intent("android.intent.action.VIEW", uri));
                }

                List tags = it.tags;
                if (tags != null) {
                    // Each tag is sent to track as its own call, in list order, before the title.
                    for (String tag : (ArrayList<String>) CollectionUtils.toArrayList((Iterable) tags)) {
                        builder.viewModel.track(tag);
                    }
                }

                String title = it.title;
                if (title != null) {
                    builder.viewModel.track(title);
                }

                return Unit.INSTANCE;
            }
            default: {
                PostsItem item = (PostsItem) obj;
                ComponentModelBuilder cmb = this.builder;
                // A null item skips all tracking. Each field is checked separately, so a post with
                // only a share url still tracks that url.
                if (item != null) {
                    String slug = item.slug;
                    if (slug != null) {
                        BaseTrackingViewModel viewModel = cmb.viewModel;
                        // The block runs in the view model's scope on its IO dispatcher, so it is
                        // cancelled when the view model is cleared.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, new TrackingBlock(viewModel, slug, null), 2);
                    }
                }

                List topics = item != null ? item.topics : null;
                if (topics != null) {
                    for (String topic : (ArrayList<String>) CollectionUtils.toArrayList((Iterable) topics)) {
                        cmb.viewModel.track(topic);
                    }
                }

                String share = item != null ? item.shareUrl : null;
                if (share != null) {
                    cmb.viewModel.track(share);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
