// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine (Flutter embedding): holds the Dart
// executor (the messenger), the renderer (the texture registry), the platform views controllers and the
// plugins; a plugin added is attached to the engine at once (and to the host Activity while one is
// attached) and detached when the engine is destroyed. On start it creates the engine's system channels
// on the messenger, which are the tree's own classes. No Dart VM runs here.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.util.Log;

import app.bridge.ComponentHandler;
import app.bridge.MultiHandler;
import app.bridge.TypedHolder;
import app.media.player.PlayerDispatcher;
import app.wrapper.ObjectWrapper;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import app.platform.bridge.NetworkCapabilitiesMapper;
import components.ComponentFactory;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.localization.LocalizationPlugin;
import io.flutter.plugin.platform.PlatformViewsController;
import io.sentry.internal.debugmeta.b_2;
import io.flutter.plugin.platform.PlatformViewsController2;
import io.flutter.plugin.text.ProcessTextPlugin;
import io.flutter.view.VsyncWaiter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FlutterEngine {
    private final FlutterJNI flutterJNI;
    private final DartExecutor dartExecutor;
    private final FlutterRenderer renderer;
    private final PlatformViewsController platformViewsController;
    private final PlatformViewsController2 platformViewsController2;
    private final PlayerDispatcher textInputChannel;
    private final MultiHandler sensitiveContentChannel;
    private final TypedHolder navigationChannel;
    private final ObjectWrapper backGestureChannel;
    private final ComponentHandler spellCheckChannel;
    private final NetworkCapabilitiesMapper systemChannel;
    private final ComponentFactory accessibilityHost;
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final Set<ActivityResultListener> activityResultListeners = new CopyOnWriteArraySet<>();
    private Activity activity;
    private final ActivityPluginBinding activityPluginBinding = new ActivityPluginBinding() {
        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.add(listener);
        }

        @Override
        public void removeActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.remove(listener);
        }
    };
    private final PluginRegistry pluginRegistry = new PluginRegistry() {
        @Override
        public void add(FlutterPlugin plugin) {
            if (plugins.containsKey(plugin.getClass())) {
                Log.w("FlutterEngineCxnRegstry", "Attempted to register plugin (" + plugin + ") but it was already registered with this FlutterEngine (" + FlutterEngine.this + ").");
                return;
            }
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(pluginBinding);
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityPluginBinding);
            }
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.get(pluginClass);
        }
    };
    private final ActivityControlSurface activityControlSurface = new ActivityControlSurface() {
        @Override
        public void attachToActivity(Activity host) {
            // A second attach just replaces the Activity and sends plugins no detach first;
            // Flutter detaches the previous host before attaching.
            activity = host;
            for (FlutterPlugin plugin : plugins.values()) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onAttachedToActivity(activityPluginBinding);
                }
            }
        }

        @Override
        public void detachFromActivity() {
            // Plugins are told even when no Activity is attached; Flutter then only logs an error.
            for (FlutterPlugin plugin : plugins.values()) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onDetachedFromActivity();
                }
            }
            activity = null;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // Runs even with no Activity attached, where Flutter logs and returns false. Every
            // listener runs, and the result is true if any one handled it.
            boolean handled = false;
            for (ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
                handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
            }
            return handled;
        }
    };

    public FlutterEngine(Context context) {
        this(context, null, new FlutterJNI(), new PlatformViewsController(), null, true, false);
    }

    /** The loader, Dart VM arguments, plugin auto-registration and restoration data are not used here. */
    public FlutterEngine(Context context, FlutterLoader flutterLoader, FlutterJNI flutterJNI, PlatformViewsController platformViewsController,
            String[] dartVmArgs, boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
        this.flutterJNI = flutterJNI;
        this.dartExecutor = new DartExecutor(flutterJNI);
        this.renderer = new FlutterRenderer(flutterJNI);
        this.platformViewsController = platformViewsController;
        VsyncWaiter.getInstance((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE), flutterJNI).init();
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor, renderer,
                platformViewsController.getRegistry());
        // the system channels
        textInputChannel = new PlayerDispatcher(dartExecutor, 2);
        platformViewsController2 = new PlatformViewsController2(context, (PlatformViewRegistryImpl) platformViewsController.getRegistry(),
                flutterJNI, new PlayerDispatcher(dartExecutor, 3));
        pluginRegistry.add(new ProcessTextPlugin(new PlayerDispatcher(dartExecutor, context.getPackageManager())));
        new LocalizationPlugin(context, new b_2(dartExecutor));
        platformViewsController.attach(context, renderer, dartExecutor);
        sensitiveContentChannel = new MultiHandler(dartExecutor);
        navigationChannel = new TypedHolder(dartExecutor);
        spellCheckChannel = new ComponentHandler(dartExecutor);
        systemChannel = new NetworkCapabilitiesMapper(dartExecutor);
        accessibilityHost = new ComponentFactory(context, null, null, 0);
        new BasicMessageChannel<>(dartExecutor, "flutter/accessibility", StandardMessageCodec.INSTANCE, null)
                .setMessageHandler(new NetworkCapabilitiesMapper(11, accessibilityHost));
        backGestureChannel = new ObjectWrapper(dartExecutor);
    }

    /** Stand-in only: the engine's native interface, for whoever plays the engine's part. */
    public FlutterJNI getFlutterJNI() {
        return flutterJNI;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public FlutterRenderer getRenderer() {
        return renderer;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public PlatformViewsController2 getPlatformViewsController2() {
        return platformViewsController2;
    }

    public PlayerDispatcher getTextInputChannel() {
        return textInputChannel;
    }

    public NetworkCapabilitiesMapper getSystemChannel() {
        return systemChannel;
    }

    public ComponentFactory getAccessibilityHost() {
        return accessibilityHost;
    }

    public MultiHandler getSensitiveContentChannel() {
        return sensitiveContentChannel;
    }

    public TypedHolder getNavigationChannel() {
        return navigationChannel;
    }

    public ObjectWrapper getBackGestureChannel() {
        return backGestureChannel;
    }

    public ComponentHandler getSpellCheckChannel() {
        return spellCheckChannel;
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return activityControlSurface;
    }

    /**
     * Flutter also detaches plugins from an attached Activity and releases the native engine; here
     * only onDetachedFromEngine runs, in registration order.
     */
    public void destroy() {
        for (FlutterPlugin plugin : plugins.values()) {
            plugin.onDetachedFromEngine(pluginBinding);
        }
        plugins.clear();
    }
}
