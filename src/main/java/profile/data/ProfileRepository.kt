/*
 * Implements LaneDataSource with GraphQL profile operations sent through HttpClient. Each method
 * wraps one query or mutation in ContentSourceCallable, runs operation() and maps the response
 * with a stateless checker from this package. getLaneById deletes a profile, getLanesByQuery
 * updates one and getLaneByItem creates one. getCurrentLanes lists the user's profiles and
 * getPreviewLanes fetches the default colors.
 */
package profile.data

import app.graphql2.Optional
import app.network.operation.operation
import app.profiles.model.CreateProfileInput
import app.profiles.model.EditProfileInput
import app.profiles.model.UserProfilesData
import app.queue.data.LaneDataSource
import common.rx.SharedFunctions
import app.network.ContentSourceCallable
import app.network.HttpClient
import music.input.models.AddProfileInput
import music.input.models.UpdateProfileInput
import app.graphql3.CreateProfileMutation
import app.graphql3.ProfilesColorsQuery
import app.graphql3.RemoveProfileMutation
import app.graphql3.UpdateProfileMutation
import app.graphql3.UserProfilesQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ProfileRepository(private val api: HttpClient) : LaneDataSource {
    override fun getLaneById(profileId: String) =
        ContentSourceCallable(api, RemoveProfileMutation(profileId)).operation()
            .map(ProfileDeletionChecker)

    /**
     * All three fields are always sent as present, so every update overwrites description, color
     * and title. ignoreElement turns the checker's Unit into a Completable that completes or fails
     * with its error.
     */
    override fun getLanesByQuery(it: EditProfileInput): Completable =
        ContentSourceCallable(
            api,
            UpdateProfileMutation(
                it.profileId,
                UpdateProfileInput(
                    description = Optional.Present(it.description),
                    color = Optional.Present(it.color),
                    title = Optional.Present(it.title)
                )
            )
        ).operation()
            .map(ProfileUpdateChecker)
            .ignoreElement()

    /**
     * Only title is passed bare. A false ok flag is emitted as false, not as an error.
     */
    override fun getLaneByItem(it: CreateProfileInput): Single<Boolean> =
        ContentSourceCallable(
            api,
            CreateProfileMutation(
                AddProfileInput(
                    description = Optional.Present(it.description),
                    color = Optional.Present(it.color),
                    title = it.title
                )
            )
        ).operation()
            .map(ProfileFlagMapper)

    override fun getCurrentLanes(): Single<UserProfilesData> =
        ContentSourceCallable(api, UserProfilesQuery()).operation()
            .map(ProfileListMapper)
            .onErrorResumeNext(SharedFunctions.ERROR_RESUME)

    /**
     * onErrorResumeNext sits after map, so errors thrown by StringListMapper are also converted by
     * ErrorMapper.
     */
    override fun getPreviewLanes(): Single<List<String>> {
        return ContentSourceCallable(api, ProfilesColorsQuery()).operation()
            .map(StringListMapper)
            .onErrorResumeNext(ErrorMapper.INSTANCE)
    }
}
