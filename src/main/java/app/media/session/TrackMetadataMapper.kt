/*
 * Builds session metadata from a track snapshot plus an optional cover. Text fields come from the
 * nested track, duration comes from the snapshot's playback progress, and a present bitmap is
 * stored under three art keys. The loader argument is not read.
 */
package app.media.session

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import app.mediasession.ItemSnapshot as MediaItemSnapshot
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class TrackMetadataMapper(
    private val loader: TrackMetadataLoaderImpl,
    private val params: MediaItemSnapshot.TrackItemSnapshot
) : Function<Optional<Bitmap>, MediaMetadataCompat> {
    override fun apply(maybeArtwork: Optional<Bitmap>): MediaMetadataCompat {
        val meta =
            params.track.track
        val builder = MediaMetadataCompat.Builder()
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, meta.contentLink.title)
        builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, meta.artistName)
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, meta.albumName)
        // Duration comes from the snapshot's progress rather than the track, converted with
        // toLong.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, params.progress.durationMillis.toLong())
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, meta.contentLink.title)
        // The subtitle joins artist and album with a spaced dash, so artist A and album B give "A
        // - B".
        builder.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
            meta.artistName + " - " + meta.albumName
        )
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, meta.artistName)
        val bitmapProcessor: (Bitmap) -> Unit =
            TrackArtBitmapSetter(
                builder
            )

        // With an empty Optional the three art keys are left unset and the text fields are still
        // returned.
        maybeArtwork.ifPresent(bitmapProcessor)

        return builder.build()
    }
}
