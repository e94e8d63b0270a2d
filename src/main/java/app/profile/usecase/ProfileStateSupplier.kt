/*
 * Names a SingleSupplier of UserProfilesData, which ProfileStateSource implements.
 */
package app.profile.usecase

import app.profiles.model.UserProfilesData
import app.core.function.SingleSupplier

interface ProfileStateSupplier : SingleSupplier<UserProfilesData>
