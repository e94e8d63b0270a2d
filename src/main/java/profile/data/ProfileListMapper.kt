/*
 * Converts a user-profiles query response into UserProfilesData after checkErrors runs. Each
 * item's profileFragment becomes a Profile with the same six fields, and the profile count limit
 * is added.
 */
package profile.data

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.profiles.model.UserProfilesData
import io.reactivex.rxjava3.functions.Function
import music.profiles_api.domain.model.Profile
import app.graphql3.UserProfilesQuery

object ProfileListMapper : Function<QueryResponse<UserProfilesQuery.Data>, UserProfilesData> {
    override fun apply(it: QueryResponse<UserProfilesQuery.Data>): UserProfilesData {
        checkErrors(it)
        val result = it.data

        val profileData = result?.me?.user?.profiles
        // A null on either path gives its default. For example, a response with no me yields an
        // empty list and a limit of 0.
        return UserProfilesData(
            profileData?.profiles?.items?.map { item ->
                item.profileFragment.let { data ->
                    Profile(
                        id = data.id,
                        color = data.color,
                        description = data.description,
                        title = data.title,
                        current = data.current,
                        master = data.master
                    )
                }
            } ?: emptyList(),
            result?.me?.user?.profiles?.settings?.profilesNumberLimit ?: 0
        )
    }
}
