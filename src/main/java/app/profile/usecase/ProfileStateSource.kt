/*
 * Supplies the repository's profile state stream, mapped through an identity function.
 */
package app.profile.usecase

import io.reactivex.rxjava3.functions.Function
import app.profiles.model.UserProfilesData
import queue.repository.QueueRepository

class ProfileStateSource(val repository: QueueRepository)
    : ProfileStateSupplier {

    override fun build() = repository.observeState()
            .map(IdentityMapper)

    /**
     * Returns its input unchanged, so the map keeps every value as it is and types the result as
     * UserProfilesData.
     */
    object IdentityMapper : Function<UserProfilesData, UserProfilesData> {
        override fun apply(it: UserProfilesData): UserProfilesData = it
    }
}
