/*
 * Forwards a message, an HttpClientEngine value and an integer code unchanged to the ApiClient
 * constructor.
 */
package app.api;

import api.ApiClient;

import io.ktor.client.engine.HttpClientEngine;

public final class ApiRequestException extends ApiClient {

    public ApiRequestException(String message, HttpClientEngine response, int code) {
        super(message, response, code);
    }
}
