/*
 * Builds a ZenvoTorViewModel in which only the SearchStateSource does work, counting down a latch
 * when its Completable runs, while the other sources never emit. The search start page layout is
 * inflated with a Material theme, given the view model and its pending bindings run, then the
 * header's settings layout is clicked. The test passes only if that click leads to the Completable
 * being subscribed within five seconds.
 */
package music.search_ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.AbstractAppBarBinding
import app.deeplink3.OpenSettingsHandler
import app.events.PageViewTracker
import app.playqueue.state.PlayQueueStateBuilder
import app.search.model.SearchStartPageItemsRequest
import app.search.results.ZenvoTorViewModel
import app.search2.CategoryStateBuilder
import app.search2.SearchStateSource
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_api.domain.model.OpenSettingsRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The search start page's layout binds through the app's search_ui mapper, its header included: the
 * view model set as the page sets it reaches the header, and a tap on the header's search field
 * runs the view model's open-search request.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHeaderBindingTest {

    @Test
    fun aTapOnTheStartPagesSearchHeaderOpensTheSearch() {
        // The launcher's theme, which the page's app bar needs.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<android.app.Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
        // The same crumb goes to the view model and, as a Koin parameter, to the PageViewTracker.
        val crumb = AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)
        // A count of one: the first countDown releases the await below.
        val opened = CountDownLatch(1)
        // Completable.fromAction runs its action only when subscribed, so the latch drops only if
        // the view model subscribes to the built request; the Observable.never sources keep the
        // rest of the page silent.
        val viewModel = ZenvoTorViewModel(
            crumb,
            { Completable.complete() },
            object : SearchStateSource { override fun build() = Completable.fromAction { opened.countDown() } },
            object : OpenSettingsHandler { override fun accept(item: OpenSettingsRequest) {} },
            object : CategoryStateBuilder { override fun map(input: SearchStartPageItemsRequest) = Observable.never<app.search.model.SearchStartPageItemsResult>() },
            { Observable.never() },
            object : PlayQueueStateBuilder { override fun build() = Observable.never<Nothing>() },
            GlobalContext.get().get<PageViewTracker> { parametersOf(crumb) },
        )

        // Inflated without attaching; the FrameLayout only lends layout params.
        val binding = DataBindingUtil.inflate<AbstractAppBarBinding>(
            LayoutInflater.from(context), R.layout.search_start_fragment, FrameLayout(context), false
        )
        binding.viewModel = viewModel
        // Runs the bindings now, so the view model is wired to the header's click listener before
        // the click.
        binding.executePendingBindings()
        binding.searchHeader.settingsLayout.performClick()

        // await returns false if the count is still one after five seconds, failing the test; the
        // wait also covers a request subscribed off the calling thread.
        assertTrue(opened.await(5, TimeUnit.SECONDS))
    }
}
