/*
 * Groups many small ExoPlayer and Sentry callbacks into one class, and the constructor's variant
 * chooses which behaviour each switched method gives. createExtractors picks a container
 * extractor. The two evaluate methods build lazily computed values: a frame-metrics aggregator, a
 * device model word, a map of client-report counters, or package details. The Sentry callbacks
 * record app-start end times, tag events and adjust scope. The static helpers build an exception
 * message by concatenation and throw it, so callers can raise an error in one call.
 */
package app.media.ps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.FrameMetricsAggregator;

import io.sentry.DataCategory;
import io.sentry.Hint;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.n1_2;
import io.sentry.clientreport.DiscardReason;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.protocol.SentryId;
import io.sentry.transport.ICurrentDateProvider;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.util.AndroidLazyEvaluator;
import io.sentry.util.LazyEvaluator;

import java.io.IOException;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.common.collect.ImmutableList;

import androidx.media3.exoplayer.image.ImageDecoderException;

import app.compat.AndroidApiCompat;
import app.media.MediaHelper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class SentryBridgeFactory implements ExtractorsFactory, AndroidLazyEvaluator.AndroidEvaluator, ICurrentDateProvider, LazyEvaluator.Evaluator, TransactionFinishedCallback, Sentry.OptionsConfiguration, ScopeCallback, SentryOptions.BeforeSendCallback {

    // Selects which of the implemented behaviours this instance provides.
    public final int variant;

    public SentryBridgeFactory(int variant) {
        this.variant = variant;
    }

    /**
     * ParserException is caught first because it is a subclass of IOException. Its wrapper message
     * reports both data.length and the requested length, while any other IOException is wrapped as
     * it is.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws ImageDecoderException {
        try {
            return MediaHelper.decodeRotated(length, data);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Each throw helper joins its arguments with StringBuilder.append, so a null argument appears
     * as "null". For example, "size: " with 3 gives "size: 3". None of these helpers returns
     * normally.
     */
    public static void throwIllegalState(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithTwo(String s, Object s2, Object o) {
        throw new IllegalStateException(new StringBuilder(s).append(s2).append(o).toString());
    }

    public static void throwIllegalArgumentWithThree(String s, Object s2, Object o, Object o2) {
        throw new IllegalArgumentException(new StringBuilder(s).append(s2).append(o).append(o2).toString());
    }

    public static void throwIllegalArgument(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwWrappedException(String str, Object obj, Object obj2) {
        throw new j7.l_2(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    // Throws the checked IOException without declaring it.
    public static void throwIoException(String str, Object obj) {
        // sneakyThrow rethrows the IOException unchanged. The throw keyword in front of it only
        // satisfies flow analysis, because sneakyThrow never returns.
        throw sneakyThrow(new IOException(new StringBuilder(str).append(obj).toString()));
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array holding a new extractor, so separate calls
        // share no parser state.
        switch (this.variant) {
            case 0:
                return new Extractor[]{new PsExtractor()};
            case 1: {
                // The adjuster's first sample time is 0, and the payload reader factory gets flags
                // 0 and an empty list of closed-caption formats.
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                ImmutableList<Format> entries = ImmutableList.of();
                DefaultTsPayloadReaderFactory readerFactory = new DefaultTsPayloadReaderFactory(0, entries);
                // ExoPlayer 2 extractors always pass subtitle samples on undecoded (media3's flag 1 with its UNSUPPORTED parser factory).
                return new Extractor[]{new TsExtractor(1, timestampAdjuster, readerFactory)};
            }
            // Any variant other than 0 and 1 gets a WAV extractor.
            default:
                Extractor[] extractors = new Extractor[1];
                extractors[0] = new WavExtractor();
                return extractors;
        }
    }

    @Override
    public Object evaluate() {
        switch (this.variant) {
            case 8:
                return new FrameMetricsAggregator();
            case 15:
                try {
                    String model = Build.MODEL;
                    // A limit of -1 keeps trailing empty strings, and split always returns at
                    // least one element. So split[0] is the text before the first space: "AB 12"
                    // gives "AB", and a model with no space is returned whole.
                    String[] split = model.split(" ", -1);
                    model = split[0];
                    return model;
                } catch (Throwable err) {
                    SentryLevel level = SentryLevel.DEBUG;
                    return null;
                }
            default:
                // Holds one AtomicLong starting at zero for each pair of discard reason and data
                // category, so the map has reasons × categories entries. The unmodifiable wrapper
                // fixes the set of keys, while the counters themselves can still be incremented.
                ConcurrentHashMap map = new ConcurrentHashMap();
                for (DiscardReason reason : DiscardReason.values()) {
                    for (DataCategory dataCategory : DataCategory.values()) {
                        map.put(new io.sentry.clientreport.c_2(reason.getReason(), dataCategory.getCategory()), new AtomicLong(0L));
                    }
                }
                return Collections.unmodifiableMap(map);
        }
    }

    @Override
    public void execute(ITransaction transaction) {
        // Stores the transaction's finish date as the app-start end time on the process-wide
        // AppStartMetrics instance. It does this for every variant.
        AppStartMetrics.getInstance().setAppStartEndTime(transaction.getFinishDate());
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        // SentryAndroid.init(Context, ILogger)'s own options callback: its body in the served SDK is private and empty.
    }

    @Override
    public long getCurrentTimeMillis() {
        // Uptime counts from boot, pauses in deep sleep and ignores wall-clock changes. Its values
        // suit measuring durations, not calendar dates.
        return SystemClock.uptimeMillis();
    }

    @Override
    public SentryEvent execute(SentryEvent sentryEvent, Hint hint) {
        // Always returns the same event and never null, so this callback tags events but never
        // drops them.
        SentryFlutterPlugin.Companion.setEventOriginTag(sentryEvent);
        return sentryEvent;
    }

    /**
     * Each case returns null on any failure, including a package name that cannot be found,
     * instead of throwing.
     */
    public Object evaluate(Context context) {
        switch (this.variant) {
            case 10: {
                PackageInfo packageInfo = null;
                try {
                    // The flags come from the compat helper. If getPackageInfo throws, packageInfo
                    // is still null, so the catch returns null.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), AndroidApiCompat.packageInfoFlagsDefault());
                    return packageInfo;
                } catch (Throwable err) {
                    return packageInfo;
                }
            }
            case 11:
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable err) {
                    return null;
                }
            case 12: {
                // Precedence is the string resource when labelRes is non-zero, then the
                // non-localised label, then the label PackageManager works out.
                String label = null;
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    if (labelRes != 0) {
                        label = context.getString(labelRes);
                        return label;
                    }
                    CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
                    if (nonLocalizedLabel != null) {
                        label = nonLocalizedLabel.toString();
                        return label;
                    }
                    label = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                    return label;
                } catch (Throwable err) {
                    return null;
                }
            }
            case 13:
                try {
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), AndroidApiCompat.applicationInfoFlags());
                } catch (Throwable err) {
                    return null;
                }
            default:
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, so the returned ApplicationInfo
                    // has its metaData bundle filled in.
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                } catch (Throwable err) {
                    return null;
                }
        }
    }

    @Override
    public void run(IScope scope) {
        // Variant 19 clears the replay id by setting SentryId.EMPTY_ID. Every other variant hands
        // withPropagationContext a callback built from this same scope.
        switch (this.variant) {
            case 19:
                scope.setReplayId(SentryId.EMPTY_ID);
                return;
            default:
                scope.withPropagationContext(new n1_2(10, scope));
                return;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
