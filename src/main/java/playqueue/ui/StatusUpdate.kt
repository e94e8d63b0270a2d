package playqueue.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.queue.history.QueueHistoryFragment
import music.player.state.QueueAction

/** Publishes which list the queue screen shows: Reset while the history is resumed, Shuffle while the queue list is. */
class StatusUpdate(private val delegate: HistoryListDelegate) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        when (f) {
            is QueueHistoryFragment -> delegate.publishHistoryListDisplayStateUseCase.accept(QueueAction.Reset)
            is QueueListFragment -> delegate.publishHistoryListDisplayStateUseCase.accept(QueueAction.Shuffle)
        }
    }
}
