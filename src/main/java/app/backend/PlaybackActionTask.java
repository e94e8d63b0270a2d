/*
 * Holds three untyped operands and a kind code, and reads them as different types depending on
 * which interface method runs. As a critical section, call persists an event under its transport
 * context and then schedules that context on the scheduler's executor. As an Action, run branches
 * on kind: 2 navigates to a track's artist page, 3 dispatches a play from a content link, and any
 * other value plays a favorites list from the position of a requested track. As a listener event,
 * accept calls nothing on the listener.
 */
package app.backend;

import java.util.Iterator;
import java.util.List;

import app.mymusic.offline.DownloadTracksUseCase;

import music.content_api.contentItem.ContentPreview;
import music.content_api.contentItem.contentPlayable.ContentPlayable;
import music.content_ui.navigation.NavigateToContentPageRequest;

public final class PlaybackActionTask
        implements util.ListenerSet.Event, io.reactivex.rxjava3.functions.Action, synchronization.SynchronizationGuard.CriticalSection {
   /**
    * Only run reads this: 2 and 3 have their own branches, and every other value falls to the
    * favorites branch. call and accept ignore it.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Arguments come in the order first, second, kind, third, not in field order.
    */
   public PlaybackActionTask(Object first, Object second, int kind, Object third) {
   this.kind = kind;
   this.first = first;
   this.second = second;
   this.third = third;
}

   @Override
   public final void accept(Object listenerObject) {
      AnalyticsListener listener = (AnalyticsListener) listenerObject;
      listener.getClass();
   }

   @Override
   public final Object call() {
      scheduling.DefaultScheduler scheduler = (scheduling.DefaultScheduler) this.first;
      runtime.TransportContext transportContext = (runtime.TransportContext) this.second;
      runtime.EventInternal event = (runtime.EventInternal) this.third;
      // The event is stored before the executor is asked to schedule the context, and call always
      // returns null.
      scheduler.store.persist(transportContext, event);
      scheduler.executor.schedule(transportContext, 1);
      return null;
   }

   @Override
   public final void run() {
      int state = this.kind;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (state) {
         case 2:
            app.calveza.ContentActionHandler handler = (app.calveza.ContentActionHandler) first;
            ContentPreview contentPreview = (ContentPreview) second;
            app.calveza.ContextOptionClickedEvent clickedEvent = (app.calveza.ContextOptionClickedEvent) third;
            // second is read as a ContentPreview and then narrowed to Track, so a preview of
            // another subtype throws ClassCastException.
            ContentPreview.Track track = (ContentPreview.Track) contentPreview;
            NavigateToContentPageRequest screenRequest = new NavigateToContentPageRequest(track.getArtistLink(), clickedEvent.analyticsBreadCrumb, null, false, 12);
            handler.navigator.navigate(screenRequest);
            break;
         case 3:
            playaction.DispatchPlayActionUseCase dispatchPlayActionUseCase = (playaction.DispatchPlayActionUseCase) first;
            ContentPreview preview = (ContentPreview) second;
            playparams.PlayActionParams playActionInfo = (playparams.PlayActionParams) third;
            // The shuffle flag picks the start position: true gives Shuffle and false gives
            // Beginning. The source is always the preview's content link.
            playback.PlayerAction.Play build = new playback.PlayerAction.Play(new playback.PlaySource.FromLink(preview.getContentLink()),
                    playActionInfo.getShuffle() ? playback.StartPosition.Shuffle.INSTANCE : playback.StartPosition.Beginning.INSTANCE,
                    playActionInfo.getBreadCrumb(), false);
            dispatchPlayActionUseCase.dispatcher.dispatch(build);
            break;
         default:
            List list = (List) first;
            DownloadTracksUseCase useCase = (DownloadTracksUseCase) second;
            favoriteparams.PlayFavoriteParams params = (favoriteparams.PlayFavoriteParams) third;
            Iterator iterator = list.iterator();
            // Trace: if the requested id matches the third element, the loop breaks with index 2,
            // because index grows only after a non-matching element.
            int index = 0;
            // Position of the requested track id in the list, or -1 if absent.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                // Every element is cast to ContentPreview.Track. The first match wins, so
                // duplicate ids resolve to the earliest position.
                if (kotlinsupport.Intrinsics.areEqual(((ContentPreview.Track) iterator.next()).getTrackId(), params.trackId)) {
                    break;
                }
                index++;
            }
            // An id that is not in the list stops here with IllegalStateException, before anything
            // is dispatched.
            if (index < 0) {
                throw new IllegalStateException("Want to play from a track Id not in favorites?".toString());
            }
            // Plays the whole list as a Track playable and starts at the found index, so index 2
            // starts at the third track.
            playback.PlayerAction.Play build2 = new playback.PlayerAction.Play(new playback.PlaySource.FromPlayable(new ContentPlayable.Track(list, null)),
                    new playback.StartPosition.AtIndex(index), params.navigationBreadCrumb, false);
            useCase.dispatcher.dispatch(build2);
            break;
      }
   }
}
