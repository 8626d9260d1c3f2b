/*
 * Holds a web page URL together with an ApiLinkFetcher. baseUrl is checked for null but not
 * stored.
 */
package app.content2;

import app.api.ApiLinkFetcher;

import lang2.Intrinsics;

public final class WebPageConfig {
    public final ApiLinkFetcher config;
    public final String webUrl;

    public WebPageConfig(String str, String str2, ApiLinkFetcher apiLinkFetcher) {
        Intrinsics.checkNotNullParameter(str, "webUrl");
        Intrinsics.checkNotNullParameter(str2, "baseUrl");
        this.webUrl = str;
        this.config = apiLinkFetcher;
    }
}
