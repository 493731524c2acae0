/*
 * Holds one ThumbnailUris under two field names; both fields refer to the same instance passed to
 * the constructor.
 */
package app.tutorial;

import app.cynelix.core.ThumbnailUris;

public final class RepositoryHandle {
    public final ThumbnailUris repository;
    /** GridFragment's name for repository. */
    public final ThumbnailUris loader;

    public RepositoryHandle(ThumbnailUris repository) {
        this.repository = repository;
        this.loader = repository;
    }
}
