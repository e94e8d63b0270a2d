/*
 * Each emission of the flag stream is replaced by a fresh read of the tombstoning version number
 * from the model store. The flag value is discarded.
 */
package app.versioning

import app.model2.VersionKey
import app.store.ModelStore
import configuration.FlagStream
import io.reactivex.rxjava3.core.Observable

class MappedVersionFlow(private val store: ModelStore, private val flow: FlagStream) : VersionFlow {
    override fun build(): Observable<out String> {
        return flow.build().map { store.get(VersionKey.TOMBSTONING_VERSION_NUMBER) }
    }
}
