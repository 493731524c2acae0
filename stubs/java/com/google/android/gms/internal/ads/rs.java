/** Stand-in under its R8 name for a Mobile Ads SDK internal: a readable attachment of the second kind. */
package com.google.android.gms.internal.ads;

public interface rs {
}
