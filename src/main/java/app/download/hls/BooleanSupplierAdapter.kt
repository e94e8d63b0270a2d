/*
 * Reads the flag store's isSecondaryEnabled on every get call, caching nothing.
 */
package app.download.hls

import storage.FlagStore

class BooleanSupplierAdapter (
    val setting: FlagStore
) : BooleanProvider {
    override fun get(): Boolean{
        return setting.isSecondaryEnabled()
    }
}
