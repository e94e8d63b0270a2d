/*
 * Declares the one-method contract that supplies an Observable of profile header states.
 */
package auth

import app.core.function.ObservableSupplier
import app.profile.ProfileHeaderState

fun interface SessionInfoSource : ObservableSupplier<ProfileHeaderState>
