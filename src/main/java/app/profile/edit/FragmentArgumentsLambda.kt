package app.profile.edit

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments and fails when none were set
internal class FragmentArgumentsLambda(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Throws with the fragment named in the message instead of returning null arguments.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
