/*
 * Repository contract over profile models using RxJava. observeCurrent and observeChanges return
 * Observable streams; observeState, observeIds, isSaved and canPlay return Single. saveQueue
 * completes without a value. update, getCurrent and clear are synchronous, and getCurrent may
 * return null.
 */
package queue.repository

import app.profiles.model.CreateProfileInput
import app.profiles.model.CurrentProfileInfo
import app.profiles.model.EditProfileInput
import app.profiles.model.UserProfilesData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface QueueRepository {

    fun isSaved(queue: String): Single<Boolean>

    fun saveQueue(input: EditProfileInput): Completable

    fun canPlay(queue: CreateProfileInput): Single<Boolean>

    fun update(value: CurrentProfileInfo)

    fun observeState(): Single<UserProfilesData>

    fun observeCurrent(): Observable<CurrentProfileInfo>

    fun getCurrent(): CurrentProfileInfo?

    fun clear()

    fun observeChanges(): Observable<CurrentProfileInfo>

    fun observeIds(): Single<List<String>>
}
