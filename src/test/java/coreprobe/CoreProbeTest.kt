package coreprobe

import androidx.test.core.app.ApplicationProvider
import music.app_telmore.TelmoreApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoBeanDefFoundException
import org.koin.dsl.module
import org.koin.dsl.bind

@RunWith(RobolectricTestRunner::class)
class CoreProbeTest {
    @Test
    fun probe() {
        ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val k = GlobalContext.get()
        val out = StringBuilder()
        val seen = mutableSetOf<String>()
        for (i in 0 until 80) {
            try {
                org.robolectric.Robolectric.buildActivity(music.navigation_ui.activity.MainNavigationActivity::class.java).setup()
                out.append("CREATED after ${seen.size} fakes\n"); break
            } catch (e: Throwable) {
                val nb = generateSequence(e) { it.cause }.firstOrNull { it is NoBeanDefFoundException }
                if (nb == null) { out.append("OTHER: $e\n"); generateSequence(e) { it.cause }.forEach { out.append("  cause: ${it.javaClass.name}: ${it.message?.take(300)}\n"); it.stackTrace.take(6).forEach { s -> out.append("      at $s\n") } }; break }
                val m = Regex("type '([^']+)'").find(nb.message ?: "")?.groupValues?.get(1) ?: break
                if (!seen.add(m)) { out.append("REPEAT $m\n"); break }
                out.append("UNBOUND $m\n")
                val cls = Class.forName(m.substringBefore('<'))
                val fake: Any = if (cls.isInterface) java.lang.reflect.Proxy.newProxyInstance(cls.classLoader, arrayOf(cls)) { _, meth, _ ->
                    when (meth.returnType) {
                        io.reactivex.rxjava3.core.Observable::class.java -> io.reactivex.rxjava3.core.Observable.never<Any>()
                        io.reactivex.rxjava3.core.Single::class.java -> io.reactivex.rxjava3.core.Single.never<Any>()
                        io.reactivex.rxjava3.core.Completable::class.java -> io.reactivex.rxjava3.core.Completable.never()
                        java.lang.Boolean.TYPE -> false
                        else -> null
                    } } else { out.append("  (class, not interface)\n"); break }
                k.loadModules(listOf(module { single<Any> { fake } bind (cls.kotlin as kotlin.reflect.KClass<Any>) }))
            }
        }
        java.io.File("/tmp/core-probe.txt").writeText(out.toString())
    }
}
