/*
 * Models what an error page shows and what its button does. ErrorState holds fixed text and one
 * action. NetworkObserverViewModel starts watching connectivity as soon as it is built and runs
 * errorAction on the first CONNECTED state, separately from its button's clickAction.
 */
package app.errorstate

import app.mapping.NetworkStateBuilder
import app.rx.subscribeSingleOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

sealed class ErrorStateViewModel : ErrorState {

    data class ErrorState(
        private val errorAction: () -> Unit,
        override val errorMessageTitle: String,
        override val errorMessageSubTitle: String,
        override val hasErrorAction: Boolean,
        override val errorActionName: String
    ) : ErrorStateViewModel() {

        override fun performAction() {
            errorAction.invoke()
        }
    }

    data class NetworkObserverViewModel(
        private val observeNetworkUseCase: NetworkStateBuilder,
        private val clickAction: () -> Unit,
        private val errorAction: () -> Unit,
        override val errorMessageTitle: String,
        override val errorMessageSubTitle: String = "",
        override val hasErrorAction: Boolean = true,
        override val errorActionName: String,
        private val disposables: CompositeDisposable?
    ) : ErrorStateViewModel() {

        private val connectionSubscription: Disposable

        /**
         * Only the first CONNECTED value is used; if the stream ends without one, singleOrError
         * signals an error instead of a value.
         */
        init {
            // subscribe to the connection change so we get notified when internet comes back
            connectionSubscription =
                observeNetworkUseCase
                    .build()
                    .filter(ConnectedPredicate)
                    .take(1)
                    .singleOrError()
                    .subscribeSingleOnMainThread {
                    errorAction.invoke()
                }

            // When disposables is null, the subscription is held only in connectionSubscription,
            // so no caller composite can cancel it.
            this.disposables?.add(connectionSubscription)
        }
        override fun performAction() {
           clickAction.invoke()
        }
    }
}
