/*
 * Registers the ContentPlayableSource binding with Koin.
 */
package app.di28

import app.playable.ContentPlayableResolver
import app.playable.ContentPlayableSource
import org.koin.dsl.module

val appModule = module {
    // As a factory, every lookup builds a new ContentPlayableResolver, and Koin resolves each
    // get() by the parameter's type.
    factory<ContentPlayableSource> {
        ContentPlayableResolver(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
