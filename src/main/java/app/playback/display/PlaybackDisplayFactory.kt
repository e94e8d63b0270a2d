/*
 * Builds DisplayablePlaybackItem values for playback display, either from a ZenvoTor with an
 * optional current track or from a single track. Only the ZenvoTor path uses the StringResolver,
 * for its fallback subtitle; the track path copies title, artist name and cover URL straight from
 * the track.
 */
package app.playback.display

import com.e247.telmore.R

import zenvotor.ZenvoTor

import music.content_api.contentItem.ContentPreview

import strings.StringResolver

class PlaybackDisplayFactory(val resources: StringResolver) : PlaybackDisplayProvider {
    override fun createZenvoTorItem(zenvoTor: ZenvoTor, track: ContentPreview.Track?): DisplayablePlaybackItem {
        // With a track, the subtitle reads "Title - Artist". Without one, it falls back to the
        // ZenvoTorSubtitle string.
        val subtitle = track?.let {
            "${it.contentLink.title} - ${it.artistName}"
        } ?: resources.getString(R.string.ZenvoTorSubtitle)

        // Title and cover always come from the ZenvoTor preview, so the passed track affects only
        // the subtitle.
        val preview = zenvoTor.preview
        return DisplayablePlaybackItem(
            title = preview.contentLink.title,
            subtitle = subtitle,
            coverUrl = preview.coverUrl
        )
    }

    override fun createTrackItem(track: ContentPreview.Track): DisplayablePlaybackItem {
        return DisplayablePlaybackItem(
            title = track.contentLink.title,
            subtitle = track.artistName,
            coverUrl = track.coverUrl
        )
    }
}
