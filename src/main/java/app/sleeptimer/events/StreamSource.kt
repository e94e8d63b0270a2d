/*
 * Supplier of an Observable of AuthState values, created through build.
 */
package app.sleeptimer.events

import app.core.function.ObservableSupplier
import auth.state.AuthState

interface StreamSource : ObservableSupplier<AuthState>
