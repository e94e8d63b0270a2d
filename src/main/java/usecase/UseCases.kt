package usecase

/** The core's function types under the use-case names that these callers give them. */
typealias ActionUseCase = app.core.function.Action

typealias ValueConsumer<T> = app.core.function.Consumer<T>

typealias CompletableUseCase<P> = app.core.function.CompletableMapper<P>

typealias ValueProvider<T> = app.core.function.Supplier<T>

typealias SupplierUseCase<T> = app.core.function.Supplier<T>

typealias UseCase<P, T> = app.core.function.Mapper<P, T>

typealias SourceUseCase<T> = app.core.function.Consumer<T>
