package paging

import callalor.PageLoadPolicy
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** A view model that loads a collection page by page; PageLoadedHandler asks it for the next page. */
interface PagingViewModel {
    val disposables: CompositeDisposable
    val loadDisposables: CompositeDisposable
    val paginationState: PageLoadPolicy

    fun loadPage(loadTrigger: LoadTrigger)
}
