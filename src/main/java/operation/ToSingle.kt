package operation

import app.network.operation.OperationFactory
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/** Runs the request when the Single is subscribed to. */
fun <T : Any> Callable<T>.toSingle(): Single<T> = OperationFactory.createOperation(this)
