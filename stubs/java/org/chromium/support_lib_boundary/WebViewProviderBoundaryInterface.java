package org.chromium.support_lib_boundary;

/** Stand-in: androidx.webkit's boundary interface to the WebView provider (not served; no app code uses WebView). */
public interface WebViewProviderBoundaryInterface {
}
