/*
 * Supplies the fragment's arguments on demand, and throws IllegalStateException when none were
 * set.
 */
package app.playlist.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class BundleProvider( val fragment: Fragment ) : ()->Bundle
{
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException( "Fragment $fragment has null arguments" )
}
