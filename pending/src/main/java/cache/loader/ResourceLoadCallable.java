/*
 * Background task with two modes chosen by constructor: mode 0 returns a closeable result for a
 * cache request, trying the fetcher's resource cache and then a file stream, and mode 1 parses a
 * named asset, as a ZIP archive when the name ends in .zip. Mode 0 honours a shared cancellation
 * flag and thread interruption; mode 1 reports read failures as a ParseResult holding the
 * exception instead of throwing.
 */
package cache.loader;

import refs.CloseableReference;
import parser.ParseResult;
import parser.ResourceParser;
import results.CloseableResult;
import streams.FileStream;
import util.TextRange;
import helpers.IoUtils;
import keys.CacheRequest;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipInputStream;

public final class ResourceLoadCallable implements Callable {
  public final int type;
  public final Object extra;
  public final Object context;
  public final Object input;

  public ResourceLoadCallable(RequestFetcher fetcher, AtomicBoolean cancelled, CacheRequest request) {
    this.type = 0;
    this.extra = fetcher;
    this.context = cancelled;
    this.input = request;
  }

  @Override
  public Object call() throws InterruptedException {
    switch (type) {
      case 0: {
        RequestFetcher fetcher = (RequestFetcher) extra;
        CacheRequest request = (CacheRequest) input;
        try {
          TextRange.mark();
          // The flag is checked once, before any lookup, so cancelling later does not stop a read
          // already under way.
          if (((AtomicBoolean) context).get()) {
            throw new CancellationException();
          }
          CloseableResult result = ((ResourceCache) fetcher.resourceCache).get(request);
          UrlHasher urlHasher = (UrlHasher) fetcher.urlHasher;
          CloseableResult result1 = result;
          l1: {
            l2: {
              if (result == null) {
                request.getClass();
                urlHasher.getClass();

                // A failed read from the file falls through with no result.
                try {
                  FileStream fileStream = RequestFetcher.openFileStream(fetcher, request);
                  if (fileStream == null) {
                    // With no file stream the method returns null, and the interrupt check below
                    // is skipped.
                    break l1;
                  } else  {
                    CloseableReference ref = CloseableReference.of(fileStream, CloseableReference.releaser);
                    try {
                      result1 = new CloseableResult(ref);
                    } finally {
                      // The local reference is closed here whether or not building the result
                      // succeeds.
                      CloseableReference.closeSafely(ref);
                    }
                  }
                } catch (Exception ex) {
                  // As with a missing stream, result1 stays null and the interrupt check is
                  // skipped.
                  break l2;
                }
              } else {
                result1 = result;
              }
              // Thread.interrupted also clears the flag, so the result is closed before throwing
              // rather than left open with no one to receive it.
              if (Thread.interrupted()) {
                result1.close();
                throw new InterruptedException();
              }
            }
          }
          TextRange.mark();
          return result1;
        } catch (Throwable th) {
          // mark runs on every exit, including the cancellation and interrupt throws.
          TextRange.mark();
          throw th;
        }
      }
      default:
        String resourceName = (String) input;
        try {
          if (!resourceName.endsWith(".zip")) {
            try {
              Context context = (Context) this.context;
              String prefix = (String) extra;
              return ResourceParser.parse(context.getAssets().open(resourceName), prefix);
            } catch (IOException ioEx) {
              return new ParseResult(ioEx);
            }
          }
          // Names ending in .zip are read as an archive whose stream is closed quietly once
          // parsing ends, even when parseZip throws.
          ZipInputStream zipInputStream = new ZipInputStream(((Context) this.context).getAssets().open(resourceName));
          try {
            return ResourceParser.parseZip(zipInputStream, (String) extra);
          } finally {
            IoUtils.closeQuietly(zipInputStream);
          }
        } catch (IOException ioEx2) {
          return new ParseResult(ioEx2);
        }
    }
  }

  public ResourceLoadCallable(Context context, String resourceName, String prefix) {
    this.type = 1;
    this.context = context;
    this.input = resourceName;
    this.extra = prefix;
  }
}
