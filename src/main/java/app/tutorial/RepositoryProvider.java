/*
 * Wraps one ThumbnailUris; DependencyFactory builds it and passes it to PacksSourceHolder.
 */
package app.tutorial;

import app.cynelix.core.ThumbnailUris;

public final class RepositoryProvider {
    public final ThumbnailUris repository;

    public RepositoryProvider(ThumbnailUris repository) {
        this.repository = repository;
    }
}
