/*
 * ObservableSupplier of Boolean named as an empty-check source, adding no members.
 */
package app.emptycheck

import app.core.function.ObservableSupplier

interface EmptyCheckSource : ObservableSupplier<Boolean>
