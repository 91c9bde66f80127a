/*
 * Implements many unrelated interfaces on one object whose single delegate field decides which
 * methods can work: each instance method casts the delegate to the type it needs, so an instance
 * only supports the methods that match what it was built with. Static helpers turn network
 * capabilities into transport labels, convert org.json trees into lists and maps, and read a codec
 * string from a byte buffer. Instance methods cover Firebase message storage in shared
 * preferences, accessibility messages from Flutter, a lock-free counter, security provider lookup,
 * Sentry manifest scanning, deferred deep link handling and media load events. The kind field
 * records how the instance was built and only changes toString.
 */
package app.platform.bridge;

import access.ReflectionPolicy;

import app.media2.ConfigHolder;
import analytics.LongAttribute;
import app.media2.RecorderSet;
import analytics.SessionConfig;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityEvent;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.JSONMessageCodec;

import com.google.crypto.tink.internal.f_2;
import com.google.gson.internal.ObjectConstructor;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import compat.BroadcastCompat;

import components.ComponentFactory;

import content.ContextHolder;

import app.media.MediaHelper;

import crypto.Parser;
import crypto.ProviderFactory;

import envelopes.Envelope;

import executor.ReplayErrors;

import events.Dispatcher;
import events.EventSink;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;
import format.SessionIds;

import app.bridge2.AppBridge;

import io.sentry.IVersionDetector;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.SentryIntegrationPackageStorage;
import io.sentry.util.AutoClosableReentrantLock;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import lifecycle.Lifecycle;

import loading.LoadEventListener;
import loading.LoadRequest;
import loading.Observer;
import loading.RetryResult;

import locale.LocaleContext;

import media.CompatibilityFlags;

import io.flutter.plugin.common.BinaryMessenger;

import app.media.ps.SentryBridgeFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import overlay.BehindEvent;

import playback.PlayerState;

import reflection.ReflectionUtil;

import resources.ResourceHandler;

import retry.RetryDecision;

import session.ConfigSource;
import session.NullConfig;
import session.Subscription;

import store.ContextStore;

import io.flutter.plugin.common.BasicMessageChannel;
import com.google.firebase.messaging.RemoteMessage;

import time.TimeSource;

import transitions.AnimationTransition;

import io.flutter.plugin.common.BasicMessageChannel.Reply;
import app.media.player.StringUtils;

public final class NetworkCapabilitiesMapper
        implements EventSink,
        Parser,
        ObjectConstructor,
        LongAttribute,
        LoadEventListener,
        IVersionDetector,
        support.Provider2,
        MessageHandler,
        Lifecycle,
        ResourceHandler {
    /**
     * Set once by each constructor; toString reads it, and the int constructor uses it to pick the
     * delegate.
     */
    public final int kind;

    public static volatile NetworkCapabilitiesMapper instance = null;
    /**
     * Holds the backing object; methods cast it without checks, so calling a method on an instance
     * built with another delegate type fails with a ClassCastException.
     */
    public Object delegate;
    /**
     * Filled on the first getInstance call and reused afterwards.
     */
    public static NetworkCapabilitiesMapper lazyInstance;

    // The kind decides which backing object the delegate holds.
    public NetworkCapabilitiesMapper(int i) {
        // For example, kind 22 gives an AtomicLong, which the add, drainSum, reset, sum and
        // toString methods need; unlisted kinds get a HashSet.
        this.kind = i;
        switch (i) {
            case 7:
                this.delegate = new AtomicInteger(0);
                return;
            case 10:
                this.delegate = new SparseArray();
                return;
            case 12:
                BuildInfoProvider checker = new BuildInfoProvider(io.sentry.NoOpLogger.getInstance());
                this.delegate = checker;
                return;
            case 13:
                this.delegate = new SentryBridgeFactory(29);
                return;
            // Kind 20 leaves the delegate null, which getPreferences relies on to load the
            // preferences lazily.
            case 20:
                return;
            case 21:
                this.delegate = new CopyOnWriteArrayList();
                return;
            case 22:
                this.delegate = new AtomicLong();
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    /**
     * Returns the labels of every transport present, so a phone with a VPN over wifi gives
     * ["wifi", "vpn"]; a null object, or one without the capability checked with 12, gives only
     * ["none"].
     */
    public static ArrayList getNetworkTypes(NetworkCapabilities networkCapabilities) {
        ArrayList arrayList = new ArrayList();
        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
            arrayList.add("none");
            return arrayList;
        }
        // Transports 1 and 5 both map to "wifi", so the label appears at most once even when both
        // are present.
        if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5)) {
            arrayList.add("wifi");
        }
        if (networkCapabilities.hasTransport(3)) {
            arrayList.add("ethernet");
        }
        if (networkCapabilities.hasTransport(4)) {
            arrayList.add("vpn");
        }
        if (networkCapabilities.hasTransport(0)) {
            arrayList.add("mobile");
        }
        if (networkCapabilities.hasTransport(2)) {
            arrayList.add("bluetooth");
        }
        // A network that passes the capability check but has none of the listed transports is
        // reported as "other" rather than left empty.
        if (arrayList.isEmpty() && networkCapabilities.hasCapability(12)) {
            arrayList.add("other");
        }
        if (arrayList.isEmpty()) {
            arrayList.add("none");
        }
        return arrayList;
    }

    /**
     * The instance is built with kind 20, so its delegate starts null until getPreferences assigns
     * the shared preferences.
     */
    public static NetworkCapabilitiesMapper getInstance() {
        if (lazyInstance == null) {
            lazyInstance = new NetworkCapabilitiesMapper(20);
        }
        return lazyInstance;
    }

    /**
     * Walks the array in index order and recurses into nested arrays and objects, so the result
     * holds only lists, maps and plain values; org.json's NULL marker is kept as it is.
     */
    public static ArrayList toList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < jSONArray.length()) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            arrayList.add(obj);
            i++;
        }
        return arrayList;
    }

    /**
     * Converts each key's value the same way toList does, recursing through nested objects and
     * arrays; the map's key order follows HashMap, not the JSON text.
     */
    public static HashMap toMap(JSONObject jSONObject) throws JSONException {
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            hashMap.put(next, obj);
        }
        return hashMap;
    }

    // Reads the profile and level bytes and builds a codec string from them.
    public static NetworkCapabilitiesMapper parseCodecString(ParsableByteArray bitReader) {
        // The first two bytes are skipped; the next byte holds the profile in its upper seven bits
        // and the top bit of the level in its lowest bit.
        bitReader.skipBytes(2);
        int header = bitReader.readUnsignedByte();
        int i = header >> 1;
        // The level takes the upper five bits of the next byte plus one more bit from the header
        // as bit five, giving 0 to 63. For example, header 0x0A and next byte 0x30 give profile 5
        // and level 6.
        int i2 = bitReader.readUnsignedByte() >> 3 & 0x1f | (header & 1) << 5;
        String str;
        // Only profiles 4, 5, 7, 8 and 9 give a codec string; any other profile returns null.
        if (i == 4 || i == 5 || i == 7) {
            str = "dvhe";
        } else if (i == 8) {
            str = "hev1";
        } else if (i == 9) {
            str = "avc3";
        } else {
            return null;
        }
        // The result is a kind 1 instance whose delegate is the formatted string. For profile 5
        // the prefix is "dvhe.05", and a level below 10 gets the ".0" separator while 10 and up
        // get ".".
        return new NetworkCapabilitiesMapper(
                1,
                StringUtils.formatLevel(
                        i2, i2 >= 10 ? "." : ".0", new StringBuilder().append(str).append(".0").append(i)));
    }

    /**
     * Removes the stored message first, then cuts "id," out of the comma-joined id list; an empty
     * list is left as it is.
     */
    public void removeNotificationId(String str) {
        getPreferences().edit().remove(str).apply();
        String string = getPreferences().getString("notification_ids", "");
        if (string.isEmpty()) {
            return;
        }
        getPreferences().edit()
                .putString("notification_ids", string.replace(str.concat(","), ""))
                .apply();
    }

    // Stores the message and keeps at most 100 ids in the id list.
    public void saveNotification(RemoteMessage sampleBuffer) {
        // The message is stored as JSON under its own message id, so the id is both the key of the
        // message and an entry in the id list.
        String obj = new JSONObject(android.support.v4.media.session.b_2.N(sampleBuffer)).toString();
        String id = sampleBuffer.getMessageId();
        getPreferences().edit().putString(id, obj).apply();
        // The list is kept as ids each followed by a comma; split drops the trailing empty entry,
        // so "a,b," yields two ids.
        String str3 = getPreferences().getString("notification_ids", "") + sampleBuffer.getMessageId() + ",";
        ArrayList arrayList = new ArrayList(Arrays.asList(str3.split(",")));
        // Only one id is dropped per call: with 100 ids stored, adding one makes 101, so the
        // oldest (first) id and its message are removed and 100 remain.
        if (arrayList.size() > 100) {
            String str4 = (String) arrayList.get(0);
            getPreferences().edit().remove(str4).apply();
            str3 = str3.replace(str4 + ",", "");
        }
        getPreferences().edit().putString("notification_ids", str3).apply();
    }

    /**
     * Non-image types give flags built from 0. Supported image types give flags built from 4, and
     * image types this device cannot decode give flags built from 1.
     */
    public int imageCompatibilityFlags(Format format) {
        String str = format.sampleMimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return CompatibilityFlags.create(0, 0, 0, 0);
        }
        // The SDK level decides support for the newer formats. For example, image/heic on SDK 25
        // skips the 26 check and falls through to the flags built from 1.
        int i = Util.SDK_INT;
        int c = -1;
        switch (str) {
            case "image/avif":
                c = 0;
                break;
            case "image/heic":
                c = 1;
                break;
            case "image/heif":
                c = 2;
                break;
            case "image/jpeg":
                c = 3;
                break;
            case "image/webp":
                c = 4;
                break;
            case "image/bmp":
                c = 5;
                break;
            case "image/png":
                c = 6;
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                if (i >= 34) {
                    return CompatibilityFlags.create(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
                if (i >= 26) {
                    return CompatibilityFlags.create(4, 0, 0, 0);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                // JPEG, WebP, BMP and PNG are treated as supported on every SDK level.
                return CompatibilityFlags.create(4, 0, 0, 0);
            default:
                break;
        }
        return CompatibilityFlags.create(1, 0, 0, 0);
    }

    @Override
    public void record(long j, Envelope envelope, ContextStore contextStore) {
        // Passes the long timestamp on as a double to dispatch, so the delegate must be a
        // Dispatcher.
        dispatch(j, envelope, contextStore);
    }

    public void attach(Subscription subscription) {
    }

    @Override
    public void add(long j) {
        // Retries the compare-and-set until no other thread changed the value between read and
        // write, so concurrent adds are never lost.
        AtomicLong atomicLong = (AtomicLong) this.delegate;
        long j2 = atomicLong.get();
        while (!atomicLong.compareAndSet(j2, j2 + j)) {
            j2 = atomicLong.get();
        }
    }

    @Override
    public long drainSum() {
        // Swaps the value to zero and returns what was there in one atomic step. For example,
        // after add(5) and add(3) this returns 8 and leaves 0, so a later add counts toward the
        // next drain only.
        AtomicLong atomicLong = (AtomicLong) this.delegate;
        long j = atomicLong.get();
        while (!atomicLong.compareAndSet(j, 0L)) {
            j = atomicLong.get();
        }
        return j;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Because T is erased, the cast never runs a check and checked exceptions pass through
        // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(th) so
        // the method flow ends there.
        throw (T) th;
    }

    @Override
    public void onMessage(Object obj, Reply resultCallback) {
        // The delegate must be a ComponentFactory whose view field holds the accessibility view;
        // without a view the message is answered with null and ignored.
        ComponentFactory accessibilityHost = (ComponentFactory) this.delegate;
        io.flutter.view.c_2 view = (io.flutter.view.c_2) accessibilityHost.view;
        if (view == null) {
            resultCallback.reply(null);
            return;
        }
        // The message must be a map with a "type" string. Tap, long press and focus read "nodeId"
        // from the top level, while announce and tooltip read "message" from the nested "data"
        // map.
        HashMap hashMap = (HashMap) obj;
        String str = (String) hashMap.get("type");
        HashMap hashMap2 = (HashMap) hashMap.get("data");
        switch (str) {
            // Tap, long press and focus differ only in the action code passed with the node id; a
            // missing node id skips the action but still replies.
            case "tap":
                Integer num = (Integer) hashMap.get("nodeId");
                if (num != null) {
                    ((io.flutter.view.n_2) ((io.flutter.view.c_2) accessibilityHost.view).a).h(num, 1);
                }
                break;
            case "longPress":
                Integer num2 = (Integer) hashMap.get("nodeId");
                if (num2 != null) {
                    ((io.flutter.view.n_2) ((io.flutter.view.c_2) accessibilityHost.view).a).h(num2, 2);
                }
                break;
            case "focus":
                Integer num3 = (Integer) hashMap.get("nodeId");
                if (num3 != null) {
                    ((io.flutter.view.n_2) ((io.flutter.view.c_2) accessibilityHost.view).a).h(num3, 8);
                }
                break;
            case "announce":
                String str2 = (String) hashMap2.get("message");
                if (str2 != null) {
                    io.flutter.view.c_2 announceView = (io.flutter.view.c_2) accessibilityHost.view;
                    // On SDK 36 and later a warning is logged, but the announcement is still made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        announceView.getClass();
                        Log.w(
                                "AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    ((io.flutter.view.n_2) announceView.a).a.announceForAccessibility(str2);
                }
                break;
            case "tooltip":
                String str3 = (String) hashMap2.get("message");
                if (str3 != null) {
                    io.flutter.view.c_2 tooltipView = (io.flutter.view.c_2) accessibilityHost.view;
                    io.flutter.view.n_2 accessibilityBridge = (io.flutter.view.n_2) tooltipView.a;
                    // From SDK 28 on, tooltips are not sent as events here; below it an event
                    // carrying the tooltip text is built and sent through the bridge.
                    if (Build.VERSION.SDK_INT >= 28) {
                        break;
                    } else {
                        AccessibilityEvent e = accessibilityBridge.e(0, 32);
                        e.getText().add(str3);
                        accessibilityBridge.i(e);
                    }
                }
                break;
            default:
                break;
        }
        // Every handled or unknown type gets a null reply, so the sender always receives an
        // answer.
        resultCallback.reply(null);
    }

    @Override
    public void dispatch(double d, Envelope envelope, ContextStore evCtx) {
        ((Dispatcher) this.delegate).dispatch(d, envelope, evCtx);
    }

    // Only the own package may be granted Uri permissions on API 26 to 28.
    public void checkUriPermissionGrant(SentryPerformanceProvider sentryPerformanceProvider) {
        ((BuildInfoProvider) this.delegate).getClass();
        int i = Build.VERSION.SDK_INT;
        if (26 <= i && i <= 28) {
            String callingPackage = sentryPerformanceProvider.getCallingPackage();
            String packageName = sentryPerformanceProvider.getContext().getPackageName();
            // A null calling package is rejected as well as a different one, so on those API
            // levels only calls from this app pass.
            if (callingPackage == null || !callingPackage.equals(packageName)) {
                throw new SecurityException("Provider does not allow for granting of Uri permissions");
            }
        }
    }

    @Override
    public boolean checkForMixedVersions() {
        // The shared reader is created once under the lock, with a second null check inside it so
        // two threads cannot both create one.
        if (io.sentry.internal.a_2.c == null) {
            AutoClosableReentrantLock autoClosableReentrantLock = io.sentry.internal.a_2.d;
            autoClosableReentrantLock.acquire();
            try {
                if (io.sentry.internal.a_2.c == null) {
                    io.sentry.internal.a_2.c = new io.sentry.internal.a_2();
                }
            } catch (Throwable th) {
                try {
                    autoClosableReentrantLock.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            autoClosableReentrantLock.close();
        }
        io.sentry.internal.a_2 reader = io.sentry.internal.a_2.c;
        // The manifests are read only once.
        if (!reader.a) {
            try {
                AutoClosableReentrantLock autoClosableReentrantLock2 = reader.b;
                autoClosableReentrantLock2.acquire();
                try {
                    // Checked again under the lock so that a thread that waited does not scan the
                    // manifests a second time.
                    if (!reader.a) {
                        Enumeration<URL> resources =
                                ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF");
                        while (resources.hasMoreElements()) {
                            // Errors in one manifest are swallowed so the remaining manifests are
                            // still read.
                            try {
                                Attributes mainAttributes =
                                        new Manifest(resources.nextElement().openStream()).getMainAttributes();
                                if (mainAttributes != null) {
                                    String value = mainAttributes.getValue("Sentry-Opentelemetry-SDK-Name");
                                    String value2 = mainAttributes.getValue("Implementation-Version");
                                    String value3 = mainAttributes.getValue("Sentry-SDK-Name");
                                    String value4 = mainAttributes.getValue("Sentry-SDK-Package-Name");
                                    // OpenTelemetry packages and integrations are recorded only
                                    // when the manifest names the OpenTelemetry SDK and has an
                                    // implementation version.
                                    if (value != null && value2 != null) {
                                        String value5 = mainAttributes.getValue("Sentry-Opentelemetry-Version-Name");
                                        if (value5 != null) {
                                            SentryIntegrationPackageStorage.getInstance().addPackage("maven:io.opentelemetry:opentelemetry-sdk", value5);
                                            SentryIntegrationPackageStorage.getInstance().addIntegration("OpenTelemetry");
                                        }
                                        String value6 =
                                                mainAttributes.getValue("Sentry-Opentelemetry-Javaagent-Version-Name");
                                        if (value6 != null) {
                                            SentryIntegrationPackageStorage.getInstance().addPackage(
                                                    "maven:io.opentelemetry.javaagent:opentelemetry-javaagent",
                                                    value6);
                                            SentryIntegrationPackageStorage.getInstance().addIntegration("OpenTelemetry-Agent");
                                        }
                                        if (value.equals("sentry.java.opentelemetry.agentless")) {
                                            SentryIntegrationPackageStorage.getInstance().addIntegration("OpenTelemetry-Agentless");
                                        }
                                        if (value.equals("sentry.java.opentelemetry.agentless-spring")) {
                                            SentryIntegrationPackageStorage.getInstance().addIntegration("OpenTelemetry-Agentless-Spring");
                                        }
                                    }
                                    // Any manifest whose SDK name starts with "sentry.java"
                                    // registers its package under its implementation version;
                                    // these recorded versions are what the final mixed-version
                                    // check compares.
                                    if (value3 != null
                                            && value2 != null
                                            && value4 != null
                                            && value3.startsWith("sentry.java")) {
                                        SentryIntegrationPackageStorage.getInstance().addPackage(value4, value2);
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        }
                    }
                } catch (Throwable th3) {
                    try {
                        autoClosableReentrantLock2.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                autoClosableReentrantLock2.close();
            } catch (IOException unused2) {
            } finally {
                // The flag is set in finally, so an IOException while listing manifests also marks
                // the scan as done and it is not tried again.
                reader.a = true;
            }
        }
        // The delegate must be SentryOptions; its fatal logger receives the report when the stored
        // versions disagree.
        return SentryIntegrationPackageStorage.getInstance().checkForMixedVersions(((SentryOptions) this.delegate).getFatalLogger());
    }

    @Override
    public Object get() {
        // Builds a new ComponentFactory on each call from the context held by the ContextHolder
        // delegate.
        return new ComponentFactory(
                ((Context) ((ContextHolder) this.delegate).context),
                new AppBridge(),
                new BehindEvent(),
                17);
    }

    public NullConfig getNullConfig() {
        return null;
    }

    public ConfigSource getConfigHolder() {
        // The delegate must already be a ConfigSource; no conversion is done.
        return (ConfigSource) this.delegate;
    }

    @Override
    public List getEvents(Envelope envelope) {
        // Returns whatever the Dispatcher delegate gives for the envelope.
        return ((Dispatcher) this.delegate).getEvents(envelope);
    }

    /**
     * Returns null when no message is stored under the id or its JSON cannot be parsed; otherwise
     * the message map, with "to" set to the id, is wrapped under the "message" key.
     */
    public HashMap loadPendingMessage(String str) {
        String string = getPreferences().getString(str, null);
        if (string == null) {
            return null;
        }
        try {
            HashMap hashMap = new HashMap(1);
            HashMap map = toMap(new JSONObject(string));
            map.put("to", str);
            hashMap.put("message", map);
            return hashMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Tries the known security providers in order and returns the first result that works.
    @Override
    public Object getSecurityProvider(String str) {
        try {
            // The three provider names are tried in this fixed order, and providers not installed
            // on the device are skipped.
            String[] strArr = new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < 3; i++) {
                Provider provider = Security.getProvider(strArr[i]);
                if (provider != null) {
                    arrayList.add(provider);
                }
            }
            Exception exc = null;
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    try {
                        // The first provider for which the ProviderFactory delegate succeeds wins;
                        // later providers are tried only after a failure.
                        return ((ProviderFactory) this.delegate).create(str, (Provider) it.next());
                    } catch (Exception e) {
                        // Only the first failure is kept, as the cause of the final exception.
                        if (exc == null) {
                            exc = e;
                        }
                    }
                } else {
                    // Reached when every provider failed or none was installed; in the second case
                    // the cause is null.
                    throw new GeneralSecurityException("No good Provider found.", exc);
                }
            }
        } catch (Throwable th) {
            // Rethrows the GeneralSecurityException and any other throwable without a throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    public void detach(Subscription subscription) {
    }

    @Override
    public void handleDeferredDeepLinkResponse(int i, Throwable th, byte[] bArr) {
        // The delegate must be a ConfigHolder; its recorders receive each log line below.
        ConfigHolder configHolder = (ConfigHolder) this.delegate;
        RecorderSet recorderSet = configHolder.recorders;
        // Statuses 200, 204 and 304 count as a response; any other status is logged as a failed
        // request together with the throwable.
        if (i == 200 || i == 204 || i == 304) {
            if (th != null) {
                ConfigHolder.requireRecorder(recorderSet);
                recorderSet.errors.log(
                        "Network Request for Deferred Deep Link failed. response, exception",
                        Integer.valueOf(i),
                        th);
                return;
            }
            SessionConfig sessionConfig = configHolder.sessionConfig;
            ConfigHolder.requireNotNull(sessionConfig);
            // Turned on as soon as a response arrives without error, before the body is checked,
            // so an empty or bad body still leaves it on.
            sessionConfig.enabled.setEnabled(true);
            if (bArr == null || bArr.length == 0) {
                ConfigHolder.requireRecorder(recorderSet);
                recorderSet.events.log("Deferred Deep Link response empty.");
                return;
            }
            // The body is decoded with the platform default charset and must be a JSON object; a
            // parse failure is logged as a warning.
            String str = new String(bArr);
            try {
                JSONObject jSONObject = new JSONObject(str);
                String optString = jSONObject.optString("deeplink", "");
                if (TextUtils.isEmpty(optString)) {
                    ConfigHolder.requireRecorder(recorderSet);
                    recorderSet.events.log("Deferred Deep Link is empty.");
                    return;
                }
                String optString2 = jSONObject.optString("gclid", "");
                String optString3 = jSONObject.optString("gbraid", "");
                String optString4 = jSONObject.optString("gad_source", "");
                // A missing timestamp becomes 0.0, and the missing text fields become empty
                // strings.
                double optDouble = jSONObject.optDouble("timestamp", 0.0d);
                Bundle bundle = new Bundle();
                f_2 component = configHolder.component;
                ConfigHolder.requireNotNull(component);
                ConfigHolder owner = (ConfigHolder) component.u;
                if (!TextUtils.isEmpty(optString)) {
                    // The link is checked by asking the package manager for activities that handle
                    // a VIEW intent for it; if none is found, control falls to the validation
                    // failure log below.
                    Context context = owner.context;
                    List<ResolveInfo> queryIntentActivities =
                            context.getPackageManager()
                                    .queryIntentActivities(
                                            new Intent("android.intent.action.VIEW", Uri.parse(optString)),
                                            0);
                    // The deep link is only used when some activity can open it.
                    if (queryIntentActivities != null
                            && !queryIntentActivities.isEmpty()) {
                        // gbraid and gad_source are added only when present, but gclid is always
                        // put, even when it is empty.
                        if (!TextUtils.isEmpty(optString3)) {
                            bundle.putString("gbraid", optString3);
                        }
                        if (!TextUtils.isEmpty(optString4)) {
                            bundle.putString("gad_source", optString4);
                        }
                        bundle.putString("gclid", optString2);
                        bundle.putString("_cis", "ddp");
                        // Logs the campaign event before the link is saved, so the event is sent
                        // even if saving fails afterwards.
                        configHolder.analytics.logEvent("auto", "_cmp", bundle);
                        if (!TextUtils.isEmpty(optString)) {
                            try {
                                SharedPreferences.Editor edit =
                                        context.getSharedPreferences(
                                                        "google.analytics.deferred.deeplink.prefs", 0)
                                                .edit();
                                edit.putString("deeplink", optString);
                                // The timestamp is stored as the raw bits of the double in a long,
                                // so a reader must turn it back with Double.longBitsToDouble.
                                edit.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                                // commit writes synchronously and reports failure; when it fails,
                                // no broadcast is sent.
                                if (!edit.commit()) {
                                    return;
                                }
                            } catch (RuntimeException e) {
                                RecorderSet ownerRecorders = ((ConfigHolder) component.u).recorders;
                                ConfigHolder.requireRecorder(ownerRecorders);
                                ownerRecorders.warnings.log(
                                        "Failed to persist Deferred Deep Link. exception", e);
                                return;
                            }
                            Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            Context context2 = owner.context;
                            // From SDK 34 on, the broadcast carries options built by
                            // BroadcastCompat; older levels send the plain intent.
                            if (Build.VERSION.SDK_INT >= 34) {
                                BroadcastCompat.sendBroadcast(
                                        context2, intent,
                                        BroadcastCompat.configure(BroadcastOptions.makeBasic()).toBundle());
                                return;
                            } else {
                                context2.sendBroadcast(intent);
                                return;
                            }
                        }
                        return;
                    }
                }
                ConfigHolder.requireRecorder(recorderSet);
                recorderSet.errors.log(
                        "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                        optString2,
                        optString3,
                        optString);
            } catch (JSONException e2) {
                ConfigHolder.requireRecorder(recorderSet);
                recorderSet.warnings.log(
                        "Failed to parse the Deferred Deep Link response. exception", e2);
            }
        } else {
            ConfigHolder.requireRecorder(recorderSet);
            recorderSet.errors.log(
                    "Network Request for Deferred Deep Link failed. response, exception",
                    Integer.valueOf(i),
                    th);
        }
    }

    @Override
    public void onStartEvent(Observer observer, long j, long bytesLoaded) {
        // The observer must be a LoadRequest and the delegate a PlayerState.
        LoadRequest loadRequest = (LoadRequest) observer;
        PlayerState playerState = (PlayerState) this.delegate;
        Object defaultTransition = AnimationTransition.DEFAULT;
        long id = loadRequest.id;
        Uri uri = loadRequest.spec.uri;
        AnimationTransition transition = new AnimationTransition(bytesLoaded);
        playerState.policy.getClass();
        playerState.events.onCompleted(transition, loadRequest.dataType);
        // The offset is the request's timestamp minus the given time, so a request stamped 1500
        // and started at 1000 gives 500.
        playerState.timeOffset = (Long) loadRequest.timestamp - j;
        // Marks the player as loading after the event has been reported.
        playerState.setLoading(true);
    }

    public SharedPreferences getPreferences() {
        // Loads the Firebase messaging preferences on first use and keeps them in the delegate, so
        // the delegate must be null or SharedPreferences; the shared app context must be set
        // before this first call.
        if (((SharedPreferences) this.delegate) == null) {
            this.delegate =
                    MediaHelper.appContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);
        }
        return (SharedPreferences) this.delegate;
    }

    public UUID getSessionUuid() {
        // Returns the shared static UUID, the same for every instance.
        return SessionIds.uuid;
    }

    @Override
    public RetryDecision onFailureEvent(
            Observer observer,
            long j,
            long bytesLoaded,
            IOException iOException,
            int i) {
        LoadRequest loadRequest = (LoadRequest) observer;
        PlayerState playerState = (PlayerState) this.delegate;
        Subscription subscription = playerState.events;
        Object defaultTransition = AnimationTransition.DEFAULT;
        long id = loadRequest.id;
        Uri uri = loadRequest.spec.uri;
        // Reports the error to the subscription before the player handles it.
        subscription.onError(new AnimationTransition(bytesLoaded), loadRequest.dataType, iOException, true);
        playerState.policy.getClass();
        playerState.onLoadError(iOException);
        // Returns the same default decision for every failure, whatever the error or count.
        return RetryResult.DEFAULT_DECISION;
    }

    @Override
    public void reset() {
        ((AtomicLong) this.delegate).set(0L);
    }

    public int getVersion() {
        return 1;
    }

    @Override
    public long sum() {
        // Reads the current sum without clearing it.
        return ((AtomicLong) this.delegate).get();
    }

    @Override
    public Object construct() {
        // The delegate must be a no-argument Constructor; the null argument array passes no
        // arguments.
        Constructor constructor = (Constructor) this.delegate;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException(
                    "Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // Logs the exception thrown by the constructor itself rather than the wrapper.
            ReplayErrors.log(
                    "Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args",
                    e2.getCause());
            return null;
        } catch (IllegalAccessException e3) {
            ReflectionPolicy policy = ReflectionUtil.policy;
            ReplayErrors.log(
                    "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e3);
            return null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 22:
                // Kind 22 shows the counter value, and every other kind uses Object's default
                // text.
                return Long.toString(((AtomicLong) this.delegate).get());
            default:
                return super.toString();
        }
    }

    public String getLocalizedString(String str, String str2) {
        // The delegate must be a LocaleContext.
        Context baseContext = ((LocaleContext) this.delegate).context;
        Context context = baseContext;
        // A locale tag makes the lookup use a context set to that locale; null keeps the base
        // context and its current locale.
        if (str2 != null) {
            Locale locale = LocaleContext.parseLocale(str2);
            Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = baseContext.createConfigurationContext(configuration);
        }
        // Looks up a string resource by name in the app's own package; identifier 0 means no such
        // resource, and null is returned.
        int identifier = context.getResources().getIdentifier(str, "string", baseContext.getPackageName());
        if (identifier != 0) {
            return context.getResources().getString(identifier);
        }
        return null;
    }

    @Override
    public void onRetryEvent(Observer observer, long j, long bytesLoaded, boolean z) {
        LoadRequest loadRequest = (LoadRequest) observer;
        ((PlayerState) this.delegate).retry(loadRequest, bytesLoaded);
    }

    public NetworkCapabilitiesMapper(BinaryMessenger binaryMessenger) {
        // Kind 16 wraps a JSON message channel named "flutter/system" on the given messenger.
        this.kind = 16;
        this.delegate =
                new BasicMessageChannel(
                        binaryMessenger,
                        "flutter/system",
                        JSONMessageCodec.INSTANCE,
                        null);
    }

    /**
     * Takes any kind and delegate as given, without checks; parseCodecString uses it with kind 1
     * and a string.
     */
    public NetworkCapabilitiesMapper(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }
}
