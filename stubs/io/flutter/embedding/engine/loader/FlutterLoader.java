// Stand-in for Flutter's io.flutter.embedding.engine.loader.FlutterLoader (Flutter embedding): where the
// app's Flutter assets lie in the APK's assets.
package io.flutter.embedding.engine.loader;

import java.io.File;

public class FlutterLoader {
    public String findAppBundlePath() {
        // Fixed here; Flutter takes this folder from its initialized app info.
        return "flutter_assets";
    }

    public String getLookupKeyForAsset(String asset) {
        return "flutter_assets" + File.separator + asset;
    }
}
