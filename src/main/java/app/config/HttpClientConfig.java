/*
 * Loading this class checks that the HttpClientManager holder instance and its OkHttp client are
 * both set, and throws NullPointerException if either is missing; DEFAULT_FLAG is 0.
 */
package app.config;

import java.util.Objects;

import app.network.HttpClientManager;

public final class HttpClientConfig {
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
    Objects.requireNonNull(HttpClientManager.Holder.instance);
    Objects.requireNonNull(HttpClientManager.Holder.instance.okHttpClient, "please call OkGo.getInstance().init() first in application!");
  }
}
