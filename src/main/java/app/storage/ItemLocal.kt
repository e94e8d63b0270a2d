package app.storage

import app.core.function.Mapper
import app.data.sync.DeltaTokenType
import java.util.Optional

/** Reads the delta token that the last sync of a kind of favourites stored, if any. */
interface ItemLocal : Mapper<DeltaTokenType, Optional<String>>
