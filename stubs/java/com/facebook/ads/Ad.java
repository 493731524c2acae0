/** Stand-in for the Facebook Audience Network SDK's Ad: the ad an event is about. */
package com.facebook.ads;

public interface Ad {
}
