/*
 * Given the cast client Optional, fetches the current track through CurrentTrackProvider on the
 * session completable's item repository. The result is then mapped through CurrentTrackMapper into
 * a Completable.
 */
package app.playback.session

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class SendQueueFunction(val sessionCompletable: PlaybackSessionCompletable) : Function<Any, Completable> {
    override fun apply(remoteClientOptional: Any): Completable {
        remoteClientOptional as Optional<RemoteMediaClient>

        // If the client is absent, an exception is thrown here, which errors the chain before the
        // repository is asked for anything.
        if (!remoteClientOptional.isPresent) {
            throw IllegalStateException("No remoteMediaClient when trying to sendQueue")
        }

        val mediaClientOptional = remoteClientOptional.get()

        // The provider call is handed to the item repository's deferSingle, and its result feeds
        // CurrentTrackMapper.
        val singleItemIds = sessionCompletable
            .itemRepository
            .deferSingle(CurrentTrackProvider(mediaClientOptional))

        return singleItemIds.flatMapCompletable(CurrentTrackMapper(sessionCompletable))
    }
}
