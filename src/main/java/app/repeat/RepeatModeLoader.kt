/*
 * Supplies the repeat mode as a Single, possibly running a RepeatModeAction before emitting it.
 * The mode comes lazily from an IndexedCallback bound to this loader; a Boolean derived from
 * dataSource then goes through LoadModeCompletionMapper to decide whether the action's Completable
 * runs.
 */
package app.repeat

import io.reactivex.rxjava3.core.Single

import callbacks.IndexedCallback

import format.EndReasonFormatter

import music.settings_api.data.SettingsConstant

import player.remote.RepeatModeAction

import app.settings.usecase.SettingValueSource as PreferenceStore

import app.downloads.stop.BooleanSupplier
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

internal class RepeatModeLoader(
    @JvmField val modeStore: PreferenceStore<SettingsConstant.Repeat.Mode>,
    val dataSource: BooleanSupplier,
    val completableBuilder: RepeatModeAction,
) : RepeatModeReader {
    /**
     * toSingleDefault re-emits the mode read first, only after that Completable completes; an
     * error there fails the Single.
     */
    override fun build(): Single<SettingsConstant.Repeat.Mode> = SingleFromCallable<SettingsConstant.Repeat.Mode>(IndexedCallback(2, this) as java.util.concurrent.Callable<SettingsConstant.Repeat.Mode>).flatMap { mode ->
        EndReasonFormatter.asSingle(dataSource).flatMapCompletable(LoadModeCompletionMapper(this)).toSingleDefault(mode)
    }
}
