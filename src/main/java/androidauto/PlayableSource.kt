/*
 * Loads the playable content behind a preview and maps it to browser items. PlayableItemsMapper
 * gets this source, for its item mapper and shuffle factory, together with the original request.
 */
package androidauto

import io.reactivex.rxjava3.core.Single
import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import app.playable.GetContentPlayableRequest as ContentPlayableParams
import app.playable.ContentPlayableSource as GetContentPlayableUseCase

class PlayableSource(
    val repository: GetContentPlayableUseCase,
    val itemMapper: AndroidAutoItemProvider,
    val factory: SettingTransformer,
) : PlaylistsToItemsMapper {
    override fun map(request: ContentPlayableRequest): Single<List<BrowserItem>> {
        // Only the preview's link is sent; the other two parameters are null.
        val params = ContentPlayableParams(request.contentPreview.contentLink, null, null)
        return repository.map(params).map(PlayableItemsMapper(this, request))
    }
}
