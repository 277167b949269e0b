/*
 * Serializes a map with Gson into an OkHttp JSON request body. toRequestBody does the work, and
 * the other four methods only forward to it, so any change to the body format belongs in that one
 * method.
 */
package com.quick.business.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for the POST calls of ApiService: the map's entries as one JSON object.
 */
public final class RequestBodies {

    public static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private static final Gson GSON = new Gson();

    private RequestBodies() {
    }

    public static RequestBody toRequestBody(Map<?, ?> map) {
        // Gson writes the map as one JSON object, e.g. a map holding page to 1 gives {"page":1}.
        // The media type marks the string as UTF-8 JSON.
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    public static RequestBody create(Map<?, ?> map) {
        return toRequestBody(map);
    }

    public static RequestBody fromMap(Map<?, ?> map) {
        return toRequestBody(map);
    }

    public static RequestBody toJsonBody(Map<?, ?> map) {
        return toRequestBody(map);
    }

    public static RequestBody toBody(Map<?, ?> map) {
        return toRequestBody(map);
    }
}
