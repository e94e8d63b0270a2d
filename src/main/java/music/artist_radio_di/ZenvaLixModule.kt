/*
 * Koin module with two factory bindings, a ContentPreviewSource built as ContentPreviewLoader and
 * a ContextMenuLoaderFunction built as ContextMenuLoader.
 */
package music.artist_radio_di

import app.contentpreview.ContentPreviewLoader
import app.contentpreview.ContentPreviewSource
import contextmenu.loader.ContextMenuLoader
import contextmenu.loader.ContextMenuLoaderFunction
import org.koin.core.module.Module
import org.koin.dsl.module

internal val zenvaLixModule: Module =
    module {

        // A factory builds a new instance on each resolution, and each of the four get() calls
        // must find a binding of its type.
        factory<ContentPreviewSource> {
            ContentPreviewLoader(get(), get(), get(), get())
        }

        factory<ContextMenuLoaderFunction> {
            // The constructor argument is resolved from the Koin graph by type.
            ContextMenuLoader(get())
        }
    }
