/*
 * A ViewModel that forwards page-view tracking to `delegate` and every page interface to the
 * wrapped `LayoutPageViewModel`. `LayoutPageViewModel` is not itself a ViewModel, so this class
 * ties its subscriptions to the ViewModel lifecycle.
 */
package app.layout.page


import androidx.lifecycle.ViewModel
import app.contentitem.click.ContentItemClickListener
import app.deeplink3.OpenSettingsHandler
import app.events.PageViewTracker
import app.layout.reload.Reloadable
import app.layout.section.SectionPage
import app.layout.timing.LoadTimeProvider
import music.context_menu.ContextMenuClickActionProvider
import ui.edittext.KeyboardSubjectProvider

class LayoutPageDelegate(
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

    /**
     * Once the owner is gone, this stops click, profile-header and error subscriptions and any
     * in-flight page load, so no late result writes to the view model's LiveData.
     */
    override fun onCleared() {
        viewModel.disposables.clear()
        viewModel.cancelPageLoad()
        viewModel.errorDisposables.clear()
    }
}
