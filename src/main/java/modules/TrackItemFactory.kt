/*
 * Builds a PlaybackStatusSource around the LibrarySource that the first argument returns for
 * LibrarySource::class.
 */
package modules

import app.library.LibrarySource
import app.remote.status.PlaybackStatusSource

object TrackItemFactory : Function2<xm0.d_2, um0.a_2, PlaybackStatusSource> {
    override fun invoke(single: xm0.d_2, params: um0.a_2): PlaybackStatusSource {
        val get: LibrarySource = single.a(null, LibrarySource::class, null)
        return PlaybackStatusSource(get)
    }
}
