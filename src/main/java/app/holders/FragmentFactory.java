package app.holders;

import app.base.BaseHolder;

/** The other holder kind ComponentImpl.checkInjectorType tests for; nothing creates one. */
public final class FragmentFactory extends BaseHolder {
}
