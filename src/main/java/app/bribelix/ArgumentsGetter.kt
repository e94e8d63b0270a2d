/*
 * Supplies a fragment's arguments Bundle when called. If the fragment has no arguments, it throws
 * IllegalStateException instead of returning null.
 */
package app.bribelix

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class ArgumentsGetter(public val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
  public override operator fun invoke(): Bundle =
      fragment.getArguments() ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
