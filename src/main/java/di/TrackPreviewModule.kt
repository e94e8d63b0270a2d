/*
 * Koin module binding each datasource and use-case interface to its implementation, built from one
 * get() dependency; only the repository is one shared single, the others are new per request.
 */
package di

import datasource.RemoteSource
import datasource.RemoteSourceImpl
import datasource.SourceRepository
import datasource.SourceRepositoryImpl

import org.koin.dsl.module

import usecase.GetUseCase
import usecase.GetUseCaseImpl
import usecase.ObserveUseCase
import usecase.ObserveUseCaseImpl

val trackPreviewModule = module {
    factory<RemoteSource> { RemoteSourceImpl(get()) }
    single<SourceRepository> { SourceRepositoryImpl(get()) }
    factory<GetUseCase> { GetUseCaseImpl(get()) }
    factory<ObserveUseCase> { ObserveUseCaseImpl(get()) }
}
