/*
 * Receives delta token types, with the same shape as TokenTypeProvider.
 */
package app.sync

import app.data.sync.DeltaTokenType
import app.core.function.Consumer

interface TokenTypeSource : Consumer<DeltaTokenType>
