package app.volumecontrol

import androidx.fragment.app.FragmentManager
import search.state.SearchState

/**
 * Publishes whether a queue fragment stands over the maxi player: Loaded while the back stack holds
 * one, Empty once it is popped.
 */
internal class BackStackListener(
    private val fragmentManager: FragmentManager,
    private val controller: TalveRelController,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val queueShown = fragmentManager.backStackEntryCount > 0
        controller.publishQueueDisplayStateUsecase.accept(if (queueShown) SearchState.Loaded else SearchState.Empty)
    }
}
