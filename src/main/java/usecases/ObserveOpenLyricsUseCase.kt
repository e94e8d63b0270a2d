package usecases

import app.core.function.ObservableSupplier
import lyrics.LyricRequest

/**
 * The lyrics that the user asks to open, as the requests come.
 */
interface ObserveOpenLyricsUseCase : ObservableSupplier<LyricRequest>
