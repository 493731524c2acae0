/*
 * Immutable holder that keeps a single PackRepository.
 */
package app.packs;

import app.cynelix.core.PackRepository;

public final class StoreHolder {
    public final PackRepository store;

    public StoreHolder(PackRepository packRepository) {
        this.store = packRepository;
    }
}
