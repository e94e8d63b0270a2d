package usecase

/** The core's function types under the use-case names that these callers give them. */
typealias ActionUseCase = app.core.function.Action

typealias ValueConsumer<T> = app.core.function.Consumer<T>

typealias CompletableUseCase<P> = app.core.function.CompletableMapper<P>

typealias ValueProvider<T> = app.core.function.Supplier<T>

typealias SupplierUseCase<T> = app.core.function.Supplier<T>
typealias InputUseCase<T> = app.core.function.ObservableSupplier<T>

typealias UseCase<P, T> = app.core.function.Mapper<P, T>

typealias SourceUseCase<T> = app.core.function.Consumer<T>

/** A use case run for its effect on the given input; the Completable ends when it is done. */
interface CommandUseCase<P> {
    fun execute(input: P): io.reactivex.rxjava3.core.Completable
}

/** A use case whose one result for the given input comes as a Single. */
interface SingleUseCase<P, T : Any> {
    fun execute(input: P): io.reactivex.rxjava3.core.Single<T>
}
