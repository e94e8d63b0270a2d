// Stand-ins for kotlinx.coroutines' internals (kept internal by the library) under the names that a
// shrinker gave them: t_2 a segment of a concurrent list, e_2.a the exception handlers that the
// platform registers (found through ServiceLoader, as the library does), f the exception that
// carries a failed coroutine's context.
package gj

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class t_2

object e_2 {
    @JvmField
    val a: List<CoroutineExceptionHandler> = ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}

class f(private val context: CoroutineContext) : RuntimeException() {
    override val message: String get() = context.toString()
}
