package app.remote.status

import app.library.LibrarySource
import io.reactivex.rxjava3.core.Single

/** Marks the notifications up to a feed state seen; the answer is the back end's ok. */
interface LookupFunction {
    fun lookup(state: String): Single<Boolean>
}

/** Sends the mark through [source]. */
class StringLookup(private val source: LibrarySource) : LookupFunction {
    override fun lookup(state: String): Single<Boolean> = source.isSaved(state)
}
