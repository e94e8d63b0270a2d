/*
 * Builds the state for a content preview. The header card is set synchronously at construction.
 * The context menu items arrive later from the repository, on the main thread. Both are exposed as
 * live data for the view to observe, and the item subscription lasts until the view model is
 * cleared.
 */
package preview

import android.content.Context
import androidx.lifecycle.ViewModel
import app.calveza.ContextMenuItemsFunction
import app.contentcard.ContentCardMapper
import app.rx.subscribeObservableOnMainThread
import contextmenu.model.ContextMenuRequest
import contextmenu.model.ContextMenuType
import contextmenu.model.ContextOptionHeaderItem
import music.content_api.contentItem.ContentPreview
import contextoptions.ContextOptionItem as PreviewItem
import j9.MiscUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class PreviewViewModel(
    context: Context,
    preview: ContentPreview,
    contextMenuType: ContextMenuType,
    val repository: ContextMenuItemsFunction,
    val mapper: ContentCardMapper
) : ViewModel() {

    @JvmField val previewState = MutableLiveData<ContextOptionHeaderItem>()
    @JvmField val itemsState = MutableLiveData<List<PreviewItem>>()
    val disposables = CompositeDisposable()

    init {
        // The header is available before any items load.
        previewState.setValue(mapper.createCard(preview, context))

        // Passes the subscription together with disposables, so the clear in onCleared can release
        // it.
        MiscUtils.addDisposable(
            repository(
                request = ContextMenuRequest(
                    contentPreview = preview,
                    contextMenuType = contextMenuType
                )
            ).subscribeObservableOnMainThread { payload ->
                @Suppress("UNCHECKED_CAST")
                itemsState.setValue(payload as List<PreviewItem>)
            },
            disposables
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
