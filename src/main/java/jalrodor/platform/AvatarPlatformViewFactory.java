/*
 * Builds Flutter platform views in one of three modes picked by the constructor, which stores a
 * mode number in type and the object that create needs in owner. Mode 0 finds a player by id in a
 * LongSparseArray held by an n1_2 and shows it in a PlatformSurfaceView. Mode 1 reads a creation
 * map, builds an AudioConfig, and loads avatar data from an asset or from disk; it returns an
 * AudioSession, or a placeholder view when nothing loads. Any other mode looks up an existing
 * object by integer id in a webkit instance manager. Each constructor also passes the codec that
 * decodes the creation arguments to the superclass.
 */
package jalrodor.platform;

import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import app.avatar.AudioCodec;
import app.avatar.AudioConfig;
import app.avatar.AudioSession;
import app.avatar.PlatformSurfaceView;
import app.avatar.StreamChunk;

import app.bridge.Preconditions;

import app.config2.PlatformViewParams;
import app.config2.PlayerMessageCodec;
import app.config2.SurfaceProducerFactory;

import avatar.DecoderError;

import avatar.assets.AvatarManager;

import io.flutter.FlutterInjector;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import io.sentry.android.core.n1_2;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import androidx.media3.exoplayer.ExoPlayerImpl;


import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager;

public final class AvatarPlatformViewFactory extends PlatformViewFactory {
    /**
     * The same codec handed to the superclass; create never reads it.
     */
    public final MessageCodec renderer;
    /**
     * Mode selector for create: 0 and 1 have their own branches, and every other value takes the
     * instance-manager branch.
     */
    public int type;
    /**
     * Mode-specific source, which is an n1_2, a BinaryMessenger or an instance manager; create
     * casts it to the type that matches type.
     */
    public Object owner;

    public AvatarPlatformViewFactory(MessageCodec sessionCallbacks) {
        super(sessionCallbacks);
        this.renderer = sessionCallbacks;
    }

    /**
     * Mode 0, where arguments arrive decoded by PlayerMessageCodec as PlatformViewParams.
     */
    public AvatarPlatformViewFactory(n1_2 config) {
        this(PlayerMessageCodec.INSTANCE);
        this.type = 0;
        this.owner = config;
    }

    public AvatarPlatformViewFactory(BinaryMessenger avatarConfig) {
        this(StandardMessageCodec.INSTANCE);
        this.type = 1;
        // Throws NullPointerException for a null messenger, so mode 1 never stores null in owner.
        avatarConfig.getClass();
        this.owner = avatarConfig;
    }

    /**
     * Mode 2, where arguments are StandardMessageCodec values and are expected to be an Integer
     * instance id.
     */
    public AvatarPlatformViewFactory(AndroidWebkitLibraryPigeonInstanceManager instanceManager) {
        this(StandardMessageCodec.INSTANCE);
        this.type = 2;
        this.owner = instanceManager;
    }

    /**
     * Dispatches on type; i is the view id, which is passed on only to AudioSession, and obj holds
     * the decoded creation arguments.
     */
    public final PlatformView create(Context context, int i, Object obj) {
        int instance = this.type;
        PlatformView platformView = null;
        StreamChunk streamChunk = null;
        Object owner = this.owner;
        switch (instance) {
            case 0:
                PlatformViewParams params = (PlatformViewParams) obj;
                // A missing params object fails here with NullPointerException before the lookup.
                Objects.requireNonNull(params);
                Long l = params.playerId;
                // LongSparseArray.get returns null for an unknown playerId, so an id with no
                // registered factory ends in NullPointerException when player is read.
                ExoPlayerImpl stateEvent = ((SurfaceProducerFactory) ((LongSparseArray) ((n1_2) owner).v).get(l.longValue())).player;
                return new PlatformSurfaceView(context, stateEvent);
            case 1:
                context.getClass();
                // Every key is read defensively: a non-Map argument or a value of the wrong type
                // becomes null and then falls back to a default.
                Map map2 = obj instanceof Map ? (Map) obj : null;
                Object obj2 = map2 != null ? map2.get("id") : null;
                String str = obj2 instanceof String ? (String) obj2 : null;
                Object obj3 = map2 != null ? map2.get("assetPath") : null;
                String str2 = obj3 instanceof String ? (String) obj3 : null;
                Object obj4 = map2 != null ? map2.get("audioFormat") : null;
                Map map = obj4 instanceof Map ? (Map) obj4 : null;
                AudioConfig audioConfig;
                if (map == null) {
                    audioConfig = null;
                } else {
                    Object obj5 = map.get("inputAudioFormat");
                    String str3 = obj5 instanceof String ? (String) obj5 : null;
                    AudioCodec audioCodec;
                    // The codec name is matched case-insensitively against the enum constants:
                    // "pcm" becomes "PCM" and maps to AudioCodec.PCM, while an unknown name such
                    // as "xyz" makes valueOf throw and also ends as PCM.
                    if (str3 != null) {
                        String upperCase = str3.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        try {
                            audioCodec = AudioCodec.valueOf(upperCase);
                        } catch (IllegalArgumentException unknownCodec) {
                            audioCodec = null;
                        }
                        if (audioCodec == null) {
                            audioCodec = AudioCodec.PCM;
                        }
                    } else {
                        audioCodec = AudioCodec.PCM;
                    }
                    Object valueOf2 = map.get("sampleRate");
                    Number sampleRate = valueOf2 instanceof Number ? (Number) valueOf2 : null;
                    Object valueOf3 = map.get("opusBitrate");
                    Number opusBitrate = valueOf3 instanceof Number ? (Number) valueOf3 : null;
                    Object valueOf4 = map.get("opusUplinkEnabled");
                    Boolean opusUplinkEnabled = valueOf4 instanceof Boolean ? (Boolean) valueOf4 : null;
                    // Missing entries default to 16000 for sampleRate, 48000 for opusBitrate and
                    // true for uplink; intValue truncates numbers, so 22050.0 gives 22050. For
                    // example, {"sampleRate": 24000} yields 24000, 48000, PCM and true.
                    audioConfig = new AudioConfig(sampleRate != null ? sampleRate.intValue() : 16000, opusBitrate != null ? opusBitrate.intValue() : 48000, audioCodec, opusUplinkEnabled != null ? opusUplinkEnabled.booleanValue() : true);
                }
                // Without an audioFormat map, the no-argument AudioConfig constructor supplies
                // every value in place of the defaults above.
                if (audioConfig == null) {
                    audioConfig = new AudioConfig();
                }
                // A non-empty assetPath wins over id: if the asset load throws, id is not tried
                // and the placeholder is returned.
                if (str2 != null && str2.length() != 0) {
                    try {
                        AvatarManager avatarManager = AvatarManager.INSTANCE;
                        // The asset path is first turned into Flutter's lookup key for bundled
                        // assets before loading.
                        streamChunk = avatarManager.loadFromAssets(FlutterInjector.instance().flutterLoader().getLookupKeyForAsset(str2));
                    } catch (Exception e) {
                        // A failed asset load falls through to the placeholder view.
                    }
                } else if (str != null && str.length() != 0) {
                    AvatarManager avatarManager2 = AvatarManager.INSTANCE;
                    streamChunk = avatarManager2.loadFromDisk(str);
                }
                if (streamChunk != null) {
                    // The messenger stored in owner goes to the session together with the view id.
                    return new AudioSession(context, streamChunk, audioConfig, i, (BinaryMessenger) owner);
                }
                Log.w("JalroDorPlugin", "Creating PlaceholderPlatformView");
                return new PlatformSurfaceView(context);
            default:
                // The argument must be an Integer id, and any other type fails the cast with
                // ClassCastException.
                Integer num = (Integer) obj;
                if (num != null) {
                    Object e2 = ((AndroidWebkitLibraryPigeonInstanceManager) owner).getInstance(num.intValue());
                    if (e2 instanceof PlatformView) {
                        platformView = (PlatformView) e2;
                    } else {
                        // An existing PlatformView is returned as is, a plain View is wrapped, and
                        // anything else is an error.
                        if (!(e2 instanceof View)) {
                            throw new IllegalStateException("Unable to find a PlatformView or View instance: " + obj + ", " + e2);
                        }
                        platformView = new PlatformSurfaceView((View) e2);
                    }
                } else {
                    Preconditions.fail("An identifier is required to retrieve a View instance.");
                }
                return platformView;
        }
    }
}
