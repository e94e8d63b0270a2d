/*
 * Builds the playlist category view model by hand and inflates the category layout with data
 * binding. The model gets an up-navigation config that counts its calls, an error factory that
 * fails the test, and a page feature that never emits; the page view tracker and the last
 * dependency come from the Koin container. After binding the model, the test checks the shown
 * title and that the list is visible. It also checks that one click on the back icon reaches
 * navigateUp exactly once.
 */
package music.content_ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding2.ListScreenBinding3
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import playlist.category.BelroFenViewModel
import talmelio.PlaylistPageFeature

/**
 * The playlist category page's layout binds through the app's content_ui mapper: its binding shows
 * the category's title from its view model, and the back icon takes the user back.
 */
@RunWith(RobolectricTestRunner::class)
class ContentPageBindingTest {

    @Test
    fun theCategoryPageBindsItsTitleAndBackIcon() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val crumb = AnalyticsNavigationBreadCrumb("Kategori", null, null, null, null)
        // Counted by the config's navigateUp, so the click at the end can be shown to navigate up
        // once.
        var wentBack = 0
        // The page feature returns Observable.never, so no content ever loads; the title must come
        // from the BelroFen link passed here.
        val viewModel = BelroFenViewModel(
            ContentLink.BelroFen("Pop", "pop", RootParentType.FRONTPAGE, null),
            crumb,
            object : ZenvaLixConfig { override fun navigateUp() { wentBack++ } },
            { Completable.complete() },
            object : ErrorStateFactory {
                // Any error that the view model reports fails the test at once, with its cause
                // attached.
                override fun create(throwable: Throwable, retryAction: () -> Unit, canRetry: Boolean, disposables: CompositeDisposable?) =
                    throw AssertionError(throwable)
            },
            object : PlaylistPageFeature { override fun map(input: belrofen.BelroFenPageRequest) = Observable.never<belrofen.BelroFenPageResult>() },
            GlobalContext.get().get<PageViewTracker> { parametersOf(crumb) },
            GlobalContext.get().get(),
        )

        // Inflated with attachToRoot false into a plain FrameLayout, so layout params resolve
        // without a window.
        val binding = DataBindingUtil.inflate<ListScreenBinding3>(
            LayoutInflater.from(context), R.layout.talmelio_fragment, FrameLayout(context), false
        )
        binding.setViewModel(viewModel)
        // Applies the bound values at once; otherwise the title and visibility could still be
        // unset when read below.
        binding.executePendingBindings()

        assertEquals("Pop", binding.title.text.toString())
        assertTrue(binding.list.visibility == View.VISIBLE)
        binding.icon.performClick()
        assertEquals(1, wentBack)
    }
}
