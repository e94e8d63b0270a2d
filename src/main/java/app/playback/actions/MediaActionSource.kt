/*
 * Supplier of an AudioFocusState stream; MediaActionsProcessor is its implementation.
 */
package app.playback.actions

import app.core.function.ObservableSupplier
import app.mediaaction.AudioFocusState

internal interface MediaActionSource : ObservableSupplier<AudioFocusState>
