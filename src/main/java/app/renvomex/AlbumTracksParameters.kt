/*
 * Holds the parameters for one album tracks page. The primary constructor is private, and the
 * public constructor fixes first at 50.
 */
package app.renvomex

import music.content_api.contentItem.ContentLink

data class AlbumTracksParameters private constructor(val albumLink: ContentLink.Album, val first: Int, val after: String?) {
    constructor(albumLink: ContentLink.Album, after: String?) : this(albumLink, 50, after)
}
