package androidauto

import io.reactivex.rxjava3.core.Single
import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import playable.ContentPlayableParams
import playable.GetContentPlayableUseCase

class PlayableSource(
    val repository: GetContentPlayableUseCase,
    val itemMapper: AndroidAutoItemProvider,
    val factory: SettingTransformer,
) : PlayableSourceContract {
    override fun execute(request: ContentPlayableRequest): Single<List<BrowserItem>> {
        // Only the content link is sent; the other two parameters are null.
        val params = ContentPlayableParams(request.contentPreview.contentLink, null, null)
        return repository.execute(params).map(PlayableItemsMapper(this, request))
    }
}
