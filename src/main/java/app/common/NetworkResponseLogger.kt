package app.common

import app.mapping.NetworkStateResolver
import io.reactivex.rxjava3.functions.Consumer
import logging.ErrorLogger

/** Logs a failure of the resolver's airplane-mode polling; the state stays as it was. */
class NetworkResponseLogger(val id: Int, val resolver: NetworkStateResolver) : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.log(t)
}
