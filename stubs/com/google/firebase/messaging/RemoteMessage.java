package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plain stand-in for Firebase Cloud Messaging's message (push is not rebuilt here): the data
 * payload of a message, the text values of the intent extras it came in.
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keeps every text extra, including reserved google.-prefixed keys, which Firebase's
            // getData leaves out.
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
