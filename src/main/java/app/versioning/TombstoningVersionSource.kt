package app.versioning

import app.model2.VersionKey
import app.store.ModelStore

/**
 * Reads the tombstoning version number from the model store.
 */
class TombstoningVersionSource(
    private val store: ModelStore,
) : VersionSupplier {
    /**
     * Nothing is cached here, so each call reads the store again.
     */
    override fun get(): String {
        return store.get(VersionKey.TOMBSTONING_VERSION_NUMBER)
    }
}
