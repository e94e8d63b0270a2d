package session

import app.sync3.PresenceFlagGetter
import app.sync3.PresenceGetter
import org.koin.dsl.module

/** Whether a session token is stored, read from the session token store. */
val sessionModule = module {
    factory<PresenceFlagGetter> { PresenceGetter(get()) }
}
