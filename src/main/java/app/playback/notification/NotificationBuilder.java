/*
 * Builds the playback notification for one track once its cover bitmap is ready. call() reads the
 * track, its state and progress from the snapshot, fills a y2.n_2 builder with text, artwork,
 * colour, progress and intents, adds three actions, attaches the session token through an e4.c_2
 * object and returns builder.a(). One Success-or-Loading test on the track state picks the middle
 * action and also the value of the flag set near the end.
 */
package app.playback.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import com.e247.telmore.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.actions.MediaAction;
import notifications.ChannelApi;
import app.mediasession.ItemSnapshot;
import app.mediasession.ItemWithTokenSnapshot;
import app.result.Result;
import music.content_api.contentItem.ContentPreview;
import music.queue_api.playqueue.domain.model.QueueTrack;
import playback3.PlaybackProgress;

//класс для сборки уведомления как только пришли все необходимые данные
public final class NotificationBuilder implements Callable<Notification> {
    /**
     * Track snapshot paired with a session token; its snapshot field supplies title, artist,
     * album, progress and state.
     */
    public final ItemWithTokenSnapshot.TrackItemWithTokenSnapshot mSession;
    /**
     * Supplies the context, the channel id source, the content intent and the pending-intent
     * factory used below.
     */
    public final PlaybackCoverLoader mThis;
    /**
     * Artwork bitmap passed straight to builder.e and read nowhere else.
     */
    public final Bitmap mParams;

    public NotificationBuilder(Bitmap bitmap, ItemWithTokenSnapshot.TrackItemWithTokenSnapshot trackItemWithTokenSnapshot, PlaybackCoverLoader coverLoader) {
        mSession = trackItemWithTokenSnapshot;
        mThis = coverLoader;
        mParams = bitmap;
    }

    @Override
    public final Notification call() {
        ItemWithTokenSnapshot.TrackItemWithTokenSnapshot $session = mSession;
        PlaybackCoverLoader $this = mThis;
        Bitmap artworkBitmap = mParams;
        ItemSnapshot.TrackItemSnapshot trackItemSnapshot = $session.snapshot;
        Result result = trackItemSnapshot.state;
        String channelName = $this.fallbackSource.get(); //идентификатор канала уведомлений

        String artistName;
        y2.n_2 builder = new y2.n_2($this.context, channelName);
        // True for Success or Loading. Any other state shows the play action instead of pause, and
        // passes false for the flag set near the end.
        boolean isButtonActive = (result instanceof Result.Success) || (result instanceof Result.Loading);

        QueueTrack entity = trackItemSnapshot.track;
        ContentPreview.Track trackPreview = entity.getTrackPreview();
        builder.c(trackPreview.getContentLink().getTitle()); //название трека
        artistName = trackPreview.getArtistName(); //исполнитель
        builder.f = y2.n_2.b(artistName);

        String albumName = trackPreview.getAlbumName(); //название альбома
        builder.l = y2.n_2.b(albumName);
        builder.e(artworkBitmap); // указываем сам битмап, обложку

        // The icon is written directly onto the builder's z object rather than through a builder
        // method.
        Notification notification = builder.z;

        notification.icon = R.drawable.icon_notification;
        Object obj = z2.a_2.a;
        int colorRes = R.color.colorPrimaryDark;

        builder.u = z2.a_2.d_2.a($this.context, colorRes);
        PlaybackProgress playbackProgress = trackItemSnapshot.progress;
        // Duration and position are copied in milliseconds as the snapshot holds them; for
        // example, a 180000 ms track at 45000 ms gives m = 180000 and n = 45000.
        builder.m = playbackProgress.durationMillis;
        builder.n = playbackProgress.progressMillis;
        builder.o = false;
        builder.j = false;
        builder.q = true;
        builder.r = true;
        builder.d(8, true);
        builder.s = Notification.CATEGORY_SERVICE;
        builder.A = true;
        builder.i = 2;
        builder.v = 1;
        builder.g = $this.imageLoader.createIntent(trackPreview);
        ChannelApi channelApi = $this.settings;
        PendingIntent deleteIntent = channelApi.createPendingIntent(MediaAction.Dismiss.INSTANCE, 6);
        Notification notification3 = builder.z;
        notification3.deleteIntent = deleteIntent; //срабатывает при смахивании уведомления

        // Actions go in a fixed order: hide at index 0, play or pause at index 1 and forward at
        // index 2. The index array set on mediaStyle below depends on this order.
        ArrayList<y2.l_2> actionsList = builder.b;
        Context context = $this.context;
        actionsList.add(new y2.l_2(R.drawable.icon_back_notification, context.getString(R.string.HideNotificationActionTitle), channelApi.createPendingIntent(MediaAction.Hide.INSTANCE, 5)));

        if (isButtonActive) {
            Context context2 = $this.context;
            String string = context2.getString(R.string.media3_controls_pause_description);
            builder.b.add(new y2.l_2(R.drawable.icon_pause_notification, string, channelApi.createPendingIntent(MediaAction.Pause.INSTANCE, 3)));
        } else {
            Context context3 = $this.context;
            String string2 = context3.getString(R.string.media3_controls_play_description);
            builder.b.add(new y2.l_2(R.drawable.icon_play_notification, string2, channelApi.createPendingIntent(MediaAction.Play.INSTANCE, 2)));
        }

        Context context4 = $this.context;
        String string3 = context4.getString(R.string.media3_controls_seek_forward_description);
        builder.b.add(new y2.l_2(R.drawable.icon_forward_notification, string3, channelApi.createPendingIntent(MediaAction.Forward.INSTANCE, 4)));

        builder.d(Notification.FLAG_ONGOING_EVENT, isButtonActive);
        e4.c_2 mediaStyle = new e4.c_2();
        mediaStyle.f = $session.sessionToken;
        // Indices 0, 1 and 2 name all three actions added above, so adding or reordering actions
        // means changing this array.
        mediaStyle.e = new int[]{0, 1, 2};

        channelApi.createPendingIntent(MediaAction.Dismiss.INSTANCE, 6); // результат не используется
        builder.f(mediaStyle);
        return builder.a();
    }
}
