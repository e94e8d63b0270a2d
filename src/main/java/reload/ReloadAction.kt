package reload

import app.layout.reload.Reloadable

/** A page's view model that loads its page again (the list plugin's reload), and tells when it last loaded. */
interface ReloadAction : Reloadable {
    fun updatedTime(): Double

    /** Loads the expired page again: its reload, unless the page's reload does something else (the album page's keeps the album offline). */
    fun retry() = reload()
}
