/*
 * Turns the optionally loaded artist preview into its children. When a value is present, it is
 * cast to ContentPreview.Artist and passed with parentId to transformer.zenviTorContract, and the
 * result is wrapped in Single.just. When it is empty, the result is an empty list. A present value
 * of another ContentPreview type makes the cast throw.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import java.util.Optional

class OptionalArtistMapper(
    private val transformer: MixedContentChildrenTransformer,
    private val parentId: String?
): Function<Optional<ContentPreview>, Single<List<BrowserItem>>> {

    override fun apply(optionalArtist: Optional<ContentPreview>): Single<List<BrowserItem>> {
        return if (optionalArtist.isPresent) {
            Single.just(
                transformer.zenviTorContract
                    .apply(
                        ArtistChildrenRequest(
                            artistPreview = optionalArtist.get() as ContentPreview.Artist,
                            parentId = parentId
                        )
                    )
            )
        } else {
            Single.just(emptyList())
        }
    }

}
