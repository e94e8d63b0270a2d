/*
 * Exposes foreground changes as an observable stream of Boolean values.
 */
package app.foreground

import app.core.function.ObservableSupplier

interface ForegroundBuildable : ObservableSupplier<Boolean>
