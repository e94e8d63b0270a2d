package dialog.event

import navigation.DialogNavigator
import org.koin.dsl.module
import usecase.ObserveDisplayAlertDialogUsecase

/**
 * The app's dialog stream: one DialogEventSubject that DialogNavigator raises dialogs on and that
 * ObserveDisplayAlertDialogUsecase hands to the activity's DialogPresenter.
 */
val dialogModule = module {
    single { DialogEventSubject() }
    single { DialogNavigator(get()) }
    factory { ObserveDisplayAlertDialogUsecase(get()) }
}
