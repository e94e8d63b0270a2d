/*
 * Fragment plugin that switches the queue container between the queue list and the queue history.
 * On create it registers StatusUpdate for the parent fragment manager's lifecycle callbacks and
 * subscribes on the main thread to two streams. Display-state values are cached in displayState,
 * and navigation events act on that cached state. A Rewind while Shuffle is cached replaces the
 * container with QueueHistoryFragment on the back stack, and a Skip while Reset is cached triggers
 * back navigation. onDestroy unregisters the callbacks and clears both subscriptions.
 */
package playqueue.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.source2.ItemProvider
import app.source2.ItemSink
import app.source2.ResultProvider
import app.plugins.FragmentPlugin
import app.queue.history.QueueHistoryFragment
import app.rx.subscribeObservableOnMainThread
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import music.player.state.PlaybackAction
import music.player.state.QueueAction

class HistoryListDelegate(
   private val fragment: Fragment,
   val publishHistoryListDisplayStateUseCase: ItemSink,
   private val observeHistoryListDisplayStateUseCase: ItemProvider,
   private val observeHistoryListNavigationEventUseCase: ResultProvider
) : FragmentPlugin {

   private val disposables = CompositeDisposable()
   private val statusUpdate = StatusUpdate(this)
   /**
    * Starts as Shuffle, so a Rewind that arrives before the first display-state emission still
    * opens the history.
    */
   private var displayState: QueueAction = QueueAction.Shuffle

   override fun onStart() {
   }

   override fun attach() {
   }

   override fun onPause() {
   }

   override fun onResume() {
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(statusUpdate, false)
      observeHistoryListDisplayStateUseCase.build()
         .subscribeObservableOnMainThread { displayState = it }
         .addTo(disposables)
      observeHistoryListNavigationEventUseCase.build()
         .subscribeObservableOnMainThread { event ->
            when (event) {
               is PlaybackAction.Rewind -> {
                  if (displayState == QueueAction.Shuffle) {
                     // Adding the transaction to the back stack lets back navigation return to the
                     // queue list.
                     fragment.parentFragmentManager.commit { replace(R.id.queueListFragmentContainer, QueueHistoryFragment(), null).addToBackStack(QueueHistoryFragment::class.java.simpleName) }
                  }
               }
               is PlaybackAction.Skip -> {
                  if (displayState == QueueAction.Reset) {
                     fragment.requireActivity().onBackPressed()
                  }
               }
            }
         }.addTo(disposables)

   }

   override fun onStop() {
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Runs only on first creation. After a restore, the fragment manager recreates the existing
      // child, so adding it again would stack a duplicate.
      if (savedInstanceState == null) {
         fragment.parentFragmentManager.commit { add(R.id.queueListFragmentContainer, QueueListFragment(), null) }
      }
   }

   override fun onDestroyView() {
   }

   override fun onDestroy() {
      fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(statusUpdate)
      disposables.clear()
   }
}
