/*
 * Keeps a publisher id, an unmodifiable copy of its labels in insertion order, and a
 * redirect-caching flag that the builder defaults to true.
 */
package com.comscore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for comScore's publisher configuration (see Analytics): id, labels and caching flag. */
public final class PublisherConfiguration {
    public final String publisherId;
    public final Map<String, String> persistentLabels;
    public final boolean httpRedirectCaching;

    private PublisherConfiguration(Builder builder) {
        publisherId = builder.publisherId;
        persistentLabels = Collections.unmodifiableMap(new LinkedHashMap<>(builder.persistentLabels));
        httpRedirectCaching = builder.httpRedirectCaching;
    }

    @Override
    public String toString() {
        return publisherId + persistentLabels;
    }

    public static final class Builder {
        private String publisherId;
        private final Map<String, String> persistentLabels = new LinkedHashMap<>();
        private boolean httpRedirectCaching = true;

        public Builder persistentLabels(Map<String, String> labels) {
            persistentLabels.putAll(labels);
            return this;
        }

        public Builder publisherId(String id) {
            publisherId = id;
            return this;
        }

        public Builder httpRedirectCaching(boolean enabled) {
            httpRedirectCaching = enabled;
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
