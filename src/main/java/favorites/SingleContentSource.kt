/*
 * Produces a Single of mixed content lists, typed as a SingleMap.
 */
package favorites

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentPreview

interface SingleContentSource {
    fun loadSingle(): SingleMap<*, List<ContentPreview.MixedContent>>
}
