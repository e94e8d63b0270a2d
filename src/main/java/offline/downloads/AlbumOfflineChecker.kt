/*
 * Maps a string to a Boolean through the shared SingleMapper contract.
 */
package offline.downloads

import app.core.function.SingleMapper

interface AlbumOfflineChecker : SingleMapper<String, Boolean>
