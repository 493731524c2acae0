/*
 * Immutable holder that keeps a single RepositoryProvider.
 */
package app.packs;

import app.tutorial.RepositoryProvider;

public final class PacksSourceHolder {
    public final RepositoryProvider source;

    public PacksSourceHolder(RepositoryProvider repositoryProvider) {
        this.source = repositoryProvider;
    }
}
