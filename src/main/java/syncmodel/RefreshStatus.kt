package syncmodel

import app.data.sync.DeltaTokenType

/** Whether the full refresh of one kind of favourites is due. */
sealed class RefreshStatus {
    abstract val type: DeltaTokenType

    data class Due(override val type: DeltaTokenType) : RefreshStatus()

    data class NotDue(override val type: DeltaTokenType) : RefreshStatus()
}
