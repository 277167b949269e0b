/*
 * Holds one request's headers in a LinkedHashMap; the two static values are shared by every
 * instance.
 */
package net.model;

import java.util.LinkedHashMap;

/**
 * A request's headers in insertion order. The Accept-Language and User-Agent values are worked out
 * once and kept for every request.
 */
public final class RequestHeaders {

    public static String acceptLanguage;
    public static String userAgent;

    /**
     * Putting a name that is already present replaces its value but keeps the name's first
     * position.
     */
    public LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
}
