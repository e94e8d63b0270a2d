/*
 * Builds a VolumeSource around the LibrarySource the first argument returns for
 * LibrarySource::class.
 */
package modules

import app.library.LibrarySource
import app.remote.status.VolumeSource

object ReaderFactory : Function2<xm0.d_2, um0.a_2, VolumeSource> {
    override fun invoke(single: xm0.d_2, params: um0.a_2): VolumeSource {
        val get: LibrarySource = single.a(null, LibrarySource::class, null)
        return VolumeSource(get)
    }
}
