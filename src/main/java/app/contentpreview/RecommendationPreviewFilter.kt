/*
 * Casts any loaded value to ContentPreview.Recommendation. Any other value makes the RxJava map
 * fail with ClassCastException.
 */
package app.contentpreview

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

object RecommendationPreviewFilter : Function<Any, ContentPreview> {
    override fun apply(preview: Any) = preview as ContentPreview.Recommendation
}
