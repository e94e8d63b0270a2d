package app.mix

import app.chartpage.mix.RalriNorRepository
import app.content.ralrinor.RalriNorContentRepository
import app.mix.loaders.MixCategorySource
import app.mix.loaders.MixItemSource
import app.mix.loaders.MixRootSource
import daltenex.RalriNorCategoryLoader
import daltenex.RalriNorCategoryPageLoader
import daltenex.RalriNorPageLoader
import org.koin.core.module.Module
import org.koin.dsl.module
import ralrinor.category.RalriNorArgsFunction
import ralrinor.category.RalriNorArgsMapper
import ralrinor.category.RalriNorCategoryFunction
import ralrinor.category.RalriNorCategoryMapper
import ralrinor.category.RalriNorCategoryProvider
import ralrinor.category.RalriNorProvider

/**
 * The mix radio pages' sources, which no module of the first commit registers: the three back-end
 * loaders (all mix radios, one category, a category's further pages), the repository over them and
 * the functions that RalriNorPageInteractor (showAllModule's RalriNorPageProcessor) takes.
 */
val mixRadioModule: Module = module {
    factory<MixRootSource> { RalriNorPageLoader(get(), get()) }
    factory<MixCategorySource> { RalriNorCategoryLoader(get(), get()) }
    factory<MixItemSource> { RalriNorCategoryPageLoader(get(), get()) }
    factory<RalriNorContentRepository> { RalriNorRepository(get(), get(), get()) }
    factory<RalriNorProvider> { RalriNorCategoryProvider(get()) }
    factory<RalriNorCategoryFunction> { RalriNorCategoryMapper(get()) }
    factory<RalriNorArgsFunction> { RalriNorArgsMapper(get()) }
}
