package playback.queue

import app.core.function.Consumer

/**
 * Seeks the playing track to a position in milliseconds (the previous step's restart of a track, the seek bar's).
 */
interface SeekTarget : Consumer<Long>
