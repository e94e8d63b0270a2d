package app.playback.notification;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

import app.mediasession.ItemSnapshot;
import app.result.Result;
import app.streaming.StreamingState;
import io.reactivex.rxjava3.functions.Action;
import mediaservice.MediaBrowserServiceBase;

/**
 * Runs as an RxJava Action to show the generated notification through the service. It also touches
 * the media session first when playback is active.
 */
public final class ForegroundNotificationAction implements Action {
    public final ItemSnapshot snapshot; //снимок текущего воспроизведения
    public final MediaSessionUpdater owner;
    public final MediaBrowserServiceBase service; //нужен для отображения уведомления и чтобы не закрывался случайно процесс
    public final Notification notification; //само уведомление сгенерированное

    /**
     * Constructs a ForegroundNotificationAction with specified parameters.
     *
     * @param notification the notification to display
     * @param service      the service providing foreground functionality
     * @param snapshot     the snapshot of the current playback state
     * @param owner        the owning media session updater
     */
    public ForegroundNotificationAction(Notification notification, MediaBrowserServiceBase service,
                                ItemSnapshot snapshot, MediaSessionUpdater owner) {
        this.snapshot = snapshot;
        this.owner = owner;
        this.service = service;
        this.notification = notification;
    }

    /**
     * Method that is called to execute the notification update logic.
     */
    @Override
    public final void run() {
        ItemSnapshot localSnapshot = snapshot;  // Local variable for snapshot

        MediaSessionUpdater localMapper = owner;  // Local variable for mapper

        MediaBrowserServiceBase localService = service;  // Local variable for service

        Notification localNotification = notification;  // Local variable for notification

        // Whether the media session should be updated before going foreground
        boolean shouldStopService;

        // Only track and streaming snapshots are supported. Any other snapshot type throws before
        // the service is touched.
        if (localSnapshot instanceof ItemSnapshot.TrackItemSnapshot) {
            ItemSnapshot.TrackItemSnapshot trackItemSnapshot = (ItemSnapshot.TrackItemSnapshot) localSnapshot;
            // Check if the track is either successfully loaded or still loading
            shouldStopService = qi.j_2.a(trackItemSnapshot.state, Result.Success.INSTANCE)
                    || qi.j_2.a(trackItemSnapshot.state, Result.Loading.INSTANCE);
        } else if (localSnapshot instanceof ItemSnapshot.StreamingItemSnapshot) {
            // Retrieve the current streaming state
            StreamingState streamingState = localMapper.trackRepository.get();
            // For streaming, Idle is treated like Loading, so the condition holds whenever the
            // stream is idle or loading.
            shouldStopService = qi.j_2.a(streamingState, StreamingState.Idle.INSTANCE)
                    || qi.j_2.a(streamingState, StreamingState.Loading.INSTANCE);
        } else {
            // Throw an exception if the snapshot type is unsupported
            throw new IllegalStateException(("Using an unsupported Playback session for updateNotificationBasedOnPlaybackState()").toString());
        }

        // Update the media session when the condition holds
        if (shouldStopService) {
            MediaSessionCompat mediaSession = localService.mediaSession;
            // A missing session only skips this call. The service still goes to the foreground
            // below.
            if (mediaSession != null) {
                mediaSession.setActive(true);
            }
        }

        // Start the service in the foreground with the provided notification
        localService.startForeground(
                247,
                localNotification
        );
    }
}
