/*
 * Shows the cast connection button by registering a data-binding plugin for its layout, receiving
 * the binding in onBound and setting the Chromecast view model as its item. Alpha-kind visits are
 * forwarded to that same view model.
 */
package music.chromecast_ui.button

import androidx.databinding.ViewDataBinding
import chromecast.ChromecastViewModel
import com.e247.telmore.R
import app.ui.binding.CastIconBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.model.kind.Kind
import app.model.kind.KindVisitor
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.plugins.PluginFragment
import app.plugins.PluginHost

class CastButtonFragment : PluginFragment(), BindingCallback<ViewDataBinding>, KindVisitor {

    private val viewModel: ChromecastViewModel by viewModel()

    init {
        PluginHost.addPlugins(
            this,
            FragmentDataBinding(
                this,
                R.layout.cast_connection_button_fragment,
                this
            )
        )
    }

    override fun onAlphaKind(chromecastButtonTheme: Kind.AlphaKind) {
        viewModel.onAlphaKind(chromecastButtonTheme)
    }

    /**
     * The cast throws a ClassCastException unless the layout's binding is a CastIconBinding.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as CastIconBinding).item = viewModel
    }
}
