// Stand-in for androidx.webkit's internal WebViewProviderFactory (androidx.webkit is not on Maven Central), as
// the minified code declares it: the WebView provider's statics, compat converter and features (h).
package s4;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface b_2 {
    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] h();
}
