// Stand-in for the WebView support library boundary's WebSettingsBoundaryInterface (shipped in androidx.webkit,
// not on Maven Central): the setting the tree calls.
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);
}
