/*
 * Declares the app's own subclass of the SDK PushService and adds nothing to it.
 */
package com.quick.business.service;

import com.igexin.sdk.PushService;

public class MyPushService  extends PushService {
}
