/*
 * Holds two flags in BehaviorSubjects that both start true and are created on first use. The
 * secondary flag reads as true only while the primary one is also true.
 */
package storage


import androidx.activity.q_2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable

class FlagStoreImpl : FlagStore {

    private val enabledSubject by lazy { BehaviorSubject.createDefault(true) }
    private val secondarySubject by lazy { BehaviorSubject.createDefault(true) }

    override fun setSecondaryEnabled(enabled: Boolean) {
        secondarySubject.onNext(enabled)
    }

    override fun isSecondaryEnabled(): Boolean {
        if (isEnabled()) {
            val secondaryEnabled = secondarySubject.value
            // A missing value counts as enabled, matching the true default.
            if (secondaryEnabled == null || secondaryEnabled)
                return true
        }
        return false
    }

    override fun setEnabled(enabled: Boolean) {
        enabledSubject.onNext(enabled)
    }

    override fun isEnabled(): Boolean {
        return enabledSubject.value ?: true
    }

    override fun observeEnabled(): Observable<Boolean> {
        // Emissions are observed on the scheduler a_2.b.
        return q_2.e(enabledSubject, enabledSubject).observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
    }

}
