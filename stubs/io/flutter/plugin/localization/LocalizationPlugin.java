// Stand-in for Flutter's io.flutter.plugin.localization.LocalizationPlugin (Flutter embedding): answers the
// localization channel's string lookups from the app's string resources, in the asked locale when one is given.
package io.flutter.plugin.localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import io.flutter.embedding.engine.systemchannels.LocalizationChannel;
import io.sentry.internal.debugmeta.b_2;

import java.util.Locale;

public class LocalizationPlugin {
    public LocalizationPlugin(Context context, b_2 localizationChannel) {
        localizationChannel.w = (LocalizationChannel.LocalizationMessageHandler) (key, localeString) -> {
            Context localContext = context;
            if (localeString != null) {
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(Locale.forLanguageTag(localeString.replace('_', '-')));
                localContext = context.createConfigurationContext(config);
            }
            Resources resources = localContext.getResources();
            int resId = resources.getIdentifier(key, "string", context.getPackageName());
            return resId != 0 ? resources.getString(resId) : null;
        };
    }
}
