package app.network

import app.mapping.ConnectionState
import app.mapping.NetworkStateFactory
import io.reactivex.rxjava3.core.Single

/** The connection state as it is when the Single is subscribed to. */
fun NetworkStateFactory.toNetworkStateSingle(): Single<ConnectionState> = Single.fromCallable(::get)
