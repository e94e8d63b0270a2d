/*
 * Supplies the fragment's arguments Bundle, reading it on each call rather than at construction.
 */
package music.profiles_ui.add_profile2

import android.os.Bundle
import androidx.fragment.app.Fragment
import music.profiles_ui.add_profile.CreateProfileFragment

class CreateProfileArgumentsProvider(fragment: CreateProfileFragment) : Function0<Bundle> {

    private val fragment: Fragment = fragment

    override fun invoke(): Bundle {
        val result = fragment.arguments

        // Arguments set after this provider was made are still seen, and absent ones fail at once
        // with the fragment named in the message.
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
