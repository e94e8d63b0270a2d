/*
 * Declares the one-method contract that maps switch-profile data to a Completable.
 */
package auth

import app.core.function.CompletableMapper
import app.profiles.model.SwitchProfileData

fun interface RefreshTokenSource :
    CompletableMapper<SwitchProfileData>
