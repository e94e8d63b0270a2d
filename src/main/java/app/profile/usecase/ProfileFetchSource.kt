/*
 * Names a SingleSupplier of UserProfilesData, which ProfileFetcher implements.
 */
package app.profile.usecase

import app.profiles.model.UserProfilesData
import app.core.function.SingleSupplier

interface ProfileFetchSource : SingleSupplier<UserProfilesData>
