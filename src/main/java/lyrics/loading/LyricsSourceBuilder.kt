/*
 * Fixes ObservableSupplier to SelectedContent, so adapters can supply the selected-content stream.
 */
package lyrics.loading

import app.core.function.ObservableSupplier
import app.playlist.ops.SelectedContent

interface LyricsSourceBuilder : ObservableSupplier<SelectedContent>
