/*
 * Koin definition that builds LoginPropertiesProvider from one get()-resolved dependency.
 */
package app.di16

import app.analytics2.LoginPropertiesProvider
import org.koin.core.definition.Definition

val AuthDefinition: Definition<LoginPropertiesProvider> = {
    LoginPropertiesProvider(
        get()
    )
}
