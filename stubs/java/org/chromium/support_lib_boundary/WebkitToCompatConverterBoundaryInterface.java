package org.chromium.support_lib_boundary;

/** Stand-in: androidx.webkit's boundary converter interface (not served; no app code uses WebView). */
public interface WebkitToCompatConverterBoundaryInterface {
}
