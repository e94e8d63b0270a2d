package flags

import io.reactivex.rxjava3.core.Single
import player.control.FlagSupplier

/** The flag's value, read when the Single is subscribed. */
fun FlagSupplier.observeFlag(): Single<Boolean> = Single.fromCallable(::get)
