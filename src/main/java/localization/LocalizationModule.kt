package localization

import app.resources.ContextStringResolver
import app.resources.StringResolver
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's strings, read from the application's resources. */
val localizationModule = module {
    single<StringResolver> { ContextStringResolver(androidContext()) }
}
