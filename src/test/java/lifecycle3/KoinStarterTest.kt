package lifecycle3

import android.app.Application
import android.content.Context
import androidx.compose.ui.text.TextStyle
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfigSource
import app.config2.AppConfig
import app.ui.typography.TextStyles
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import y1.z_2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinStarterTest {

    @After
    fun stopContainer() {
        stopKoin()
    }

    @Test
    fun startsTheContainerThatTheProgramResolvesFrom() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val style = z_2(TextStyle.Default)
        val styles = TextStyles(style, style, style, style, style, style, style, style)
        val config = AppConfig()

        KoinStarter(app, { styles }, { config }).initialize()

        // Looked up as the program's startup code does it: the application's Koin scope.
        val scope = fe.a_2.m(app)
        assertSame(app, scope.a<Context>(null, Context::class, null))
        assertSame(styles, scope.a<TextStyles>(null, TextStyles::class, null))
        assertSame(config, scope.a<AppConfigSource>(null, AppConfigSource::class, null))
    }
}
