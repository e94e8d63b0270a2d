/*
 * Fragment plugin that, once the view exists, attaches a KeyboardShownListener to the text field's
 * view tree. From then on, layout passes show or hide the keyboard as the field's visibility
 * changes. All other callbacks do nothing or defer to FragmentPlugin.
 */
package ui.edittext

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import kotlin.jvm.internal.Ref

public class TextFieldPresenter(
    private val textFiledProvider: EditTextProvider
) : FragmentPlugin {

    override fun attach() { /* no-op */ }

    override fun onCreate(savedInstanceState: Bundle?) { /* no-op */ }

    override fun onActivityCreated() { /* no-op */ }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editTextField = textFiledProvider.clearButton

        // A new BooleanRef starts false, so the first layout pass with the field visible asks for
        // the keyboard.
        val keyboardShown = Ref.BooleanRef()

        // The ref is shared with the listener, which both sets and resets it. Its state therefore
        // carries over between layout callbacks.
        val listener = KeyboardShownListener(editTextField, keyboardShown)

        // The observer is taken from the field, so the listener runs on each global layout of the
        // field's view tree.
        editTextField.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onStart() { /* no-op */ }

    override fun onResume() { /* no-op */ }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Nothing happens on pause; the listener hides the keyboard only when the field stops being
     * visible.
     */
    override fun onPause() {
        /* no-op */
    }

    override fun onStop() {
        /* no-op */
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() { /* no-op */ }

    override fun onDestroy() { /* no-op */ }
}
