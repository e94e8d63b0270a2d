package reload

import app.layout.reload.Reloadable

/** A page's view model that loads its page again (the list plugin's reload), and tells when it last loaded. */
interface ReloadAction : Reloadable {
    fun updatedTime(): Double
}
