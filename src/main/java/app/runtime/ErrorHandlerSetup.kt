/*
 * Installs a process-wide RxJava error handler that sorts each undeliverable error by type.
 * UndeliverableException is logged as a wrapped IllegalStateException, network and interruption
 * errors are dropped, and anything else goes to the current thread's uncaught-exception handler.
 */
package app.runtime

import app.logging.ErrorLogger
import app.initializer.AppInitializer
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

class ErrorHandlerSetup : AppInitializer {
    override fun initialize() {
        RxJavaPlugins.setErrorHandler(Consumer<Throwable> { throwable ->
            when {
                // Checked first and by the outer type only, so an UndeliverableException wrapping
                // an IOException is logged here rather than silently ignored.
                throwable is UndeliverableException -> {
                    ErrorLogger.log(IllegalStateException("Undeliverable exception received, ignore: ${throwable.message}"))
                }

                // Network and interruption errors are ignored.
                throwable is IOException
                        || throwable is SocketException
                        || throwable is InterruptedException -> {
                }

                else -> {
                    // Hands the error to the thread's own uncaught-exception handler, so it is
                    // treated like any other uncaught throw on that thread.
                    Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable)
                }
            }
        })
    }
}
