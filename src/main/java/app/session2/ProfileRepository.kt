/*
 * Persists user credentials in primary storage with a fallback and republishes them through a
 * BehaviorSubject. Construction seeds the subject from read, so new subscribers get the stored
 * profile immediately; with nothing stored they wait for write.
 */
package app.session2

import app.crypto.UserCredentials
import storage2.UserStorage
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ProfileRepository(
    private val primary: UserStorage,
    private val fallback: UserStorage
) : ProfileStore {
    private val profileSubject = lazy { BehaviorSubject.create<UserCredentials>() }
    init {
        this.read()?.let { profile ->
            profileSubject.value.onNext(profile)
        }
    }

    override fun observe(): ObservableHide<UserCredentials> = ObservableHide(profileSubject.value)

    override fun write(value: UserCredentials) {
        // Only primary is written; fallback keeps its older copy.
        primary.save(value)
        profileSubject.value.onNext(value)
    }

    override fun read(): UserCredentials? {
        return primary.read() ?: fallback.read()?.also { storedProfile ->
            // If loading a profile from the fallback then update the primary storage
            primary.save(storedProfile)
        }
    }
}
