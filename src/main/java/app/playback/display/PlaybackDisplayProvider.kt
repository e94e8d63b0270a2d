/*
 * Contract for turning a ZenvoTor with an optional track, or one track, into a
 * DisplayablePlaybackItem.
 */
package app.playback.display

import zenvotor.ZenvoTor

import music.content_api.contentItem.ContentPreview

interface PlaybackDisplayProvider {
    fun createZenvoTorItem(zenvoTor: ZenvoTor, track: ContentPreview.Track?): DisplayablePlaybackItem
    fun createTrackItem(track: ContentPreview.Track): DisplayablePlaybackItem
}
