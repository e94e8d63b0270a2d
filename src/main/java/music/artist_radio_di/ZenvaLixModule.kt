package music.artist_radio_di

import app.contentpreview.ContentPreviewLoader
import app.contentpreview.ContentPreviewSource
import contextmenu.loader.ContextMenuLoader
import contextmenu.loader.ContextMenuLoaderFunction
import org.koin.core.module.Module
import org.koin.dsl.module

internal val zenvaLixModule: Module =
    module {

        // Factory bindings give every injection its own new instance.
        factory<ContentPreviewSource> {
            ContentPreviewLoader(get())
        }

        factory<ContextMenuLoaderFunction> {
            // All four constructor arguments are resolved from the Koin graph by type.
            ContextMenuLoader(get(), get(), get(), get())
        }
    }
