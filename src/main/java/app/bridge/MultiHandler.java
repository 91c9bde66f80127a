/*
 * Acts as one multipurpose adapter. Each constructor stores a kind tag and a target object, and
 * each method casts target to the one type it needs, so a method works only on an instance whose
 * target has that type and otherwise fails with ClassCastException. The roles include posting
 * Flutter player events, applying per-track timing to a media period and answering its loader
 * callbacks, building an OpenTelemetry long counter and span lookups, Sentry thread snapshots,
 * clearing Firebase preferences after a restore, security-provider fallback, WebView boundary
 * adapters, fragment result delivery and named-event hand-off. Of the methods, only z, n, r and
 * toString branch on kind, and only f and e replace target after construction.
 */
package app.bridge;

import a2.c0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import e6.a0_2;
import e6.l4_2;
import e6.n1_2;
import e6.r4_2;
import e6.t0_2;
import e6.u1_2;

import g1.u_2;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.IVersionDetector;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.common.collect.ImmutableList;

import m0.i0_2;
import m0.m0_2;
import m0.t_2;

import o1.b0_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import s1.c1_2;
import s1.z_2;

import com.google.android.exoplayer2.ParserException;

public class MultiHandler implements ib.l_2, c7.i_2, com.google.gson.internal.ObjectConstructor, r4_2, w1.i_2, IVersionDetector, jb.h_2, p.b_2, c1_2, v3.m_2, s4.b_2 {
   /**
    * Set once by each constructor. z, n and r give 9 its own branch, and toString gives 0 its own
    * branch; for other values the tag only records which constructor ran.
    */
   public final int kind;
   /**
    * Not final: f() and e() overwrite it with a SpanContext, which replaces whatever the
    * constructor stored.
    */
   public Object target;

   /**
    * Builds the "initialized" event as a map and pushes it through the EventSink held in target.
    * The rotationCorrection key is left out when it is 0, so the receiver sees an absent key
    * rather than a zero.
    */
   public void sendInitialized(int width, int height, long duration, int rotationCorrection) {
      HashMap hashMap = new HashMap();
      hashMap.put("event", "initialized");
      hashMap.put("width", width); hashMap.put("height", height);
      hashMap.put("duration", Long.valueOf(duration));
      if (rotationCorrection != 0) {
         hashMap.put("rotationCorrection", Integer.valueOf(rotationCorrection));
      }
      ((io.flutter.plugin.common.EventChannel.EventSink)this.target).success(hashMap);
   }

   /**
    * Works in three passes over the timings. First it collects each track's URI path. Next it
    * reacts to period tracks that have no timing. Then it matches each timing by URI to a loadable
    * and copies its timestamp and sequence number. Finally it settles a pending or requested seek
    * on the period held in target.
    */
   public void updateTrackTimings(long startTimeMs, ImmutableList trackTimings) {
      ArrayList trackPaths = new ArrayList(trackTimings.size());
      for (int i = 0; i < trackTimings.size(); i++) {
         String path = ((b0_2) trackTimings.get(i)).c.getPath();
         // getClass() on the path throws NullPointerException when the URI has no path, before a
         // null can be added to the list.
         path.getClass();
         trackPaths.add(path);
      }
      // Tracks without timing information stop the client's keep-alive and reset any seek in progress
      for (int i = 0; i < ((o1.q_2) this.target).z.size(); i++) {
         // ArrayList.contains compares the strings with equals, so a track counts as timed only
         // when its path exactly matches one collected above.
         if (!trackPaths.contains(((o1.o) ((o1.q_2) this.target).z.get(i)).b.v.b.getPath())) {
            o1.u_2 client = (o1.u_2) ((o1.q_2) this.target).A.v;
            client.G = false;
            client.v();
            if (((o1.q_2) this.target).g()) {
               o1.q_2 period = (o1.q_2) this.target;
               period.K = true;
               period.H = -9223372036854775807L;
               period.G = -9223372036854775807L;
               period.I = -9223372036854775807L;
            }
         }
      }
      for (int i = 0; i < trackTimings.size(); i++) {
         b0_2 timing = (b0_2) trackTimings.get(i);
         o1.q_2 period = (o1.q_2) this.target;
         Uri uri = timing.c;
         ArrayList wrappers = period.y;
         int wrapperIndex = 0;
         o1.e_2 dataLoadable;
         // Linear search for the first wrapper whose d flag is false and whose loadable URI equals
         // the timing URI. For example, with wrappers [A(d=true, u1), B(d=false, u1)] and a timing
         // for u1, B's loadable is chosen. If no wrapper matches, dataLoadable stays null and the
         // timing is ignored.
         while (true) {
            if (wrapperIndex >= wrappers.size()) {
               dataLoadable = null;
               break;
            }
            if (!((o1.p_2) wrappers.get(wrapperIndex)).d) {
               o1.o loadInfo = ((o1.p_2) wrappers.get(wrapperIndex)).a;
               if (loadInfo.b.v.b.equals(uri)) {
                  dataLoadable = loadInfo.b;
                  break;
               }
            }
            wrapperIndex++;
         }
         if (dataLoadable != null) {
            long timestamp = timing.a;
            // The timestamp is copied only when it is set, while the sequence number is copied
            // regardless. Both writes are skipped once the extractor's h flag is true.
            if (timestamp != -9223372036854775807L) {
               o1.f_2 extractor = dataLoadable.B;
               extractor.getClass();
               if (!extractor.h) {
                  dataLoadable.B.i = timestamp;
               }
            }
            int sequenceNumber = timing.b;
            o1.f_2 extractor = dataLoadable.B;
            extractor.getClass();
            if (!extractor.h) {
               dataLoadable.B.j = sequenceNumber;
            }
            // While a seek is active and H still equals G, the loadable records startTimeMs and
            // this timing's timestamp in E and F.
            if (((o1.q_2) this.target).g()) {
               o1.q_2 seekingPeriod = (o1.q_2) this.target;
               if (seekingPeriod.H == seekingPeriod.G) {
                  long seekTimestamp = timing.a;
                  dataLoadable.E = startTimeMs;
                  dataLoadable.F = seekTimestamp;
               }
            }
         }
      }
      boolean seeking = ((o1.q_2) this.target).g();
      o1.q_2 period = (o1.q_2) this.target;
      if (seeking) {
         long pendingSeek = period.H;
         long requestedSeek = period.G;
         if (pendingSeek == requestedSeek) {
            period.H = -9223372036854775807L;
            period.G = -9223372036854775807L;
            return;
         }
         period.H = -9223372036854775807L;
         period.j(requestedSeek);
         return;
      }
      long pendingSeekPosition = period.I;
      if (pendingSeekPosition != -9223372036854775807L && period.P) {
         period.j(pendingSeekPosition);
         ((o1.q_2) this.target).I = -9223372036854775807L;
      }
   }

  /**
   * kind 18: registers a SensitiveContentPlugin method handler, built around this instance, on the
   * "flutter/sensitivecontent" channel using the standard method codec.
   */
  public MultiHandler(io.flutter.plugin.common.BinaryMessenger messenger)
  {
    this.kind = 18;
    io.flutter.plugin.view.SensitiveContentPlugin.MethodHandler handler = new io.flutter.plugin.view.SensitiveContentPlugin.MethodHandler(this);
    new MethodChannel(messenger, "flutter/sensitivecontent", io.flutter.plugin.common.StandardMethodCodec.INSTANCE, null).setMethodCallHandler(handler);
  }

    /**
     * ImageDecoder exists only from Android API 28. A decoding IOException is logged and turned
     * into a null return, so callers must handle null rather than an exception. The ga.a_2
     * listener is built around this instance.
     */
    public Bitmap decodeImage(ByteBuffer buffer, c0_2 options)
    {
      ImageDecoder.Source source = ImageDecoder.createSource(buffer);
      try
      {
        return ImageDecoder.decodeBitmap(source, new ga.a_2(this));
      }
      catch (IOException exception)
      {
        Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", exception);
        return null;
      }
    }

  /**
   * kind 16: target becomes an ArrayList presized to size, which addAttribute and addSpread append
   * to.
   */
  public MultiHandler(int size) {
      this.kind = 16;
      this.target = new ArrayList(size);
  }

    /**
     * kind 0: target holds an f_2 built from the meter and name with the COUNTER instrument type.
     * d, c, build and toString read or change it.
     */
    public MultiHandler(p_2 meter, String name) {
        this.kind = 0;
        this.target = new f_2(name, io.opentelemetry.sdk.metrics.InstrumentType.COUNTER, 1, meter);
    }

  /**
   * kind 14: the File constructor only builds the path and does not touch the file system.
   */
  public MultiHandler(String path) {
      this.kind = 14;
      this.target = new File(path);
  }

  /**
   * kind 1: target is the "com.google.android.gms.appid" preferences file, opened in private mode
   * (0).
   */
  public MultiHandler(Context context)
  {
    this.kind = 1;
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
    this.target = sharedPreferences;
    File markerFile = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
    // A missing marker file in the no-backup dir means the preferences were restored from a backup
    if (!markerFile.exists()) {
      try
      {
          // createNewFile returns true only when this call created the marker, so the emptiness
          // check runs once per fresh data directory. On a plain fresh install the preferences are
          // empty and nothing is cleared.
          if (markerFile.createNewFile())
          {
              boolean empty;
              // The read and the clear each hold this instance's lock. commit() writes
              // synchronously, so the cleared state is on disk before the constructor returns.
              synchronized (this) {
                  empty = sharedPreferences.getAll().isEmpty();
              }
              if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized (this) {
                      sharedPreferences.edit().clear().commit();
                  }
              }
          }
      }
      catch (IOException exception) {
          // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
          // the tag. Otherwise it is swallowed and the constructor still completes.
          if (Log.isLoggable("FirebaseMessaging", 3)) {
              Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exception.getMessage());
          }
      }
    }
  }

  /**
   * The byte argument is not read; it gives this constructor a signature distinct from (int,
   * Object). Kind 11 gets an i1.d_2(5, 1.0F, false) and kind 15 leaves target null. Every other
   * kind gets an OkHttp connection pool that keeps at most 5 idle connections for 5 minutes each.
   */
  public MultiHandler(int kind, byte unused) {
      this.kind = kind;

      switch (kind) {
          default:
              TimeUnit.MINUTES.getClass();
              target = new okhttp3.internal.connection.RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
              return;
          case 11:
              target = new i1.d_2(5, 1.0F, false);
              return;
          case 15:
              return;
      }
  }

  /**
   * Stores target as given. The caller must pick a kind and target that match the casts made by
   * the methods it will call.
   */
  public MultiHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
  }

    /**
     * Joins the two parts with fixed separators. For example, ("a", "b") yields "a|T|b|*". A null
     * part is appended as the text "null".
     */
    public static String buildKey(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append("|T|");
        sb.append(second);
        sb.append("|*");
        return sb.toString();
    }

    public void addAttribute(kotlin.Pair attribute)
    {
        ((ArrayList)this.target).add(attribute);
    }

    /**
     * Flattens one spread argument into the target list. Null is skipped. A non-empty Object[] is
     * added in bulk after one capacity increase, and an empty one adds nothing. Collections are
     * checked before Iterable so they go through addAll. Other Iterables are walked, and an
     * Iterator is drained, which leaves it exhausted for the caller. Anything else throws,
     * including primitive arrays such as int[], which are not Object[].
     */
    public void addSpread(Object spread)
    {
        ArrayList list = (ArrayList)this.target;
        if (spread != null)
        {
            if ((spread instanceof Object[]))
            {
                Object[] array = (Object[])spread;
                if (array.length > 0)
                {
                    list.ensureCapacity(list.size() + array.length);
                    Collections.addAll(list, array);
                    return;
                }
            }
            else
            {
                if ((spread instanceof Collection))
                {
                    list.addAll((Collection)spread);
                    return;
                }
                if ((spread instanceof Iterable))
                {
                    Iterator iterator = ((Iterable)spread).iterator();
                    while (iterator.hasNext())
                        list.add(iterator.next());
                }
                else
                {
                    if (!(spread instanceof Iterator))
                        throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(spread.getClass()));
                    Iterator iterator = (Iterator)spread;
                    while (iterator.hasNext())
                        list.add(iterator.next());
                }
            }
        }
    }

    @Override
    public io.opentelemetry.api.metrics.LongCounter build()
    {
        // Builds the instrument through the wrapped f_2 and returns it as m_2, the counter whose
        // add methods drop negative values.
        return (m_2)((f_2)this.target).i(new k_2(0));
    }

    @Override
    public ib.l_2 d(String description)
    {
        ((f_2)this.target).d = description;
        return this;
    }

    @Override
    public jb.h_2 b(io.opentelemetry.api.common.AttributeKey key, Object value)
    {
        return this;
    }

    @Override
    public Object construct()
    {
        // target must be the full EnumMap type. For EnumMap<Color, String>, the first type
        // argument Color.class becomes the key class of the new map.
        Type type = (Type)this.target;
        if ((type instanceof ParameterizedType))
        {
            Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
            if ((elementType instanceof Class))
                return new EnumMap((Class)elementType);

            // Reached for a parameterized type whose first argument is not a plain Class, such as
            // a type variable or wildcard. The null below is returned only if cb.m0_2.u returns
            // normally.
            cb.m0_2.u("Invalid EnumMap type: ", type);
        }
        else
        {
            cb.m0_2.u("Invalid EnumMap type: ", type);
        }

        return null;
    }

    @Override
    public Object get()
    {
      // Reads the Context from the md.a_2 provider in target and returns its package name. A null
      // name is passed to k_2.r instead of being returned.
      String packageName = ((Context)((md.a_2)this.target).get()).getPackageName();
      if (packageName != null)
        return packageName;
      k_2.r("Cannot return null from a non-@Nullable @Provides method");
      return null;
    }

    @Override
    public Object l(String name)
    {
      c7.k_2 factory = (c7.k_2)this.target;
      ArrayList providers = new ArrayList();
      // Tries the providers in this order and skips any that are not installed. The first provider
      // for which factory.c succeeds gives the result.
      String[] providerNames = new String[] { "GmsCore_OpenSSL", "AndroidOpenSSL" };
      for (int i = 0; i < 2; i++)
      {
          Provider provider = Security.getProvider(providerNames[i]);
          if (provider != null)
            providers.add(provider);
      }
      Exception firstError = null;
      Iterator iterator = providers.iterator();
      while (iterator.hasNext()) {
          Provider provider = (Provider) iterator.next();
          try {
              return factory.c(name, provider);
          } catch (Exception exception) {
              if (firstError == null) {
                  firstError = exception;
              }
          }
      }
      // Reached when neither provider is installed or both failed; this last call passes no
      // provider, and any exception it throws reaches the caller. For example, if only
      // AndroidOpenSSL is installed and it throws, the result comes from this call.
      return factory.c(name, null);
    }

    @Override
    public StaticsBoundaryInterface getStatics()
    {
        // The provider factory in target returns objects of its own classes. castToSuppLibClass
        // adapts each one, by reflection, to the support-library interface named here.
        return (StaticsBoundaryInterface)org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter()
    {
        return (WebkitToCompatConverterBoundaryInterface)org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getWebkitToCompatConverter());
    }

    @Override
    public String[] h()
    {
        return ((WebViewProviderFactoryBoundaryInterface)this.target).getSupportedFeatures();
    }

    @Override
    public boolean checkForMixedVersions() {
        // target must be SentryAndroidOptions. The check is delegated to the shared
        // integration-package storage, using the options' fatal logger for output.
        return io.sentry.SentryIntegrationPackageStorage.getInstance().checkForMixedVersions(((SentryAndroidOptions) target).getFatalLogger());
    }

    @Override
    public ib.l_2 c() {
        ((f_2) target).e = "1";
        return this;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Requests are queued in E and the most recent one is taken from the end. It is removed
        // even when its fragment can no longer be found.
        p.a_2 result = (p.a_2) obj;
        m0_2 fragmentManager = (m0_2) this.target;
        i0_2 request = (i0_2) fragmentManager.E.pollLast();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = request.u;
        int requestCode = request.v;
        // Looks up the fragment by the who key stored with the request, then delivers the request
        // code and the result's two values to that fragment.
        t_2 fragment = fragmentManager.c.r(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.t(requestCode, result.u, result.v);
    }

  @Override
  public void z(w1.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
      // Only kind 9 reacts: the loadable and its load duration go to x() on the source in target.
      // Every other kind returns without doing anything.
      switch (this.kind) {
          default:
              return;
          case 9:
              w1.q_2 parsingLoadable = (w1.q_2) loadable;
              ((f1.h_2) this.target).x(parsingLoadable, loadDurationMs);
              return;
      }
  }

    @Override
    public void n(w1.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs)
    {
        int currentKind = kind;
        int index = 0;
        // Kind 9 handles a finished manifest load for the source in target. Every other kind
        // handles a finished data load for the period in target.
        switch (currentKind)
        {
            case 9:
            {
                w1.q_2 parsingLoadable = (w1.q_2) loadable;
                f1.h_2 source = (f1.h_2) target;
                Object idSource = z_2.b;
                long loadTaskId = parsingLoadable.u;
                Uri uri = parsingLoadable.x.w;
                z_2 loadEventInfo = new z_2(loadDurationMs);
                source.G.getClass();
                source.K.d(loadEventInfo, parsingLoadable.w);
                g1.c_2 manifest = (g1.c_2) parsingLoadable.z;
                g1.c_2 oldManifest = source.b0;
                int oldPeriodCount;
                if (oldManifest == null) {
                    oldPeriodCount = 0;
                } else {
                    oldPeriodCount = oldManifest.m.size();
                }
                long newPeriodStart = manifest.b(0).b;
                int removedPeriodCount;
                // Counts the old periods that start before the new manifest's first period. For
                // example, with old starts [0, 10000, 20000] and a new first start of 10000,
                // removedPeriodCount is 1.
                for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount && source.b0.b(removedPeriodCount).b < newPeriodStart; removedPeriodCount++) {}
                manifestCheck: {
                    // Only dynamic manifests are checked. A manifest is out of sync when more old
                    // periods remain than the new one has, for example 3 - 1 = 2 remaining against
                    // 1 new period. It is accepted, and g0 reset, when h0 is unset or its h times
                    // 1000 is later than h0. Otherwise it is stale.
                    if (manifest.d) {
                        if (oldPeriodCount - removedPeriodCount > manifest.m.size()) {
                            com.google.android.exoplayer2.util.Log.w("DashMediaSource", "Loaded out of sync manifest");
                        } else {
                            long expiredPublishTime = source.h0;
                            if (expiredPublishTime == -9223372036854775807L || manifest.h * 1000L > expiredPublishTime) {
                                source.g0 = 0;
                                break manifestCheck;
                            }
                            com.google.android.exoplayer2.util.Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.h + ", " + source.h0);
                        }
                        // Retry the manifest load with a growing delay until the error policy gives up
                        if (source.g0++ < source.G.m(parsingLoadable.w)) {
                            // Because g0 is incremented before the delay is computed, the first
                            // retry runs at once and later ones wait 1000 ms more each time, up to
                            // 5000 ms. For example, g0=3 gives 2000 ms. Once the error policy's
                            // limit is passed, W records a failure instead.
                            long delayMs = Math.min((source.g0 - 1) * 1000, 5000);
                            source.X.postDelayed(source.P, delayMs);
                            return;
                        }
                        source.W = new f1.b_2();
                        return;
                    }
                }
                // Accepts the manifest. c0 stays true only while every accepted manifest is
                // dynamic. d0 holds when the load started and e0 when it finished. i0 accumulates
                // the number of removed periods.
                source.b0 = manifest;
                source.c0 &= manifest.d;
                source.d0 = elapsedRealtimeMs - loadDurationMs;
                source.e0 = elapsedRealtimeMs;
                source.i0 += removedPeriodCount;
                synchronized (source.N) {
                    // Under lock N, the manifest URI Z is replaced only if the finished load
                    // targeted the current Z, so a load from an older URI cannot overwrite a newer
                    // one. The replacement is the manifest's own location, or the loaded URI when
                    // there is none.
                    if (parsingLoadable.v.a == source.Z) {
                        Uri location = source.b0.k;
                        source.Z = location == null ? parsingLoadable.x.w : location;
                    }
                }
                g1.c_2 currentManifest = source.b0;
                // The clock offset is resolved once, for dynamic manifests while f0 is unset. The
                // 2012 and 2014 variants of each scheme take the same path. Direct timing parses
                // the value in place; the http-iso and http-xsdate schemes each start a separate
                // load with their own parser; NTP calls w(). An unknown scheme is passed to y() as
                // an error.
                if (currentManifest.d && source.f0 == -9223372036854775807L) {
                    u_2 utcTiming = currentManifest.i;
                    if (utcTiming != null) {
                        String scheme = utcTiming.b;
                        int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                        if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                                if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                    if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                        source.y(new IOException("Unsupported UTC timing scheme"));
                                    } else {
                                        source.w();
                                    }
                                } else {
                                    a0_2 parser = new a0_2(25);
                                    a1.h_2 dataSource = source.T;
                                    Uri timingUri = Uri.parse(utcTiming.c);
                                    w1.q_2 timingLoadable = new w1.q_2(dataSource, timingUri, 5, parser);
                                    c8.c_2 callback = new c8.c_2(8, source);
                                    source.U.f(timingLoadable, callback, 1);
                                    h1.e_2 eventDispatcher = source.K;
                                    a1.k_2 dataSpec = timingLoadable.v;
                                    eventDispatcher.h(new z_2(dataSpec), timingLoadable.w, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                                }
                            } else {
                                f1.g_2 parser = new f1.g_2();
                                a1.h_2 dataSource = source.T;
                                Uri timingUri = Uri.parse(utcTiming.c);
                                w1.q_2 timingLoadable = new w1.q_2(dataSource, timingUri, 5, parser);
                                c8.c_2 callback = new c8.c_2(8, source);
                                source.U.f(timingLoadable, callback, 1);
                                h1.e_2 eventDispatcher = source.K;
                                a1.k_2 dataSpec = timingLoadable.v;
                                eventDispatcher.h(new z_2(dataSpec), timingLoadable.w, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                            }
                        } else {
                            try {
                                // f0 becomes the parsed server time minus e0, the local time when
                                // the load completed.
                                source.f0 = com.google.android.exoplayer2.util.Util.parseXsDateTime(utcTiming.c) - source.e0;
                                source.A(true);
                            } catch (ParserException parseError) {
                                source.y(parseError);
                            }
                        }
                    } else {
                        source.w();
                    }
                } else {
                    // Static manifests, and dynamic ones whose offset is already known, go
                    // straight to A(true).
                    source.A(true);
                }
                return;
            }
            default:
            {
                o1.e_2 dataLoadable = (o1.e_2) loadable;
                o1.q_2 period = (o1.q_2) target;
                long bufferedPosition = period.t();
                ArrayList wrappers = period.y;
                // When period.t() is non-zero, the wrapper that owns the finished loadable is
                // found by identity and a() is called on it, and period.x.I is set to 1. When it
                // is zero, d(period) runs only if P is false.
                if (bufferedPosition != 0L) {
                    for (; index < wrappers.size(); index++) {
                        o1.p_2 wrapper = (o1.p_2) wrappers.get(index);
                        if (wrapper.a.b == dataLoadable) {
                            wrapper.a();
                            break;
                        }
                    }
                    period.x.I = 1;
                    return;
                }
                if (!period.P) {
                    o1.q_2.d(period);
                }
                return;
            }
        }
    }

    @Override
    public h3.f_2 r(w1.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount)
    {
        switch (kind)
        {
            case 9:
            {
                w1.q_2 parsingLoadable = (w1.q_2) loadable;
                f1.h_2 source = (f1.h_2) target;
                Object idSource = z_2.b;
                long loadTaskId = parsingLoadable.u;
                Uri uri = parsingLoadable.x.w;
                z_2 loadEventInfo = new z_2(loadDurationMs);
                int dataType = parsingLoadable.w;
                source.G.getClass();
                long retryDelayMs;
                retryDelay: {
                    // These four error types are never retried. Other errors are retried after
                    // (errorCount - 1) * 1000 ms, capped at 5000 ms, unless the cause chain holds
                    // the excluded reason. For example, errorCount 1 gives 0 ms, 3 gives 2000 ms
                    // and 7 gives 5000 ms.
                    if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException) && !(error instanceof com.google.android.exoplayer2.upstream.HttpDataSource.CleartextNotPermittedException)
                            && !(error instanceof com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException)) {
                        Throwable cause = error;
                        while (true) {
                            if (cause == null) {
                                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                                break retryDelay;
                            }
                            // Reason 2008 marks an error that is not worth retrying
                            if (cause instanceof com.google.android.exoplayer2.upstream.DataSourceException && ((com.google.android.exoplayer2.upstream.DataSourceException) cause).reason == 2008) {
                                break;
                            }
                            cause = cause.getCause();
                        }
                    }
                    retryDelayMs = -9223372036854775807L;
                }
                h3.f_2 action;
                // The unset value means no retry, so w1.n_2.z is used; otherwise a retry action
                // carries the computed delay. wasCanceled reports the action's a() result
                // inverted.
                if (retryDelayMs == -9223372036854775807L) {
                    action = w1.n_2.z;
                } else {
                    action = new h3.f_2(0, retryDelayMs, false);
                }
                boolean wasCanceled = !action.a();
                source.K.g(loadEventInfo, dataType, error, wasCanceled);
                return action;
            }
            default:
            {
                o1.e_2 dataLoadable = (o1.e_2) loadable;
                o1.q_2 period = (o1.q_2) target;
                // Before M is set, the error is stored in E. After that, a BindException cause
                // returns n_2.x for up to 3 retries, while O is 0, 1 or 2. A fourth returns n_2.y
                // without storing an error. Any other error is stored in F together with the
                // loadable's URI.
                if (!period.M) {
                    period.E = error;
                } else if (error.getCause() instanceof BindException) {
                    if (period.O++ < 3) {
                        return w1.n_2.x;
                    }
                } else {
                    String uriString = dataLoadable.v.b.toString();
                    period.F = new o1.s_2(uriString, error);
                }
                return w1.n_2.y;
            }
        }
    }

  @Override
  public void o()
  {
    o1.q_2 period = (o1.q_2)this.target;
    // Posts the o1.n_2 task to the period's v instead of running it on the calling thread.
    period.v.post(new o1.n_2(period, 1));
  }

  public void setError(o1.s_2 error)
  {
    o1.q_2 period = (o1.q_2)this.target;
    // Handled like the data-load path in n(): an o1.t_2 error while P is false triggers d(period)
    // and is not stored. Every other error becomes F, replacing any earlier one.
    if ((error instanceof o1.t_2) && !period.P) {
      o1.q_2.d(period);
      return;
    }
    period.F = error;
  }

  public void recordError(String message, IOException cause)
  {
    ((o1.q_2)this.target).E = cause == null ? new IOException(message) : new IOException(message, cause);
  }

  @Override
  public jb.h_2 f(io.opentelemetry.context.Context context) {
      // Replaces target with the span context of the span found in the given context. e() then
      // wraps it rather than reading the current context.
      this.target = io.opentelemetry.api.trace.Span.fromContext(context).getSpanContext();
      return this;
  }

    @Override
    public io.opentelemetry.api.trace.Span e()
    {
        // Resolves lazily and caches the result. The first call with a null target reads the
        // then-current context, and later calls reuse that span context even if the current
        // context changes.
        if (this.target == null)
        {
            io.opentelemetry.context.Context context = io.opentelemetry.context.Context.current();
            int i = 0;
            Object value;
            // The context stores keys and values alternately in one array
            while (true)
            {
                // Keys are compared by identity against the SpanContextKey KEY field, and i moves
                // two at a time so it only lands on key slots. For example, with entries [k0, v0,
                // KEY, span], i=0 misses, i=2 matches and the value is entries[3].
                Object[] entries = (Object[]) internals.PrivateAccess.field(context.getClass(), context, "entries");
                if (i >= entries.length) {
                    value = null;
                    break;
                }
                if (entries[i] == internals.PrivateAccess.staticField("io.opentelemetry.api.trace.SpanContextKey", "KEY")) {
                    i++;
                    value = entries[i];
                    break;
                }
                i = i + 2;
            }
            io.opentelemetry.api.trace.Span span = (io.opentelemetry.api.trace.Span) value;
            // If no span is found, the invalid span's context is cached instead of null, so the
            // lookup is not repeated on later calls.
            this.target = (span == null ? io.opentelemetry.api.trace.Span.getInvalid() : span).getSpanContext();
        }
        io.opentelemetry.api.trace.SpanContext spanContext = (io.opentelemetry.api.trace.SpanContext) this.target;
        if (spanContext == null) {
            io.opentelemetry.api.internal.ApiUsageLogger.log("context is null");
            return io.opentelemetry.api.trace.Span.getInvalid();
        }
        return io.opentelemetry.api.trace.Span.wrap(spanContext);
    }

  @Override
  public jb.h_2 i()
  {
    return this;
  }

  @Override
  public jb.h_2 j(long timestamp)
  {
    return this;
  }

  public ArrayList createThreads(Map threads, ArrayList crashedThreadIds, boolean ignoreCurrentThread, boolean attachStacktrace)
  {
    Thread currentThread = Thread.currentThread();
    // An empty map gives null, not an empty list. Otherwise the calling thread is added to the
    // caller's own map with its current stack trace if it is not already there.
    if (!threads.isEmpty()) {
      ArrayList result = new ArrayList();
      if (!threads.containsKey(currentThread)) {
        threads.put(currentThread, currentThread.getStackTrace());
      }
      for (Map.Entry entry : (Set<Map.Entry>) threads.entrySet()) {
        Thread thread = (Thread) entry.getKey();
        // No thread is marked crashed when ignoreCurrentThread is true. Otherwise the crashed
        // threads are the calling thread and any whose id appears in crashedThreadIds; getId() is
        // boxed to Long, so the list must hold Long values.
        boolean crashed = thread == currentThread && !ignoreCurrentThread
                || crashedThreadIds != null && crashedThreadIds.contains(thread.getId()) && !ignoreCurrentThread;
        StackTraceElement[] stackTrace = (StackTraceElement[]) entry.getValue();
        Thread entryThread = (Thread) entry.getKey();
        io.sentry.protocol.SentryThread sentryThread = new io.sentry.protocol.SentryThread();
        sentryThread.setName(entryThread.getName());
        sentryThread.setPriority(entryThread.getPriority());
        sentryThread.setId(entryThread.getId());
        sentryThread.setDaemon(entryThread.isDaemon());
        sentryThread.setState(entryThread.getState().name());
        sentryThread.setCrashed(crashed);
        if (attachStacktrace) {
          // Frames come from the factory in target. A null or empty frame list leaves the thread
          // without a stack trace, and any trace that is attached is flagged as a snapshot.
          java.util.List frames = ((io.sentry.SentryStackTraceFactory) this.target).getStackFrames(stackTrace, false);
          if (frames != null && !frames.isEmpty()) {
            io.sentry.protocol.SentryStackTrace sentryStackTrace = new io.sentry.protocol.SentryStackTrace(frames);
            sentryStackTrace.setSnapshot(Boolean.TRUE);
            sentryThread.setStacktrace(sentryStackTrace);
          }
        }
        result.add(sentryThread);
      }
      return result;
    }
    return null;
  }

  @Override
  public void a(String appId, String name, Bundle params)
  {
    // TextUtils.isEmpty treats null and "" alike. In both cases the event is dropped, and it is
    // logged only when the service has a logger in F.
    boolean empty = TextUtils.isEmpty(appId);
    l4_2 service = (l4_2)this.target;
    if (empty) {
      n1_2 logger = service.F;
      if (logger != null) {
        t0_2 errorLog = logger.z;
        n1_2.l(errorLog);
        errorLog.z.c("AppId not known when logging event", name);
      }
      return;
    }
    // Hands a u1_2 task, carrying this instance and the event's app id, name and params, to x() on
    // the service's e().
    service.e().x(new u1_2(this, appId, name, params));
  }

  @Override
  public String toString() {
     switch (this.kind) {
          default:
              return super.toString();
          case 0:
              // Kind 0 delegates to the wrapped f_2, passing the simple name "MultiHandler". Other
              // kinds use Object's default text.
              return ((f_2) this.target).l(MultiHandler.class.getSimpleName());
      }
  }

}
