/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package app.playlist.page

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class RequiredArgumentsBundle(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle {
    return fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
  }
}
