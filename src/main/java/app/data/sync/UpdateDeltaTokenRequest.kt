/*
 * Pairs a DeltaTokenType with its string value to carry as one request.
 */
package app.data.sync

data class UpdateDeltaTokenRequest(
    val type: DeltaTokenType,
    val value: String,
)
