/*
 * Declares lane operations as RxJava types. Four of them return a Single value, while
 * getLanesByQuery returns a Completable that signals only completion or error.
 */
package app.queue.data

import app.profiles.model.CreateProfileInput
import app.profiles.model.EditProfileInput
import app.profiles.model.UserProfilesData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface LaneDataSource {
    fun getLaneById(id: String): Single<Boolean>

    fun getLanesByQuery(query: EditProfileInput): Completable

    fun getLaneByItem(item: CreateProfileInput): Single<Boolean>

    fun getCurrentLanes(): Single<UserProfilesData>

    fun getPreviewLanes(): Single<List<String>>
}
