package retry

import app.layout.reload.Reloadable

/** A page's view model that loads its page: at first, on retry and on refresh. */
interface Retryable : Reloadable {
    fun load()

    // the list plugin (ui.contentlist.ContentListPlugin) reloads the page under this name
    override fun reload() = load()
}
