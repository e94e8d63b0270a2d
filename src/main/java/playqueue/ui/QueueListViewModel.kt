/*
 * Feeds the queue list. Three lane transformers each map the same Priority, Flow and Preview lane
 * list to a stream of playback targets, and every emission is written into laneItemsLiveData on
 * the main thread. All three write the same LiveData, so it holds whichever stream emitted last
 * rather than a merge. A fourth subscription tracks a reorder-queue event for each emission from
 * reorderRequestFactory. All subscriptions start in init and are cleared in onCleared.
 */
package playqueue.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.AppEvent
import app.events.ActionType
import app.events.PlayerSource
import app.playback.titles.PlaybackTarget
import app.playqueue.LaneListTransformer
import app.playqueue.QueueLaneListTransformer
import app.playqueue.RepeatLaneListTransformer
import app.queue4.FlagProvider
import app.rx.subscribeObservable
import app.rx.subscribeObservableOnMainThread
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.queue_api.playqueue.domain.model.LaneType

class QueueListViewModel(
   private val observePriorityLaneUseCase: QueueLaneListTransformer,
   private val observeFlowLaneUseCase: LaneListTransformer,
   private val observePreviewLaneUseCase: RepeatLaneListTransformer,
   private val reorderRequestFactory: FlagProvider,
   private val eventDispatcher: TrackingEventSink
) : ViewModel() {

   private val disposables = CompositeDisposable()
   private val lanes = listOf(
      LaneType.Priority,
      LaneType.Flow,
      LaneType.Preview
   )

   val laneItemsLiveData: MutableLiveData<List<PlaybackTarget>> = MutableLiveData()

   init {
      disposables.add(
         observePriorityLaneUseCase.map(lanes)
            .subscribeObservableOnMainThread { items -> laneItemsLiveData.value = items }
      )
      disposables.add(
         observeFlowLaneUseCase.map(lanes)
            .subscribeObservableOnMainThread { items -> laneItemsLiveData.value = items }
      )
      disposables.add(
         observePreviewLaneUseCase.map(lanes)
            .subscribeObservableOnMainThread { items -> laneItemsLiveData.value = items }
      )

      // Uses the plain subscribe rather than the main-thread one, since it only sends a tracking
      // event and touches no LiveData.
      disposables.add(
         reorderRequestFactory.build()
            .subscribeObservable {
               eventDispatcher.track(AppEvent.QueueAction(ActionType.ReorderQueue, PlayerSource.TalveRel))
            }
      )
   }

   override fun onCleared() {
      disposables.clear()
   }
}
