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

@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionThatTheProgramStartsWithFindsItsInputs() {
        ApplicationProvider.getApplicationContext<TelmoreApplication>()
        val koin = KoinPlatformTools.defaultContext().get()
        val root = koin.scopeRegistry.rootScope

        // Resolved without parameters: a definition that takes some may fail for want of them, not of a definition.
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == root.scopeQualifier }
            .mapNotNull { definition ->
                val error = runCatching { root.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
                generateSequence(error) { it.cause }.filterIsInstance<NoBeanDefFoundException>().lastOrNull()
                    ?.let { "${definition.primaryType.qualifiedName} <- ${Regex("type '([^']+)'").find(it.message!!)!!.groupValues[1]}" }
            }.toSortedSet()

        assertTrue("missing definitions: $missing", missing.isEmpty())
    }
}
