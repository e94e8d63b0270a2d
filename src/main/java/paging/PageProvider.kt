package paging

import callalor.LoadMode
import callalor.PageLoadErrorHandler
import callalor.PageLoadPolicy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import java.util.Optional

/**
 * Pages a content collection for a page's view model: holds the last page loaded and the items so
 * far, fetches the next page by the last page's cursor when its policy allows, and emits the items.
 * Its loads are held in the view model's disposables.
 */
class PageProvider(private val disposables: CompositeDisposable) {
    private val items = BehaviorSubject.createDefault(Optional.empty<List<ContentPreview>>())
    private var page: ContentCollectionPage? = null
    private var pageDataSource: ((String) -> Single<ContentCollectionPage>)? = null
    private var pageLoadPolicy: PageLoadPolicy? = null
    private var loading = false
    private var pendingLoad: Disposable? = null

    /** The last page loaded; null until [loadPage] sets up the first one. */
    fun currentPage(): ContentCollectionPage? = page

    /** Starts paging from [firstPage], whose items are [existingItems]; later pages come from [pageDataSource]. */
    fun loadPage(
        firstPage: ContentCollectionPage,
        pageDataSource: (String) -> Single<ContentCollectionPage>,
        pageLoadPolicy: PageLoadPolicy,
        existingItems: List<ContentPreview>
    ) {
        pendingLoad?.let { disposables.remove(it) }
        pendingLoad = null
        loading = false
        page = firstPage
        this.pageDataSource = pageDataSource
        this.pageLoadPolicy = pageLoadPolicy
        items.onNext(Optional.of(existingItems))
        load(LoadMode.Auto)
    }

    /** The items of all pages loaded so far, empty before the first page. */
    fun loadedItems(): Optional<List<ContentPreview>> = items.value!!

    /** True once the last page loaded has no cursor to a next one. */
    fun endReached(): Boolean = page?.let { it.cursorPointer() == null } ?: false

    /** The items of all pages loaded so far (empty before the first page), again after each page. */
    fun observe(): Observable<Optional<List<ContentPreview>>> = items

    /** The items so far, for a page that changes them in place (a removed row). */
    fun pageSubject(): BehaviorSubject<Optional<List<ContentPreview>>> = items

    /** Loads the next page if there is one and the policy allows [mode] for the items loaded so far. */
    fun load(mode: LoadMode) {
        val current = page ?: return
        val source = pageDataSource ?: return
        val cursor = current.cursorPointer() ?: return
        val loaded = items.value!!.orElse(emptyList())
        val allowed = pageLoadPolicy?.resolveLoadMode(loaded.size, current) ?: LoadMode.None
        if (loading || allowed == LoadMode.None || (allowed == LoadMode.Manual && mode != LoadMode.Manual)) return
        loading = true
        disposables.add(source(cursor).subscribe({ next ->
            loading = false
            page = next
            items.onNext(Optional.of(items.value!!.orElse(emptyList()) + next.page.items))
            load(LoadMode.Auto)
        }, { error ->
            loading = false
            PageLoadErrorHandler(error)
        }).also { pendingLoad = it })
    }
}
