/*
 * Sealed set of three singleton transfer outcomes, so a when over them can be exhaustive.
 */
package cast.state

sealed class TransferState {
    object Pending : TransferState()
    object Completed : TransferState()
    object Failed : TransferState()
}
