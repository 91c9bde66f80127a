// Stand-in for ExoPlayer's private DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier: the constructor of
// an extension extractor found by class name.
package extractor;

import com.google.android.exoplayer2.extractor.Extractor;

import java.lang.reflect.Constructor;

public final class ExtractorLoader {
    private final String className;

    public ExtractorLoader(String className) {
        this.className = className;
    }

    public Constructor getConstructor() throws Exception {
        return Class.forName(className).asSubclass(Extractor.class).getConstructor(int.class);
    }
}
