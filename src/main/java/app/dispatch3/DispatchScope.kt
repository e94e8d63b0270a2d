/*
 * Gives each scope its own Handler: MainScope uses the main looper, and each other object gets a
 * MiscUtils.newBackgroundHandler named after it. Being objects, all seven are singletons, so a
 * scope's handler is created once and then shared.
 */
package app.dispatch3

import android.os.Handler
import android.os.Looper
import j9.MiscUtils

sealed class DispatchScope(val handler: Handler) {
    object MainScope : DispatchScope(Handler(Looper.getMainLooper()))
    object PlayerScope : DispatchScope(MiscUtils.newBackgroundHandler("PlayerScope"))

    data object LyricsReportScope : DispatchScope(MiscUtils.newBackgroundHandler("LyricsReportScope"))
    object QueueDatabaseScope : DispatchScope(MiscUtils.newBackgroundHandler("QueueDatabaseScope"))

    object SteadyStartupScope : DispatchScope(MiscUtils.newBackgroundHandler("SteadyStartupScope"))
    object SteadyBackgroundScope : DispatchScope(MiscUtils.newBackgroundHandler("SteadyBackgroundScope"))

    object MiraVikScope : DispatchScope(MiscUtils.newBackgroundHandler("MiraVikScope"))
}
