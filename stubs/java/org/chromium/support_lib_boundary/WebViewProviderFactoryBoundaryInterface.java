package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/** Stand-in: androidx.webkit's boundary interface to the WebView provider factory (not served; no app code uses WebView). */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
