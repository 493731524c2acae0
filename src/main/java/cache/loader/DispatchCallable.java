/*
 * Callable that runs one of fifteen unrelated background tasks, picked by the type code fixed at
 * construction, with the two stored objects as its inputs. Tasks include removing a request from a
 * resource cache and notifying the dispatcher, loading a parsed resource from a cached JSON or ZIP
 * file with a fallback load, parsing a stream, inserting log records inside database transactions,
 * running a callable and releasing a latch, refreshing a per-context cached value, and touching a
 * file then trimming its directory to a size limit. Each call runs exactly one task, and the
 * fields never change after construction.
 */
package cache.loader;

import app.layout.SortComparator;

import time.Clock;

import parser.ParseResult;
import parser.ParsedResource;
import parser.ResourceParser;

import entity.LogEntry;
import entity.LogRecord;

import dao.ScoreDaoHolder;
import dao.SessionDaoHolder;

import format.ImageFormat;

import helpers.DebugLog;
import helpers.IoUtils;

import diskcache.DiskCacheConfig;
import diskcache.DiskCacheManager;

import keys.KeyedRequest;

import pair.StreamPair;

import room.Database;

import dispatch.Dispatcher;
import dispatch.Listener;

import util.TextRange;

import logging.CacheLogger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.AE;
import com.google.android.gms.internal.ads.Do;
import com.google.android.gms.internal.ads.Fo;
import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.J2;
import com.google.android.gms.internal.ads.Ky;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.QC;
import com.google.android.gms.internal.ads.Sn;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.V2_2;
import com.google.android.gms.internal.ads.Wn;
import com.google.android.gms.internal.ads.Zk;
import com.google.android.gms.internal.ads.cD;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.qC;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.xu;
import com.google.android.gms.internal.ads.zu;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcgv;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.zip.ZipInputStream;

public final class DispatchCallable implements Callable {
  public final int type;
  public final Object first;
  public final Object second;

  public DispatchCallable(Object obj, int i, Object obj2) {
    this.type = i;
    this.first = obj;
    this.second = obj2;
  }

  /**
   * Task 11: returns the input stream from the client's shared future, waiting at most a
   * configured number of seconds; a TimeoutException or ExecutionException from get propagates to
   * the caller.
   */
  private Object awaitStream() throws InterruptedException, ExecutionException, TimeoutException {
    je holder = (je) this.second;
    zzcbc requestParcel = (zzcbc) this.first;
    Fo client = (Do) holder.n;
    Object lock = client.l;
    df future;
    // Connect only once; later calls wait on the same future.
    synchronized (lock) {
      // Holding the client's lock makes the check-and-set of m atomic, so concurrent callers
      // cannot both store a request and start a connection.
      if (!client.m) {
        client.m = true;
        client.o = requestParcel;
        client.p.checkAvailabilityAndConnect();
        client.k.a(new Sn(client, 1), cf.f);
        future = client.k;
      } else {
        future = client.k;
      }
    }
    O7 timeoutSetting = T7.a4;
    return (InputStream) future.k.get(((Integer) zzay.zzc().a(timeoutSetting)).intValue(), TimeUnit.SECONDS);
  }

  @Override
  public Object call() throws Exception {
    switch (this.type) {
      case 0: {
        RequestFetcher requestFetcher = (RequestFetcher) this.first;
        KeyedRequest keyedRequest = (KeyedRequest) this.second;
        try {
          // Task 0: the cache entry is removed before the listener hears of it, and mark brackets
          // the work on both normal and failing exit.
          TextRange.mark();
          ((ResourceCache) requestFetcher.resourceCache).remove(keyedRequest);
          ((Listener) (Dispatcher) requestFetcher.dispatcher).onRemoved(keyedRequest);

          return null;
        } finally {
          TextRange.mark();
        }
      }
      case 1: {
        Context context = (Context) this.second;
        String string = (String) this.first;
        Zk zk = new Zk(context, string);
        ImageFormat imageFormat = ImageFormat.JSON;
        ImageFormat imageFormat2 = ImageFormat.ZIP;
        cp cache = (cp) zk.m;
        String cacheName = cache.l;

        // Look for a cached JSON file first, then a cached ZIP file.
        StreamPair pair = null;
        try {
          Context cacheContext = cache.k;
          File file = new File(cacheContext.getCacheDir(), cp.a(cacheName, imageFormat, false));
          if (!file.exists()) {
            file = new File(cacheContext.getCacheDir(), cp.a(cacheName, imageFormat2, false));
            if (!file.exists()) {
              file = null;
            }
          }
          if (file != null) {
            FileInputStream fileStream = new FileInputStream(file);
            // The format follows the file actually found: a path ending in .zip reads as ZIP, any
            // other as JSON.
            ImageFormat fileFormat = file.getAbsolutePath().endsWith(".zip") ? imageFormat2 : imageFormat;
            file.getAbsolutePath();
            DebugLog.log();
            pair = new StreamPair(fileFormat, fileStream);
          }
        } catch (FileNotFoundException e) {
          // A file deleted between the exists check and opening it ends up here and is treated as
          // not cached.
          pair = null;
        }

        ParsedResource obj = null;
        if (pair != null) {
          ImageFormat imageFormat3 = (ImageFormat) pair.format;
          InputStream inputStream = (InputStream) pair.stream;
          String str = (String) zk.l;

          ParseResult parse;
          if (imageFormat3 == imageFormat2) {
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            try {
              parse = ResourceParser.parseZip(zipInputStream, str);
            } finally {
              IoUtils.closeQuietly(zipInputStream);
            }
          } else  {
            parse = ResourceParser.parse(inputStream, str);
          }

          // A parse that yields no value counts as a miss, so the fallback load below runs just as
          // when no file exists.
          Object obj2 = parse.value;
          if (obj2 != null) {
            obj = (ParsedResource) obj2;
          }
        }

        if (obj != null) {
          return new ParseResult(obj);
        } else {
          DebugLog.log();
          try {
            // The fallback's IOException is returned wrapped in a ParseResult rather than thrown.
            return zk.i();
          } catch (IOException ioEx) {
            return new ParseResult(ioEx);
          }
        }
      }
      case 2: {
        // Task 2 parses the stream with first as the prefix argument.
        return ResourceParser.parse((InputStream) this.second, (String) this.first);
      }
      case 3: {
        SessionDaoHolder dbHelper = (SessionDaoHolder) this.first;
        Database db = dbHelper.database;

        // Tasks 3 and 4: the transaction is marked successful only after the insert returns, so a
        // throwing insert leaves it unmarked while endTransaction in finally still closes it.
        db.beginTransaction();
        try {
          LogEntry loggedSession = (LogEntry) this.second;
          dbHelper.insertStatement.insert(loggedSession);

          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
      case 4: {
        ScoreDaoHolder scorelogDatabase = (ScoreDaoHolder) this.first;
        Database db2 = scorelogDatabase.database;

        db2.beginTransaction();
        try {
          LogRecord loggedScore = (LogRecord) this.second;
          scorelogDatabase.insertStatement.insert(loggedScore);
          db2.setTransactionSuccessful();
          return null;
        } finally {
          db2.endTransaction();
        }
      }
      case 5: {
        ml task = (ml) this.first;
        try {
          // Task 5: the result is stored before the latch is released, and the latch counts down
          // on failure too, so a thread awaiting it sees the value after await and never waits
          // forever on a failed call.
          task.k = ((Callable) this.second).call();
          ((CountDownLatch) task.l).countDown();
          return null;
        } catch (Throwable th) {
          ((CountDownLatch) task.l).countDown();
          throw th;
        }
      }
      case 6: {
        Object future = ((V2_2) this.second).k;
        if (future != null) {
          Future future2 = (Future) future;
          // Task 6: waits for the future first; an ExecutionException from get propagates and
          // skips the parse.
          future2.get();
        }
        qC payload = ((V2_2) this.second).j;
        if (payload != null) {
          try {
            h2_2 target = (h2_2) this.first;
            // Parsing happens while holding the target's monitor, and a NullPointerException or cD
            // from it is caught, so the task still returns null.
            synchronized (target) {
              QC parser = (h2_2) this.first;
              byte[] bytes = payload.d();
              parser.c(bytes, bytes.length, IC.a());
            }
          } catch (NullPointerException | cD unused) {
          }
        }
        return null;
      }
      case 7: {
        xd cache = (xd) this.first;
        WeakHashMap weakHashMap = cache.a;
        Context context2 = (Context) this.second;
        // Task 7: WeakHashMap holds each Context key weakly, so an entry disappears once its
        // Context is collected.
        wd entry = (wd) weakHashMap.get(context2);
        vd info;
        // Reuse the stored entry while it has not expired.
        if (entry != null) {
          // Expiry is the stored entry's a plus a configured value: with a configured 1000 and a
          // of 5000, the two-argument ud is built with the stored b while the clock reads at most
          // 6000.
          long expiry = (Long) j8.a.q() + entry.a;
          ((Clock) zzt.zzB()).getClass();
          if (expiry >= System.currentTimeMillis()) {
            info = new ud(context2, entry.b).a();
          } else {
            info = new ud(context2).a();
          }
        } else {
          info = new ud(context2).a();
        }
        // The entry is replaced on every call, whether or not the old one was still valid.
        cache.a.put(context2, new wd(info));
        return info;
      }
      case 8: {
        return (String) ((qe) this.second).m((Context) this.first, "getAppInstanceId");
      }
      case 9: {
        tj params = (tj) this.second;
        params.getClass();
        Bundle bundle = (Bundle) ((Ky) this.first).get();
        String str2 = (String) ((Ky) ((AE) params.i).zzb()).get();
        // Task 9: zzP is consulted only when the configured flag is on; otherwise false is passed.
        boolean booleanValue = ((Boolean) zzay.zzc().a(T7.E5)).booleanValue() ? params.a.zzP() : false;
        return new zzcbc(bundle, (zzcgv) params.c, (ApplicationInfo) params.d, (String) params.e, (List) params.g, (PackageInfo) params.h, str2, (String) params.f, null, null, booleanValue);
      }
      case 10: {
        ((Wn) this.second).e.c(Boolean.TRUE);
        // Task 10: the value in e is set before the session is updated and its state forwarded to
        // p.
        xu session = (xu) this.first;
        session.e(true);
        zu state = session.zzj();
        ((Wn) this.second).p.b(state);
        return null;
      }
      case 11: {
        return awaitStream();
      }
      case 12: {
        return ((J2) this.second).b.zzg((Context) this.first);
      }
      case 13: {
        Iterator it = ((List) this.second).iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          } else  {
            // Task 13: elements whose get returns null are skipped; first is passed to each
            // remaining listener and then returned.
            gs listener = (gs) ((Ky) it.next()).get();
            if (listener != null) {
              listener.a(this.first);
            }
          }
        }
        return this.first;
      }
      default: {
        DiskCacheConfig diskCacheConfig = (DiskCacheConfig) this.first;
        diskCacheConfig.getClass();
        CacheLogger logger = DiskCacheManager.logger;
        File sessionFile = (File) this.second;
        // Touch the file; where that fails, rewrite its last byte instead.
        if (sessionFile.exists()) {
          long currentTimeMillis = System.currentTimeMillis();
          if (!sessionFile.setLastModified(currentTimeMillis)) {
            long length = sessionFile.length();
            if (length == 0) {
              if(!sessionFile.delete() || !sessionFile.createNewFile()) {
                throw new IOException("Error recreate zero-size file " + sessionFile);
              }
            } else {
              RandomAccessFile randomAccessFile = new RandomAccessFile(sessionFile, "rwd");
              randomAccessFile.seek(length - 1);
              byte readByte = randomAccessFile.readByte();
              randomAccessFile.seek(length - 1);
              randomAccessFile.write(readByte);
              randomAccessFile.close();
            }
            // If the time is still older than the moment taken before touching, that time and the
            // path are logged and no exception is raised.
            if (sessionFile.lastModified() < currentTimeMillis) {
              Date date = new Date(sessionFile.lastModified());
              String absolutePath = sessionFile.getAbsolutePath();
              DiskCacheManager.logger.logTime(date, absolutePath);
            }
          }
        }
        File parentFile = sessionFile.getParentFile();
        List linkedList = new LinkedList();
        // listFiles returns null when the parent cannot be listed; the list then stays empty and
        // nothing is trimmed.
        File[] listFiles = parentFile.listFiles();
        if (listFiles != null) {
          linkedList = Arrays.asList(listFiles);
          // Arrays.asList gives a fixed-size view, which sorting may reorder but not resize;
          // SortComparator(3) sets the deletion order.
          Collections.sort(linkedList, new SortComparator(3));
        }

        long j = 0;
        for (File file2 : (List<File>) linkedList) {
          j += file2.length();
        }

        linkedList.size();
        Iterator it2 = linkedList.iterator();
        while (it2.hasNext()) {
          File file3 = (File) it2.next();
          // Files are deleted in sorted order until the total is at most maxSize: with maxSize 100
          // and files of 60, 50 and 30 bytes (total 140), deleting the 60-byte file leaves 80 and
          // stops.
          if (j <= diskCacheConfig.maxSize) {
            break;
          } else  {
            long length2 = file3.length();
            boolean delete = file3.delete();
            CacheLogger logger2 = DiskCacheConfig.logger;
            // A failed delete keeps its size in the total, so the loop goes on to the next file.
            if (delete) {
              j -= length2;
              String file = file3.toString();

              StringBuilder sb = new StringBuilder();
              sb.append("Cache file ");
              sb.append(file);
              sb.append(" is deleted because it exceeds cache limit");
              logger2.info(sb.toString());
            } else {
              String file = file3.toString();
              StringBuilder sb = new StringBuilder();
              sb.append("Error deleting file ");
              sb.append(file);
              sb.append(" for trimming cache");
              logger2.error(sb.toString());
            }
          }
        }

        return null;
      }
    }
  }

  /**
   * Unlike the other general constructor, the first argument becomes second and the second becomes
   * first; the boolean is not stored.
   */
  public DispatchCallable(Object obj, Object obj2, int i, boolean z) {
    this.type = i;
    this.second = obj;
    this.first = obj2;
  }

  /**
   * Builds task 2 with no prefix, so the stream is parsed with a null prefix string.
   */
  public DispatchCallable(ByteArrayInputStream byteArrayInputStream) {
    this.type = 2;
    this.second = byteArrayInputStream;
    this.first = null;
  }

}
