/*
 * A fragment plugin that, once the host fragment's view exists, looks up the fragment registered
 * under R.id.castButtonButton through fragment.n() and hands it Kind.AlphaKind when it is a
 * KindVisitor. Otherwise it reports through q_2.k and stops. The remaining callbacks do nothing
 * beyond their super calls, and onCreateView returns null, so the plugin adds no view of its own.
 */
package app.player.behavior

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.q_2
import androidx.fragment.app.n_2

import app.model.kind.Kind
import app.model.kind.KindVisitor
import app.plugins.FragmentPlugin

import com.e247.telmore.R

class ColorChangeChromecastButtonBehavior(
    private val fragment: n_2
) : FragmentPlugin {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val castButton = fragment.n().findFragmentById(R.id.castButtonButton)
        // The is-check also smart-casts castButton for the call below, and a null lookup fails it
        // too, so a missing button ends in the report and early return instead of a crash.
        if (castButton !is KindVisitor) {
            q_2.k("ColorChangeChromecastButtonFragmentBehavior requires a castButton fragment, don't add the beghavior otherwise")
            return
        }

        castButton.onAlphaKind(Kind.AlphaKind)
    }

    override fun attach() {}

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onDestroyView() {}

    override fun onDestroy() {}

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onActivityCreated() {

    }
}
