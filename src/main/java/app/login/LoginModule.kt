package app.login

import app.auth.login.AppRedirectHandler
import app.auth.login.RedirectHandler
import dialog.event.DialogEventFactory
import dialog.event.DialogEventFactoryContract
import org.koin.dsl.module

/** What the launcher's login presenter takes and no loaded module binds. */
val loginModule = module {
    factory<DialogEventFactoryContract> { DialogEventFactory(get()) }
    factory<RedirectHandler> { AppRedirectHandler(get(), get(), get(), get(), get()) }
}
