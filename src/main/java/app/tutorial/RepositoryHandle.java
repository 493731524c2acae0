package app.tutorial;

import app.cynelix.core.ThumbnailUris;

/**
 * Carries one ThumbnailUris; DependencyFactory id 1 builds it.
 */
public final class RepositoryHandle {
    public final ThumbnailUris repository;

    public RepositoryHandle(ThumbnailUris repository) {
        this.repository = repository;
    }
}
