// Stand-in for Flutter's io.flutter.plugin.localization.LocalizationPlugin (Flutter embedding): answers the
// localization channel's string lookups from the app's string resources, in the asked locale when one is given.
package io.flutter.plugin.localization;

import android.content.Context;

import app.platform.bridge.NetworkCapabilitiesMapper;
import io.flutter.embedding.engine.systemchannels.LocalizationChannel;
import io.sentry.internal.debugmeta.b_2;

import locale.LocaleContext;

public class LocalizationPlugin {
    public LocalizationPlugin(Context context, b_2 localizationChannel) {
        NetworkCapabilitiesMapper lookup = new NetworkCapabilitiesMapper(15, new LocaleContext(context));
        localizationChannel.w = (LocalizationChannel.LocalizationMessageHandler) lookup::getLocalizedString;
    }
}
