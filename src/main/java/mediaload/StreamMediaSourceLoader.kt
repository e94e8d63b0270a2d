package mediaload

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Single
import mediasource.MediaSourceHolder
import mediasource.MediaSourceKind
import mediasource.MediaSourceResult
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import track.source.TrackStreamFactory
import track.stream.TrackStreamRequest

/**
 * Loads a track's stream from the back end in the chosen sound quality and makes its HLS media
 * source, under the track's id (the id that the preloading player is asked for).
 */
class StreamMediaSourceLoader(
    private val streams: TrackStreamFactory,
    private val soundQuality: SettingValueSource<SettingsConstant.SoundQuality.Mode>,
    private val factory: HlsMediaSource.Factory,
) : MediaSourceLoader {

    override fun load(track: ContentPreview.Track): Single<MediaSourceResult> =
        Single.defer { streams.streamTrack(TrackStreamRequest(track.trackId, soundQuality.read(SettingsConstant.SoundQuality))) }
            .map<MediaSourceResult> { stream ->
                val source = factory.createMediaSource(MediaItem(track.trackId, stream.getStreamUrl()))
                MediaSourceResult.Loaded(MediaSourceHolder(source, MediaSourceKind.Hls))
            }
            .onErrorReturn { MediaSourceResult.Failure(it) }
}
