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

    /** Definitions whose inputs no file of the build implements yet: the definition's type to the missing type. */
    private val waiting = setOf(
        "app.mediasession2.MediaSessionCallback <- app.playback.VoiceSearchPlaybackUseCase",
        "app.notification.BooleanListener <- app.api.NotificationApi",
        "app.notification.NotificationEnabledProvider <- app.api.NotificationApi",
        "app.notification.NotificationStopListener <- app.api.NotificationApi",
        "app.playback.ObserveCurrentLyricsId <- app.lyrics3.OptionalLyricsSource",
        "app.playersettings.PlayerSettingsViewModel <- app.lyrics3.OptionalLyricsSource",
        "app.flow3.UnitSingleBuilder <- app.flow3.TokenClaimBuilder",
        "player.control.SwitchOnFlagUseCase <- player.control.ConcatCompletableUseCase",
    )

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

        assertTrue("missing definitions: ${missing - waiting}", (missing - waiting).isEmpty())
    }
}
