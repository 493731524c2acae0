package app.holders;

import app.base.BaseHolder;

/** Placeholder that ComponentImpl's unused constructors put in an injector-factory slot. */
public final class DelegateHolder extends BaseHolder {
}
