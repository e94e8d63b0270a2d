package deltatoken

import app.data.sync.DeltaTokenType

/** The token that the back end gave with the last delta of one kind of favourites. */
data class DeltaToken(val type: DeltaTokenType, val token: String)
