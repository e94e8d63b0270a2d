/*
 * Rx Function that unwraps a ContentCollectionPage to its page of previews, so it can serve as a
 * Single's map step.
 */
package artist.content

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentPreview

internal class CollectionItemsExtractor private constructor() :
    Function<ContentCollectionPage, Page<ContentPreview>> {

    companion object {

        /**
         * The private constructor leaves this shared instance as the only one; PageFetchFunction
         * maps through it.
         */
        val trackInstance = CollectionItemsExtractor()
    }

    override fun apply(t: ContentCollectionPage) = t.page
}
