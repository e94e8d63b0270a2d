/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package app.bribelix

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class FragmentAccessor(public val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  public override operator fun invoke(): Fragment = fragment
}
