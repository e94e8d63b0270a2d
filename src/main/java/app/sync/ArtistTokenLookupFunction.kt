/*
 * Maps the local artist count together with the stored token, so an empty store forces a full
 * reload.
 */
package app.sync

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ArtistTokenLookupFunction(val owner: ArtistSyncUseCase) : Function<Any, Single<Optional<String>>> {

    override fun apply(it: Any): Single<Optional<String>> {
        val type = it as Optional<*>
        return owner.deltaStore
            .countArtists()
            .map(ArtistTokenOptionalFunction(type as Optional<String>))
    }

}
