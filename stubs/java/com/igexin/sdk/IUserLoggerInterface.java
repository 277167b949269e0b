/*
 * Replaces Getui's IUserLoggerInterface (com.igexin.sdk); the push SDK is not served here.
 * PushManager writes its debug lines to it.
 */
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
