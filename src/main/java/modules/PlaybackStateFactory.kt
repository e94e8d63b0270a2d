/*
 * Builds a LibrarySourceImpl around the PlaybackRepository that the first argument returns for
 * PlaybackRepository::class.
 */
package modules

import app.library.LibrarySourceImpl
import app.playback.repository.PlaybackRepository

object PlaybackStateFactory : Function2<xm0.d_2, um0.a_2, LibrarySourceImpl> {
    override fun invoke(single: xm0.d_2, params: um0.a_2): LibrarySourceImpl {
        val get: PlaybackRepository = single.a(null, PlaybackRepository::class, null)
        return LibrarySourceImpl(get)
    }
}
