package com.talkino.app

import app.intent.StoreIntentChannel
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val messenger = flutterEngine.dartExecutor
        // StoreIntentChannel gets this activity because its openStore handler starts the store
        // intent through the activity.
        StoreIntentChannel(this, messenger)
        // The avatar SDK plugin (method channel, events, AvatarPlatformViewFactory type 1)
        app.avatar.JalroDorPlugin(this, messenger, flutterEngine.platformViewsController.registry)
        // The Flutter system channels on messenger, the plugins, the view factories of AvatarPlatformViewFactory types 0 and 2
        flutterEngine.plugins.add(io.flutter.plugins.webviewflutter.WebViewFlutterPlugin())
        flutterEngine.plugins.add(app.sms.SmsRetrieverHandler())
        flutterEngine.plugins.add(io.flutter.plugins.videoplayer.VideoPlayerPlugin())
        flutterEngine.plugins.add(io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin())
        flutterEngine.plugins.add(io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin())
        flutterEngine.plugins.add(ir.cafebazaar.flutter_poolakey.FlutterPoolakeyPlugin())
        // The firebase analytics plugin and the surveys plugin
        val analytics = app.analytics.FirebaseAnalyticsPlugin()
        // The same analytics instance is added as a plugin and handed to every method handler
        // below, so both act on one object.
        flutterEngine.plugins.add(analytics)
        // One message channel per host API method: the index picks both the channel name and the
        // method AnalyticsMethodHandler runs, so METHODS order fixes the mapping.
        app.analytics.FirebaseAnalyticsHostApi.METHODS.indices.forEach {
            io.flutter.plugin.common.BasicMessageChannel(messenger, app.analytics.FirebaseAnalyticsHostApi.channel(it), app.analytics.AnalyticsDefaults.defaultInstance, null)
                .setMessageHandler(app.analytics.AnalyticsMethodHandler(analytics, it))
        }
        flutterEngine.plugins.add(app.bridge2.BridgeCore())
        // The sentry plugin, and b_2's flutter/localization channel
        flutterEngine.plugins.add(io.sentry.flutter.SentryFlutterPlugin())
        // The image picker plugin (the tree holds no recorder for the record plugin)
        flutterEngine.plugins.add(io.flutter.plugins.imagepicker.ImagePickerPlugin())
    }
}
