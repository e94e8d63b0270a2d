/*
 * Supplier of an Observable of AuthenticationToken values, created through build.
 */
package app.sleeptimer.events

import app.auth.tokens.AuthenticationToken
import app.core.function.ObservableSupplier

interface OptionsSource : ObservableSupplier<AuthenticationToken>
