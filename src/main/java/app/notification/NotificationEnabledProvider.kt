/*
 * A supplier of an Observable of Boolean values, built on demand.
 */
package app.notification

import app.core.function.ObservableSupplier

interface NotificationEnabledProvider : ObservableSupplier<Boolean>
