package app.koin.application

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * A function on Module, so it can be applied directly to a Koin module.
 */
internal class ApplicationModule(application: Application) : (Module) -> Unit {

    /**
     * Held as Context, but always constructed from an Application.
     */
    val context: Context = application

    // The application instance is resolvable both as Context and as Application.
    override operator fun invoke(module: Module) {
        module.single<Application> { context as Application } binds arrayOf(Context::class, Application::class)
    }
}
