/*
 * Passes reads and writes through to the SettingsStore and keeps one PublishSubject for each key,
 * so that setSetting can push each new value to whoever observes that key. Because the subjects do
 * not replay, an observer sees only writes that happen after it subscribes. Writes that skip
 * setSetting are never emitted.
 */
package app.settings2

import io.reactivex.rxjava3.subjects.PublishSubject
import music.settings_api.data.SettingsConstant
import settings2.SettingsStore
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class SettingsRepositoryImpl(private val repository: SettingsStore): SettingsRepository {
    // One subject per setting key, created on first use (by whichever thread reads or writes the key first)
    private val subjects = ConcurrentHashMap<SettingsConstant.Key, PublishSubject<*>>()

    /**
     * Reports whether the store holds any value for the key, not the stored value itself.
     */
    override fun isEnabled(setting: SettingsConstant.Key): Boolean {
        return repository.hasValue(setting)
    }

    override fun <T> findSetting(setting: SettingsConstant<T>): Optional<T> {
        return repository.findValue(setting)
    }

    override fun <T> getSetting(setting: SettingsConstant<T>): T {
        return repository.getValue(setting)
    }

    /**
     * The store is written before the value is emitted, so an observer that reads the setting back
     * when notified gets the new value.
     */
    override fun <T> setSetting(setting: SettingsConstant<T>, value: T) {
        repository.setValue(setting, value)

        val key = setting.key
        @Suppress("UNCHECKED_CAST")
        val subject = subjects.getOrPut(key) { PublishSubject.create<T>() } as PublishSubject<T>
        // onNext runs each observer on the thread that called setSetting, whatever subscribeOn was
        // given.
        subject.onNext(value)

    }

    override fun observeSetting(setting: SettingsConstant.Key): Observable<Any> {
        @Suppress("UNCHECKED_CAST")
        val subject = subjects.getOrPut(setting) { PublishSubject.create<Any>() } as PublishSubject<Any>
        // ObservableHide keeps callers from casting the stream back to the subject and emitting
        // into it themselves.
        val observable = ObservableHide(subject)
            .subscribeOn(io.reactivex.rxjava3.schedulers.a_2.b)

        return observable
    }
}
