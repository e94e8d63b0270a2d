package frontpage

import androidx.lifecycle.ViewModel
import app.contentitem.click.ContentItemClickListener
import app.core.function.SingleSupplier
import app.deeplink3.OpenSettingsHandler
import app.events.PageViewTracker
import app.layout.page.LayoutPageViewModel
import app.layout.reload.Reloadable
import app.layout.section.SectionPage
import app.layout.timing.LoadTimeProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.context_menu.ContextMenuClickActionProvider
import ui.edittext.KeyboardSubjectProvider

/**
 * The home tab's page: the front page's layout page ([viewModel]), forwarded as LayoutPageDelegate
 * forwards a layout page, with the front page fetched anew when the tab comes back after a failed
 * load.
 */
class FrontpageViewModel(
    val analytics: OpenSettingsHandler,
    val delegate: PageViewTracker,
    val viewModel: LayoutPageViewModel
) : ViewModel(), PageViewTracker by delegate,
    ContextMenuClickActionProvider by viewModel,
    SectionPage by viewModel,
    Reloadable by viewModel,
    LoadTimeProvider by viewModel,
    ContentItemClickListener by viewModel,
    KeyboardSubjectProvider by viewModel {

    /** The subscriptions that the home fragment makes on this page; released with it. */
    val disposeBag = CompositeDisposable()

    /** Whether the front page is to be fetched anew: its last load ended in the error state. */
    val fetchFrontpage = object : SingleSupplier<Boolean> {
        override fun build(): Single<Boolean> = Single.fromCallable { viewModel.pageState.value != null }
    }

    /** A fetch that is due loads the front page again. */
    fun onFrontpageRefreshInitiated(due: Boolean) {
        if (due) reload()
    }

    override fun onCleared() {
        disposeBag.dispose()
        viewModel.disposables.clear()
        viewModel.cancelPageLoad()
        viewModel.errorDisposables.clear()
    }
}
