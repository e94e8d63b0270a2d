/*
 * Returns the fragment's arguments each time it is invoked; null arguments raise
 * IllegalStateException.
 */
package settings.downloadquality

import android.os.Bundle
import androidx.fragment.app.Fragment

class BundleArgumentsGetter(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
