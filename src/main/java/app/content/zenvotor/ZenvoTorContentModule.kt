package app.content.zenvotor

import app.chartpage.content.ZenvoTorRepository
import app.mitebex.ZenvoTorCategoryItemsSource
import app.mitebex.ZenvoTorCategoryLinkByIdSource
import app.mitebex.ZenvoTorCategoryLoader
import app.mitebex.ZenvoTorCategoryPreviewByIdSource
import app.mitebex.ZenvoTorCategoryPreviewSource
import org.koin.dsl.module

/**
 * The live radio content repository over its five app/mitebex sources (category page, its radios,
 * the category by category id, by live radio id, and the category preview by id), which no module
 * of the first commit binds.
 */
val zenvoTorContentModule = module {
    single<ZenvoTorContentRepository> {
        ZenvoTorRepository(
            ZenvoTorCategoryPreviewSource(get(), get()),
            ZenvoTorCategoryItemsSource(get(), get()),
            ZenvoTorCategoryLoader(get()),
            ZenvoTorCategoryLinkByIdSource(get()),
            ZenvoTorCategoryPreviewByIdSource(get(), get())
        )
    }
}
