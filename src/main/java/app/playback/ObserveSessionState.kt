/*
 * Contract for a stream of Unit signals about session state.
 */
package app.playback

import app.core.function.ObservableSupplier

interface ObserveSessionState : ObservableSupplier<Unit>
