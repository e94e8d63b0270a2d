package session

import app.sync3.PresenceFlagGetter
import app.sync3.PresenceGetter
import battery.BatteryStatusHandler
import battery.DockStateHandler
import org.koin.dsl.module

/**
 * Whether a session token is stored, read from the session token store; the diagnostics session
 * (one for the process) and its dock state handler.
 */
val sessionModule = module {
    factory<PresenceFlagGetter> { PresenceGetter(get()) }
    single<Session> { SessionLog() }
    factory<BatteryStatusHandler> { DockStateHandler(get()) }
}
