/*
 * Names a Supplier of current profile info that may return null.
 */
package app.profile.usecase

import app.profiles.model.CurrentProfileInfo
import app.core.function.Supplier

interface ProfileSource : Supplier<CurrentProfileInfo?>
