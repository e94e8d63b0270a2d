/*
 * Called on a track change. It compares the new QueueTrack uid with the tracker's stored sessionId
 * and always stores the new uid. When there was no previous uid, or it differs, completed is
 * cleared and the Completable from setReportingEnabled(false) is returned. The same track again
 * yields an empty Completable.
 */
package app.playback4;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.util.UUID;

import music.queue_api.playqueue.domain.model.QueueTrack;

import checks.Preconditions;

public final class TrackChangeCompletable
implements Supplier<CompletableSource> {
    public final QueueTrack track;
    public final PlaybackTracker owner;

    public TrackChangeCompletable(PlaybackTracker playbackTracker, QueueTrack queueTrack) {
        this.owner = playbackTracker;
        this.track = queueTrack;
    }

    @Override
    public final CompletableSource get() {
        Completable result;
        PlaybackTracker tracker = this.owner;
        QueueTrack queueTrack = this.track;
        // The old id must be read before the next line overwrites it, or the comparison would
        // always see the new uid.
        UUID localUUID = tracker.sessionId;
        tracker.sessionId = queueTrack.getUid();
        // For example, the first track after start finds sessionId null and takes the reset
        // branch. Repeating that track then gets the empty branch.
        if (localUUID == null || !Preconditions.areEqual(queueTrack.getUid(), localUUID)) {
            tracker.completed = false;
            result = tracker.setReportingEnabled(false);
        } else {
            result = CompletableEmpty.INSTANCE;
        }
        return result;
    }
}
