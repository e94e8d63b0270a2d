/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none set.
 */
package feedback.type

import androidx.fragment.app.Fragment

private class FragmentArgsProvider(private val fragment: Fragment) : Function0<android.os.Bundle> {

   override operator fun invoke(): android.os.Bundle {
      return fragment.arguments
         ?: throw IllegalStateException("Fragment $fragment has null arguments")
   }
}
