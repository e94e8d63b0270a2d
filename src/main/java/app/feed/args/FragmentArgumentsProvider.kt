/*
 * Acts as a function object that returns the fragment's E bundle, throwing IllegalStateException
 * when it is null.
 */
package app.feed.args

import android.os.Bundle
import androidx.fragment.app.n_2

class FragmentArgumentsProvider(private val fragment: n_2) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.E
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
