/*
 * Rx flat-map function that ignores its input and returns the build() Single of the initializer's
 * lazily resolved StorageMigration.
 */
package downloadstorage

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class StorageMigrationTrigger(
    private val module: DownloadsStorageInitializer,
) : Function<Boolean, Single<Boolean>> {

    override fun apply(enabled: Boolean): Single<Boolean> {
        return module.storageMoverLazy.value.build()
    }
}
