package app.playlisteditor

import app.core.function.Consumer
import music.content_api.contentItem.ContentPreview

/** Opens the editor of one of my playlists. */
interface PlaylistEditor : Consumer<ContentPreview.Playlist>
