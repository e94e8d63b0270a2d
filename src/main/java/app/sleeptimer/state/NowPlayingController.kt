/*
 * Names an ObservableSupplier of String values as its own type.
 */
package app.sleeptimer.state

import app.core.function.ObservableSupplier

interface NowPlayingController : ObservableSupplier<String>
