/*
 * Maps a string by returning the text resolver's fetched value for it, unchanged.
 */
package app.deeplink3

import app.remote3.TextResolver
import io.reactivex.rxjava3.core.Single

class DeepLinkMapperImpl(
    private val useCase: TextResolver,
) : DeepLinkMapper {
    override fun map(param: String): Single<String> {
        return useCase.fetchValue(param)
    }
}
