/*
 * Plain mutable holder of per-request settings: the URL, tags, cache key and boolean switches for
 * debug, caching and retry.
 */
package app.config;

public final class RequestOptions {
  public String url;
  public String[] tags;
  public String cacheKey;
  public boolean debug;
  public boolean cacheEnabled;
  public boolean retryOnFailure;

}
