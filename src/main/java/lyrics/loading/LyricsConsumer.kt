/*
 * Narrows the generic Consumer to SelectedContent values for the lyrics loading types.
 */
package lyrics.loading

import app.core.function.Consumer
import app.playlist.ops.SelectedContent

interface LyricsConsumer : Consumer<SelectedContent>
