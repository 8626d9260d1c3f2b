package app.api;

import api.ApiClient;

import j8.d_2;

public final class ApiRequestException extends ApiClient {

    /**
     * Passes message, response and code unchanged to the ApiClient superclass.
     */
    public ApiRequestException(String message, d_2 response, int code) {
        super(message, response, code);
    }
}
