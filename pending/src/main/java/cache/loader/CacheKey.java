/*
 * Immutable cache key pairing a string key with an image request and optional cache options; the
 * constructor folds their hashes into one int, so hashCode is a field read and equals can reject
 * most mismatches by comparing that int before the fields. The caller context is stored but takes
 * part in neither the hash nor equality.
 */
package cache.loader;

import util.ColorStateUtils;

import imaging.CacheOptions;
import imaging.ImageRequest;

import android.os.SystemClock;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.Arrays;

import keys.KeyedRequest;

public final class CacheKey implements KeyedRequest {
  public final String key;
  public final int hash;
  public final ImageRequest request;
  public final Object callerContext;
  public final CacheOptions options;

  /**
   * key and request must be non-null, since their hashCode is called directly; a null options
   * contributes 0.
   */
  public CacheKey(String key, ImageRequest request, CacheOptions options, Object callerContext) {
    this.key = key;
    this.request = request;
    this.options = options;

    // Unused key parts take part in the hash as null.
    Object[] objectsToHash = new Object[] {
        key.hashCode(),
        0,
        request.hashCode(),
        (options != null) ? options.hashCode() : 0,
        null,
        null,
    };

    // Arrays.hashCode counts the null slots as 0, so they still shift the 31-based accumulation
    // and keep each part's position fixed.
    this.hash = Arrays.hashCode(objectsToHash);
    this.callerContext = callerContext;
    RealtimeSinceBootClock.get().getClass();
    SystemClock.elapsedRealtime();
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CacheKey)) {
      return false;
    } else  {
      CacheKey cacheKey = (CacheKey) o;
      return this.hash == cacheKey.hash
          && this.key.equals(cacheKey.key)
          && ColorStateUtils.equal(null, null)
          && ColorStateUtils.equal(request, cacheKey.request)
          && ColorStateUtils.equal(options, cacheKey.options)
          && ColorStateUtils.equal(null, null)
          && ColorStateUtils.equal(null, null);
    }
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public String toString() {
    return key + "_" + null + "_" + request + "_" + options + "_" + null + "_" + null + "_"
        + hash;
  }
}
