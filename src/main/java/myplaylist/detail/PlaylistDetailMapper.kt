/*
 * A contract that maps a playlist detail request to a stream of page results.
 */
package myplaylist.detail

import app.core.function.MaybeMapper
import app.myplaylist.MyPlaylistDetailPageRequest
import app.myplaylist.MyPlaylistDetailPageResult

interface PlaylistDetailMapper : MaybeMapper<MyPlaylistDetailPageRequest, MyPlaylistDetailPageResult>
