/*
 * Combines a remote LaneDataSource, a preferences store holding the current profile and two
 * in-memory relays for change notifications. Most methods pass straight through: isSaved deletes
 * through getLaneById, saveQueue updates, canPlay creates, observeState lists profiles and
 * observeIds fetches colors. update is the only method that emits to the relays and writes the
 * stored profile.
 */
package profile.data

import app.profiles.model.CurrentProfileInfo
import app.profiles.model.EditProfileInput
import app.profiles.model.CreateProfileInput
import app.profiles.model.UserProfilesData
import profile.ProfileStore as ProfilePreferences
import app.queue.data.LaneDataSource
import app.rx.SubjectStream
import usersettings.ItemPager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import queue.repository.QueueRepository

class ProfileStore(
    private val repository: LaneDataSource,
    private val preferences: ProfilePreferences,
) : QueueRepository, ItemPager {

    private val currentProfileRelay: SubjectStream<CurrentProfileInfo> = SubjectStream()
    private val profileUpdateRelay: SubjectStream<CurrentProfileInfo> = SubjectStream()

    override fun isSaved(profileId: String): Single<Boolean> {
        return repository.getLaneById(profileId)
    }

    override fun saveQueue(queueData: EditProfileInput): Completable {
        return repository.getLanesByQuery(queueData)
    }

    override fun canPlay(queueData: CreateProfileInput): Single<Boolean> {
        return repository.getLaneByItem(queueData)
    }

    override fun update(currentProfileInfo: CurrentProfileInfo) {
        profileUpdateRelay.emit(currentProfileInfo)
        // This must run before the write below, which is what it compares against. For example,
        // with "a" stored, updating to "b" emits on both relays, but a second update to "b" emits
        // only the change. With nothing stored, it always emits.
        if (getCurrent()?.id != currentProfileInfo.id) {
            currentProfileRelay.emit(currentProfileInfo)
        }
        preferences.write(currentProfileInfo)
    }

    override fun observeState(): Single<UserProfilesData> {
        return repository.getCurrentLanes()
    }

    override fun observeCurrent(): Observable<CurrentProfileInfo> {
        return currentProfileRelay.observeItems()
    }

    override fun getCurrent(): CurrentProfileInfo? {
        return preferences.read()
    }

    /**
     * Only removes the stored profile; neither relay is notified.
     */
    override fun clear() {
        preferences.remove()
    }

    override fun observeChanges(): Observable<CurrentProfileInfo> {
        return profileUpdateRelay.observeItems()
    }

    override fun observeIds(): Single<List<String>> {
        return repository.getPreviewLanes()
    }
}
