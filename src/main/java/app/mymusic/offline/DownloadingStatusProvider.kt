/*
 * Maps a click callback to a stream of optional queue-status rows.
 */
package app.mymusic.offline

import java.util.Optional
import app.listitem.ListItem
import app.core.function.MaybeMapper

interface DownloadingStatusProvider : MaybeMapper<() -> Unit, Optional<ListItem.QueueStatus>>
