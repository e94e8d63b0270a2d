package app.chartpage.preview

import app.contentsource.ContentPreviewSource
import app.previews.PreviewRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.content_api.contentItem.ContentPreview

/**
 * A content preview capable store for basic saving and retrieving of previews.
 */
class ContentPreviewStore(
    private val storage: PreviewRepository
) : ContentPreviewSource {

    // Receives the stored previews after each save or clear.
    @JvmField val previewsSubject = lazy {
        // The subject is created on first use, by a save or a clear. As a BehaviorSubject it
        // replays the latest pushed list to each new subscriber.
        BehaviorSubject.create<List<ContentPreview>>()
    }

    /**
     * Adds the given preview to storage and pushes the stored previews to the subject.
     *
     * @param contentPreview The preview to write to storage.
     */
    override fun saveContentPreview(contentPreview: ContentPreview): Completable {
        // observeAll is subscribed only after the insert completes, so the first list pushed
        // already holds the new preview. Only that first list is taken, so the returned
        // Completable finishes once it is pushed.
        return storage.insert(contentPreview).andThen(
            storage.observeAll().take(1).flatMapCompletable {
                Completable.fromAction {
                    previewsSubject.value.onNext(it)
                }
            }
        )
    }

    /**
     * Returns a stream of the list of previews found in storage.
     */
    override fun getContentPreviews(): Observable<List<ContentPreview>> {
        // Reads from storage directly, not from the subject.
        return storage.observeAll()
    }

    /**
     * Clears storage of all items.
     */
    override fun clearContentPreviews(): Completable {
        return storage.clear()
            .andThen(
                Completable.fromAction {
                    // An empty list is pushed after the clear succeeds, so subject subscribers see
                    // the cleared state without re-reading storage.
                    previewsSubject.value.onNext(emptyList())
                }
            )
    }
}
