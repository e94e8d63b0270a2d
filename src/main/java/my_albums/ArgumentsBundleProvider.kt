/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException if the
 * fragment has none.
 */
package my_albums

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
