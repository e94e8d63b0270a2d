/*
 * Returns an empty Optional when the number truncates to zero with toInt, so 0.5 gives empty;
 * otherwise returns the held token.
 */
package app.sync

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class DeltaTokenSelectorTwo(val token: Optional<String>): Function<Number, Optional<String>> {
  override fun apply(t: Number): Optional<String> {
    return if (t.toInt() == 0) Optional.empty() else token
  }

}
