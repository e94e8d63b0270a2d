package usecase

/** The core's function types under the use-case names that these callers give them. */
typealias ActionUseCase = app.core.function.Action

typealias ValueConsumer<T> = app.core.function.Consumer<T>

typealias CompletableUseCase<P> = app.core.function.CompletableMapper<P>
