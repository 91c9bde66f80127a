// Stand-in for the WebView support library boundary's WebkitToCompatConverterBoundaryInterface (shipped in
// androidx.webkit, not on Maven Central); no member is called here.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {}
