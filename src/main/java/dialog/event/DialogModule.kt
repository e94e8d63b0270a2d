package dialog.event

import app.sleeptimer.source.SleepTimerSource
import app.sleeptimer.source.SleepTimerSourceImpl
import dialogsource.CrossfadeDialogEventSubject
import navigation.DialogNavigator
import org.koin.dsl.bind
import org.koin.dsl.module
import usecase.ObserveDisplayAlertDialogUsecase

/**
 * The app's dialog stream: one DialogEventSubject that DialogNavigator raises dialogs on and that
 * ObserveDisplayAlertDialogUsecase hands to the activity's DialogPresenter; and the toast stream,
 * one DialogEventTypeSubject that the activity's ToastActivityDelegate reads as its SleepTimerSource;
 * and the crossfade dialog's requests, which the activity's LifecyclePresenter reads.
 */
val dialogModule = module {
    single { DialogEventSubject() }
    single { DialogNavigator(get()) }
    factory { ObserveDisplayAlertDialogUsecase(get()) }
    single { DialogEventTypeSubject() } bind DialogEventSource::class
    factory<SleepTimerSource> { SleepTimerSourceImpl(get()) }
    single { CrossfadeDialogEventSubject() } bind dialogsource.DialogEventSource::class
}
