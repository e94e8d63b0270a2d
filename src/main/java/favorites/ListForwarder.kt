/*
 * Pushes each loaded list into the owner's subject as a side effect, then returns it unchanged so
 * SingleMap passes it downstream.
 */
package favorites

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class ListForwarder(val owner: ContentRepositoryImpl) : Function<List<ContentPreview.MixedContent>, List<ContentPreview.MixedContent>> {
    override fun apply(items: List<ContentPreview.MixedContent>): List<ContentPreview.MixedContent> {
        this.owner.subject.onNext(items)
        return items
    }
}
