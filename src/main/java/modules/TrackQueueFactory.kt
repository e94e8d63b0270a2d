/*
 * Builds a StringLookup around the LibrarySource the first argument returns for
 * LibrarySource::class.
 */
package modules

import app.library.LibrarySource
import app.remote.status.StringLookup

object TrackQueueFactory : Function2<xm0.d_2, um0.a_2, StringLookup> {
    override fun invoke(single: xm0.d_2, params: um0.a_2): StringLookup {
        val get: LibrarySource = single.a(null, LibrarySource::class, null)
        return StringLookup(get)
    }
}
