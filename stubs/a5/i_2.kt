// Stand-in for runtime-livedata's observeAsState (a5.i_2.v) under the name that a shrinker gave it, as the compiled screens call it, and for
// XLog's default clean-up (a5.i_2()); hands on to the observeAsState of stubs/androidx/compose/runtime/livedata and to XLog.
package a5

import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

object i_2 {
    /** Called, XLog's default clean-up of old log files, which the app's file logger takes under the same shrunk name. */
    operator fun invoke(): com.elvishew.xlog.printer.file.clean.CleanStrategy =
        com.elvishew.xlog.internal.DefaultsFactory.createCleanStrategy()

    @JvmStatic
    fun <T> v(data: LiveData<T>, composer: j0.k_2): State<T?> = composer.call { data.observeAsState() }

    /** The same, as the screens in source form call it. */
    @androidx.compose.runtime.Composable
    fun <T> v(data: LiveData<T>): State<T?> = data.observeAsState()
}
