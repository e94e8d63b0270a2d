/*
 * Maps a string to a Boolean through the SingleMapper contract.
 */
package offline.downloads

import app.core.function.SingleMapper

interface TrackOfflineChecker : SingleMapper<String, Boolean>
