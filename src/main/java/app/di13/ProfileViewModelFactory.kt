/*
 * Builds a PlayerSettingsViewModel for Koin from nineteen dependencies resolved from the scope by
 * type, with no caller parameters. Eighteen of them are fetched into typed locals, among them
 * paired repeat and shuffle setting sources and three key setting streams. The last one is
 * resolved inline as the final constructor argument. The locals are passed in an order that
 * differs from the fetch order, so each value reaches its slot through its local's name rather
 * than its fetch position.
 */
package app.di13

import app.flow2.ActionHandler
import app.notification.ShuffleModeChangeSink
import app.flow2.ActionSource
import app.flow2.ResultBuilder
import app.playback.ObserveCurrentLyricsId
import app.playersettings.PlayerSettingsViewModel
import app.analytics.Analytics
import app.repeat.RepeatModeReader
import app.repeat.RepeatModeWriter
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource
import app.shuffle.settings.ShuffleModeSingleFactory
import app.sync3.BooleanSource
import app.tracking.TrackingEventSink
import kotlin.jvm.internal.Lambda
import logging.Logger
import music.settings_api.data.SettingsConstant
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import radio.tracks.usecase.ObservableUseCase

internal object ProfileViewModelFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): PlayerSettingsViewModel {
        var actionHandler: ActionHandler = factory.get()
        var actionSource: ActionSource = factory.get()
        var resultBuilder: ResultBuilder = factory.get()
        // The repeat and shuffle sources share the SettingValueSource class and differ only in
        // their mode type argument.
        var settingValueSource: SettingValueSource<SettingsConstant.Repeat.Mode> = factory.get()
        var repeatModeWriter: RepeatModeWriter = factory.get()
        var secondSettingValueSource: SettingValueSource<SettingsConstant.Shuffle.Mode> = factory.get()
        var shuffleModeSingleFactory: ShuffleModeSingleFactory = factory.get()
        var observableUseCase: ObservableUseCase = factory.get()
        var preferencesSource: Analytics = factory.get()
        // These are three key setting streams for repeat, shuffle and WeldaVik modes. In the
        // constructor call the shuffle stream is passed before the repeat one.
        var keySettingStreamSource: KeySettingStreamSource<SettingsConstant.Repeat.Mode> = factory.get()
        var secondKeySettingStreamSource: KeySettingStreamSource<SettingsConstant.Shuffle.Mode> = factory.get()
        var thirdKeySettingStreamSource: KeySettingStreamSource<SettingsConstant.WeldaVik.Mode> = factory.get()
        var repeatModeReader: RepeatModeReader = factory.get()
        var trackingEventSink: TrackingEventSink = factory.get()
        var profileSource: ShuffleModeChangeSink = factory.get()
        var booleanSource: BooleanSource = factory.get()
        var observeCurrentLyricsId: ObserveCurrentLyricsId = factory.get()
        var playerStateSource: Logger = factory.get()
        // The final argument is resolved inline, so its type comes from the constructor's last
        // parameter rather than from a local. Along the way, the repeat writer follows both
        // setting sources, and the boolean source follows the logger.
        return PlayerSettingsViewModel(actionHandler, actionSource, resultBuilder, settingValueSource, secondSettingValueSource, repeatModeWriter, shuffleModeSingleFactory, observableUseCase, preferencesSource, secondKeySettingStreamSource, keySettingStreamSource, thirdKeySettingStreamSource, repeatModeReader, trackingEventSink, profileSource, observeCurrentLyricsId, playerStateSource, booleanSource, factory.get())
    }
}
