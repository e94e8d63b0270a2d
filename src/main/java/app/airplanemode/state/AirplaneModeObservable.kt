/*
 * Exposes airplane mode events as an observable stream of Boolean values.
 */
package app.airplanemode.state

import app.core.function.ObservableSupplier

interface AirplaneModeObservable : ObservableSupplier<Boolean>
