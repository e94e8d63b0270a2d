/*
 * Turns the fully paged item list into a ContentPlayable.Recommendation, pairing it with the
 * preview of the page it was built from.
 */
package app.recommendations

import app.recommendation4.RecommendationContentPageWithPreview
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

class PlayableTracksMapper<T, R>(
    val source: RecommendationContentPageWithPreview
) : Function<List<ContentPreview>, ContentPlayable.Recommendation> {
    override fun apply(o: List<ContentPreview>): ContentPlayable.Recommendation {
        val recommendation = source.recommendationPreview
        // Non-track previews are dropped and order is kept, so [track a, non-track x, track c]
        // yields [a, c].
        val items = o.filterIsInstance<ContentPreview.Track>()
        return ContentPlayable.Recommendation(recommendation, items)
    }
}
