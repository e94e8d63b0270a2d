package navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.downloadqueue.adapter.DownloadQueueListItem
import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import navigation.popcount.PopCountConsumer
import settings.downloads.DownloadStateSource

/**
 * The download queue page's view model (ZalriTraQueueFragment names it DownloadQueueViewModel): the rows of the queued
 * track downloads, as the download state source builds them, and the way back. A queue that runs empty asks for its page
 * to be popped.
 */
class NavigationViewModel(
    private val navigator: ZenvaLixConfig,
    val breadCrumb: AnalyticsNavigationBreadCrumb,
    downloadStateSource: DownloadStateSource,
    private val popCount: PopCountConsumer,
    pageViewTracker: PageViewTracker,
) : ViewModel(), PageViewTracker by pageViewTracker {

    val items = MutableLiveData<List<DownloadQueueListItem>>()
    private val disposables = CompositeDisposable()

    init {
        disposables.add(downloadStateSource.build().subscribe({ state ->
            items.postValue(state.items)
            if (state.trackDownloads.isEmpty()) popCount.accept(1)
        }, { error -> trackPageViewResult(error) }))
        trackPageView()
    }

    fun navigateUp() = navigator.navigateUp()

    override fun onCleared() = disposables.dispose()
}
