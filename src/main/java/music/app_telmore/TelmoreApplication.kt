package music.app_telmore

import a5.o_2
import androidx.work.Configuration
import com.e247.telmore.R
import app.config2.AppConfig
import rf.b_2
import app.setup.AppModules
import app.ui.typography.TextStyles
import logging.ErrorLogger
import logging.FileLogger
import y1.z_2

/**
 * WorkManager starts with its default configuration on first use (in an app build, the libraries'
 * merged manifest starts it through androidx.startup's provider, which the host doesn't run).
 */
open class TelmoreApplication : AppModules(), Configuration.Provider {

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** The app's log also goes to its files (the crash log that the settings' developer entry shares). */
    override fun onCreate() {
        ErrorLogger.loggers.add(FileLogger(this))
        super.onCreate()
    }

    override fun appConfig() = AppConfig()

    /**
     * Eight styles built from four fonts, each font loaded once and shared between styles. In
     * every style the second o_2.L value is at least the first, e.g. 32 and 40.
     */
    override fun textStyles(): TextStyles {
        val extraBold = ac.a_2.b(b_2.b(R.font.extra_bold))
        val semiBold = ac.a_2.b(b_2.b(R.font.semibold))
        val regular = ac.a_2.b(b_2.b(R.font.regular))
        val bold = ac.a_2.b(b_2.b(R.font.bold))
        return TextStyles(
            z_2(0L, o_2.L(32), extraBold, o_2.L(40), 16646109),
            z_2(0L, o_2.L(20), bold, o_2.L(32), 16646109),
            z_2(0L, o_2.L(16), semiBold, o_2.L(24), 16646109),
            z_2(0L, o_2.L(14), semiBold, o_2.L(20), 16646109),
            z_2(0L, o_2.L(16), regular, o_2.L(24), 16646109),
            z_2(0L, o_2.L(12), semiBold, o_2.L(16), 16646109),
            z_2(0L, o_2.L(12), regular, o_2.L(16), 16646109),
            z_2(0L, o_2.L(11), regular, o_2.L(12), 16646109),
        )
    }
}
