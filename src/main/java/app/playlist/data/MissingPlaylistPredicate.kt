/*
 * Matches ids equal to one playlist id, which filters the changed-id stream.
 */
package app.playlist.data

import app.error.NotFoundException
import io.reactivex.rxjava3.functions.Supplier as ValueSupplier
import io.reactivex.rxjava3.functions.Predicate

internal class MissingPlaylistPredicate( val playlistId: String ) : Predicate<String>, ValueSupplier<String?>
{
    override fun test( id: String ) = id == playlistId

    /**
     * Never returns a value: every call throws NotFoundException carrying the id.
     */
    override fun get(): String? = throw NotFoundException( playlistId )
}
