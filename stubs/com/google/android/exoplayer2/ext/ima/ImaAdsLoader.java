package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.BaseDisplayContainer;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

/**
 * Stand-in for ExoPlayer's IMA extension (it and the IMA SDK are not served on Maven Central; ads
 * are not rebuilt): an ads loader that answers every ad request with no ads, so the content plays
 * at once.
 */
public final class ImaAdsLoader implements AdsLoader {
    private final BaseDisplayContainer displayContainer = new BaseDisplayContainer();
    private Player player;

    private ImaAdsLoader() {
    }

    public BaseDisplayContainer getAdDisplayContainer() {
        return displayContainer;
    }

    /** The ad session that plays; with no ads there is none. */
    public Session getCurrentSession() {
        return null;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        // Unlike ExoPlayer's ImaAdsLoader, which requests the ad tag through the IMA SDK, this
        // stub at once reports an ad playback state with no ad groups, so the content plays with
        // no ads.
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    /** An ad session, with the container it shows in. */
    public static final class Session {
        public BaseDisplayContainer getDisplayContainer() {
            return null;
        }
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * These setters throw their arguments away, whereas ExoPlayer's builder keeps them for the
         * ad requests it makes.
         */
        public Builder setAdUiElements(Set<Object> adUiElements) {
            return this;
        }

        public Builder setCompanionAdSlots(Collection<CompanionAdSlot> companionAdSlots) {
            return this;
        }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
            return this;
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }
}
