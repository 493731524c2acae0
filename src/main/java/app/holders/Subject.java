package app.holders;

import app.base.BaseHolder;

/** Placeholder that ComponentImpl's unused constructors put in the remaining slots. */
public final class Subject extends BaseHolder {
}
