/*
 * Mirrors RepeatModeLoader for the saving side, but also holds a PreferenceStore alongside the
 * PreferenceProvider for the repeat mode. The mode comes lazily from a MultiTask bound to this
 * saver, then a Boolean derived from dataSource decides, through SaveModeCompletionMapper, whether
 * the RepeatModeAction's Completable runs first.
 */
package app.repeat

import io.reactivex.rxjava3.core.Single

import format.EndReasonFormatter

import music.settings_api.data.SettingsConstant

import player.remote.RepeatModeAction

import app.tasks.MultiTask

import app.settings.usecase.SettingValueSource as PreferenceProvider
import app.settings.usecase.SettingUpdateSink as PreferenceStore

import app.downloads.stop.BooleanSupplier
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

internal class RepeatModeSaver(
    @JvmField val modeProvider: PreferenceProvider<SettingsConstant.Repeat.Mode>,
    @JvmField val modeStore: PreferenceStore<SettingsConstant.Repeat.Mode>,
    val dataSource: BooleanSupplier,
    val completableBuilder: RepeatModeAction,
) : RepeatModeWriter {
    /**
     * The mode returned by the callable is the value emitted, not a fresh read; it appears only
     * after the optional action completes, and an error from the action or the callable fails the
     * Single.
     */
    override fun build(): Single<SettingsConstant.Repeat.Mode> = SingleFromCallable<SettingsConstant.Repeat.Mode>(MultiTask(2, this) as java.util.concurrent.Callable<SettingsConstant.Repeat.Mode>).flatMap { mode ->
        EndReasonFormatter.asSingle(dataSource).flatMapCompletable(SaveModeCompletionMapper(this)).toSingleDefault(mode)
    }
}
