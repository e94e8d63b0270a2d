package app.playlist2

import app.core.function.CompletableMapper
import music.content_api.contentItem.ContentPreview

/** Deletes one of my playlists, on the back end and in the stores that keep it. */
interface DeletePlaylistFromRepositories : CompletableMapper<ContentPreview.MyPlaylist>
