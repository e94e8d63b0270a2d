/*
 * Builds a track's playback state in two steps. First queueSource answers with a Boolean for the
 * track preview. Then QueueTransitionHandler builds the state, using that Boolean as isCollection
 * along with the snapshot and this mapper.
 */
package app.playback.notification

import android.support.v4.media.session.PlaybackStateCompat
import app.favourites2.ContentPreviewPlaylistHandler
import app.mediasession.ItemSnapshot
import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

internal class SnapshotPlaybackStateMapper(
    val queueSource: ContentPreviewPlaylistHandler,
    @JvmField val repeatMode: SettingValueSource<SettingsConstant.Repeat.Mode>,
    @JvmField val shuffleMode: SettingValueSource<SettingsConstant.Shuffle.Mode>,
    @JvmField val offlineMode: SettingValueSource<SettingsConstant.OfflineMode.Mode>
) : SnapshotPlaybackStateSource {

    override fun map(snapshot: ItemSnapshot.TrackItemSnapshot): Single<PlaybackStateCompat> {
        val preview = snapshot.track.trackPreview
        // If queueSource fails, the result fails before any state is built.
        return queueSource.load(preview).flatMap(QueueTransitionHandler(snapshot, this))
    }
}
