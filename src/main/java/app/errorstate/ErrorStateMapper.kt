/*
 * Turns a failure into an ErrorStateViewModel by reading its ErrorCode and picking the titles,
 * texts and button action for that case. A throwable that is not a QueryErrorThrowable is treated
 * as NETWORK_UNKNOWN_ERROR and falls to the default branch. For the no-connectivity case it checks
 * the current connection state and returns a NetworkObserverViewModel, which runs retryAction by
 * itself once the network is back. Every other case returns a static ErrorState.
 */
package app.errorstate

import app.airplanemode.launcher.AirplaneModeSettingsLauncher
import app.rx.ZenvaLixConfig
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.mapping.NetworkStateFactory
import app.resources.StringResolver
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ErrorStateMapper(
    private val resources: StringResolver,
    private val connectivity: NetworkStateFactory,
    private val navigator: AirplaneModeSettingsLauncher,
    private val retryHandler: ZenvaLixConfig,
    private val networkStatus: NetworkStateBuilder
) : ErrorStateFactory {

    override fun create(
        throwable: Throwable,
        retryAction: () -> Unit,
        canRetry: Boolean,
        disposables: CompositeDisposable?
    ): ErrorStateViewModel {
        // Example: an IOException has no queryError, so it yields NETWORK_UNKNOWN_ERROR and gets
        // the default title with a Try again action.
        var queryError = (throwable as? QueryErrorThrowable)?.queryError
            ?: ErrorCode.NETWORK_UNKNOWN_ERROR
        return when (queryError) {
            ErrorCode.NETWORK_NO_CONNECTIVITY -> {
                // In flight mode the button opens the OS settings through navigator, while the
                // automatic call on reconnect still runs retryAction.
                if (connectivity.get() == ConnectionState.FLIGHT_MODE) {
                    ErrorStateViewModel.NetworkObserverViewModel(
                        networkStatus,
                        navigator::run,
                        retryAction,
                        resources.resolve(R.string.ErrorStateFlightModeTitle),
                        errorActionName = resources.resolve(R.string.ErrorStateActionGoToOsSettings),
                        disposables = disposables
                    )
                } else {
                    // Without flight mode, both the button and the reconnect callback run
                    // retryAction.
                    ErrorStateViewModel.NetworkObserverViewModel(
                        networkStatus,
                        retryAction,
                        retryAction,
                        resources.resolve(R.string.ErrorStatePageNoConnectionTitle),
                        errorActionName = resources.resolve(R.string.TryAgain),
                        disposables = disposables
                    )
                }
            }

            ErrorCode.BACKEND_ERROR -> {
                // The backend-down page sets hasErrorAction to false, so no button action is
                // offered, although retryAction is still stored.
                ErrorStateViewModel.ErrorState(
                    retryAction,
                    resources.resolve(R.string.ErrorStatePageBackendDownTitle),
                    resources.resolve(R.string.ErrorStatePageBackendDownText),
                    false,
                    ""
                )
            }

            ErrorCode.NETWORK_NOT_FOUND -> {
                ErrorStateViewModel.ErrorState(
                    if (canRetry) retryAction else { {
                        retryHandler.navigateUp()
                    }},
                    resources.resolve(R.string.ErrorStatePageNotFoundTitle),
                    "",
                    true,
                    if (canRetry) resources.resolve(R.string.TryAgain) else resources.resolve(R.string.ErrorStateGoBackAction)
                )
            }
            else -> {
                ErrorStateViewModel.ErrorState(
                    retryAction,
                    resources.resolve(R.string.ErrorStatePageDefaultTitle),
                    "",
                    true,
                    resources.resolve(R.string.TryAgain)
                )
            }
        }
    }
}
