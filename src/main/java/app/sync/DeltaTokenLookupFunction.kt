/*
 * Maps the local album count through DeltaTokenSelectorTwo, which is built with the stored album
 * token.
 */
package app.sync

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class DeltaTokenLookupFunction(val owner: AlbumSyncImpl) : Function<Any, Single<Optional<String>>> {

    override fun apply(it: Any): Single<Optional<String>> {
        val type = it as Optional<String>
        return owner.albumLocal
            .getAlbumCount()
            .map(DeltaTokenSelectorTwo(type))
    }

}
