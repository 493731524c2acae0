/*
 * Implements Factory while keeping no state; the AppComponent given to the constructor is not
 * stored.
 */
package app.di;

import app.inject.Factory;
import app.inject.MembersInjector;
import app.util.StringUtils;

public final class DisabledFactory implements Factory {
    public DisabledFactory(AppComponent appComponent) {
    }

    @Override
    public final MembersInjector create(Object obj) {
        StringUtils.checkNotNull(obj);
        throw null;
    }
}
