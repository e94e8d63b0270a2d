/*
 * Builds session metadata for a streaming snapshot. The title comes from the preview's content
 * link, artist and subtitle come from a fixed string resource, the album artist comes from the
 * parent link, and a present cover is stored under three art keys.
 */
package app.media.session

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import app.mediasession.ItemSnapshot as MediaItemSnapshot
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ZenvoTorMetadataMapper(
    private val loader: ZenvoTorMetadataLoaderImpl,
    private val params: MediaItemSnapshot.StreamingItemSnapshot
) : Function<Optional<Bitmap>, MediaMetadataCompat> {
    override fun apply(maybeArtwork: Optional<Bitmap>): MediaMetadataCompat {
        val meta = params.zenvoTor.preview
        val builder = MediaMetadataCompat.Builder()
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, meta.contentLink.title)
        // Artist and display subtitle are the same resource string, not data from the snapshot.
        builder.putString(
            MediaMetadataCompat.METADATA_KEY_ARTIST,
            loader.context.getString(R.string.ZenvoTorSubtitle)
        )
        // Duration is fixed at -1 instead of being read from the snapshot.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1)
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, meta.contentLink.title)
        builder.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
            loader.context.getString(R.string.ZenvoTorSubtitle)
        )
        // Uses the parent link's title, or an empty string when the content link has no parent.
        builder.putString(
            MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, meta.contentLink.parentLink?.title ?: ""
        )
        val bitmapProcessor: (Bitmap) -> Unit = ZenvoTorArtBitmapSetter(builder)

        maybeArtwork.ifPresent(bitmapProcessor)

        return builder.build()
    }
}
