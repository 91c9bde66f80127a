// Stand-in for the WebView support library boundary's WebViewProviderFactoryBoundaryInterface (shipped in
// androidx.webkit, not on Maven Central): the calls the WebView provider answers.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
