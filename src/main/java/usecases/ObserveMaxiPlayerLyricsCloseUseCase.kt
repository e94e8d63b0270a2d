package usecases

import app.core.function.ObservableSupplier

/**
 * Emits when the maxi player's lyrics sheet is to close.
 */
interface ObserveMaxiPlayerLyricsCloseUseCase : ObservableSupplier<Unit>
