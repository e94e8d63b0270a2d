/*
 * A contract that turns a track-removal request into a Completable.
 */
package myplaylist.detail

import app.core.function.CompletableMapper
import app.myplaylist.RemoveTrackFromPlaylistRequest

interface RemoveTrackAction : CompletableMapper<RemoveTrackFromPlaylistRequest>
