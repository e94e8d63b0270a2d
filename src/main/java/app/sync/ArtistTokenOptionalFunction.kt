/*
 * Keeps the token only when the store holds artists. A count of 0 yields empty, so a full fetch
 * follows.
 */
package app.sync

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ArtistTokenOptionalFunction(val token: Optional<String>) : Function<Any, Optional<String>> {

    override fun apply(it: Any): Optional<String> {
        val favoritesCount = (it as Number).toInt()
        return if (favoritesCount == 0) Optional.empty<String>() else token
    }

}
