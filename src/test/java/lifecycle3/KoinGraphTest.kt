package lifecycle3

import androidx.test.core.app.ApplicationProvider
import music.app_telmore.TelmoreApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.error.NoBeanDefFoundException
import org.koin.mp.KoinPlatformTools
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionThatTheProgramStartsWithFindsItsInputs() {
        ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val koin = KoinPlatformTools.defaultContext().get()
        val root = koin.scopeRegistry.rootScope

        // A definition that takes parameters (the pages' view models: a breadcrumb, a content link, ...)
        // gets one of each type that it reads, so that its other inputs are looked up too.
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == root.scopeQualifier }
            // The user's own page, which no screen opens: its ProfileSettingsNavigator has no implementation (README).
            .filter { it.primaryType != profile.MeViewModel::class }
            .mapNotNull { definition ->
                val error = runCatching { root.get<Any>(definition.primaryType, definition.qualifier) { AnyParameters() } }.exceptionOrNull()
                generateSequence(error) { it.cause }.filterIsInstance<NoBeanDefFoundException>().lastOrNull()
                    ?.let { "${definition.primaryType.qualifiedName} <- ${Regex("type '([^']+)'").find(it.message!!)!!.groupValues[1]}" }
            }.toSortedSet()

        assertTrue("missing definitions: $missing", missing.isEmpty())
    }

    /**
     * Answers each parameter read by index (or as the app's holders' first of a type) with a value of the asked
     * type; a read by type alone finds those. It is Koin's holder and the app's (um0.a_2), so the definitions get it itself.
     */
    private class AnyParameters(private val given: MutableList<Any?> = mutableListOf()) : um0.a_2(given) {
        @Suppress("UNCHECKED_CAST")
        override fun <T> elementAt(i: Int, clazz: KClass<*>): T = valueOf(clazz).also { given.add(it) } as T

        @Suppress("UNCHECKED_CAST")
        override fun <T> first(clazz: KClass<*>): T = (getOrNull(clazz) ?: valueOf(clazz).also { given.add(it) }) as T

        private fun valueOf(type: KClass<*>): Any = when {
            type == String::class -> ""
            type == Int::class -> 0
            type == Long::class -> 0L
            type == Boolean::class -> false
            type.java.isEnum -> type.java.enumConstants.first()
            type.objectInstance != null -> type.objectInstance!!
            type.isSealed -> valueOf(type.sealedSubclasses.first())
            type == List::class -> emptyList<Any>()
            type.java.isInterface -> Proxy.newProxyInstance(type.java.classLoader, arrayOf(type.java)) { proxy, method, arguments ->
                when (method.name) {
                    "equals" -> proxy === arguments?.firstOrNull()
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> type.simpleName
                    else -> null
                }
            }
            else -> unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type.java)
        }

        private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    }
}
