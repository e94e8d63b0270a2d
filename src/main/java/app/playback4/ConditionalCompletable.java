/*
 * Supplies the Completable for the owning PlaybackTracker, based on its completed and state
 * fields. With clearFlag, completed is reset before the check. If completed is still true, nothing
 * runs. Otherwise schedulerHandler.build() runs first when state is true, followed by
 * createRenvaNor.map(clear).
 */
package app.playback4;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

public final class ConditionalCompletable
implements Supplier<CompletableSource> {
    public final boolean clearFlag;
    public final PlaybackTracker owner;

    public ConditionalCompletable(PlaybackTracker playbackTracker, boolean clearFlag) {
        this.clearFlag = clearFlag;
        this.owner = playbackTracker;
    }

    @Override
    public final CompletableSource get() {
        Completable result;
        PlaybackTracker tracker = this.owner;
        boolean clear = this.clearFlag;
        if (clear) {
            // The reset comes before the check below, so clearFlag true always takes the else
            // branch.
            tracker.completed = false;
        }
        if (tracker.completed) {
            result = CompletableEmpty.INSTANCE;
        } else {
            // When state is false, the scheduler step becomes an empty Completable and only
            // createRenvaNor.map runs.
            Completable start = tracker.state ? tracker.schedulerHandler.build() : CompletableEmpty.INSTANCE;
            result = start.andThen(tracker.createRenvaNor.map(clear));
        }
        return result;
    }
}
