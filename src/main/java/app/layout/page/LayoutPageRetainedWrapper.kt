/*
 * A ViewModel that forwards page-view tracking to `delegate` and every page interface to the
 * wrapped `LayoutPageViewModel`. It also holds `navigationSource` and keeps its own disposable set
 * beside the view model's. When the ViewModel is cleared, it disposes the view model's
 * subscriptions, cancels its page load and then empties its own set.
 */
package app.layout.page


import androidx.lifecycle.ViewModel
import app.contentitem.click.ContentItemClickListener
import app.deeplink3.OpenSettingsHandler
import app.events.PageViewTracker
import app.layout.reload.Reloadable
import app.layout.section.SectionPage
import app.layout.timing.LoadTimeProvider
import app.rx.ZenvaLixConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.context_menu.ContextMenuClickActionProvider
import ui.edittext.KeyboardSubjectProvider

class LayoutPageRetainedWrapper(
    val analytics: OpenSettingsHandler,
    val delegate: PageViewTracker,
    val navigationSource: ZenvaLixConfig,
    val viewModel: LayoutPageViewModel
) : ViewModel(), PageViewTracker by delegate,
    ContextMenuClickActionProvider by viewModel,
    SectionPage by viewModel,
    Reloadable by viewModel,
    LoadTimeProvider by viewModel,
    ContentItemClickListener by viewModel,
    KeyboardSubjectProvider by viewModel {

    /**
     * This set belongs to the wrapper, not the view model, so `onCleared` must clear it as a
     * separate step.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        viewModel.disposables.clear()
        viewModel.cancelPageLoad()
        viewModel.errorDisposables.clear()
        disposables.clear()
    }
}
