package com.facebook.internal;

import java.util.HashMap;

/** Stand-in under its R8 name: Fresco's ImmutableMap of producer extras. */
public class c_2 extends HashMap<String, String> {
}
