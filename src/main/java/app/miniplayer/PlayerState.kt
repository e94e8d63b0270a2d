package app.miniplayer

import androidx.lifecycle.ViewModel
import offline.downloads.RunnableTask

/**
 * The offline-mode banner's view model: a tap on the banner (its binding's container click) runs
 * the go-online request, which the go-online dialog shows.
 */
class PlayerState(goOnline: RunnableTask) : ViewModel() {
    /** What a tap selects. */
    @JvmField val current: RunnableTask = goOnline

    /** Where the binding sends a tap. */
    @JvmField val events: PlayerState = this

    fun onSelected(request: RunnableTask) = request.run()
}
