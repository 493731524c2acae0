package app.base;

/**
 * Common type of the placeholders that ComponentImpl's unused constructors put in its slots;
 * ComponentImpl.checkInjectorType tests a holder's kind.
 */
public abstract class BaseHolder {
}
