package usecases

import app.core.function.ObservableSupplier

/**
 * The index of the lyrics line that plays now, as playback moves.
 */
interface ObserveMaxiPlayerHighlightLyricsIndex : ObservableSupplier<Int>
