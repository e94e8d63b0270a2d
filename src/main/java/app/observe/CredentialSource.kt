/*
 * Supplier of an Observable of navigation route states.
 */
package app.observe

import app.core.function.ObservableSupplier
import app.navigation2.RouteState as NavigationRequest

fun interface CredentialSource : ObservableSupplier<NavigationRequest>
