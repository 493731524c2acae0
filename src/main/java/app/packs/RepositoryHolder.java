/*
 * Immutable holder that keeps a single ThumbnailUris instance.
 */
package app.packs;

import app.cynelix.core.ThumbnailUris;

public final class RepositoryHolder {
    public final ThumbnailUris repository;

    public RepositoryHolder(ThumbnailUris thumbnailUris) {
        this.repository = thumbnailUris;
    }
}
