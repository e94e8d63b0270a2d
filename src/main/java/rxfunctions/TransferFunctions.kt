package rxfunctions

import cast.state.TransferState
import io.reactivex.rxjava3.functions.Predicate

/**
 * Filters over the cast state-transfer stream.
 */
object TransferFunctions {
    /** Passes a failed transfer, after which the cast session is to be reconnected. */
    @JvmField
    val FILTER = Predicate<TransferState> { it is TransferState.Failed }
}
