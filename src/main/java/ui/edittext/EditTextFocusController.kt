package ui.edittext

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.view.hideKeyboard
import app.plugins.FragmentPlugin
import music.atomic_ui.EditTextClearButton

/**
 * Asks for the keyboard once the view exists, and hides it whenever the list scrolls vertically or
 * the fragment pauses.
 */
public class EditTextFocusController(
    private val viewProvider: RecyclerViewProvider
) : FragmentPlugin {

    private lateinit var recyclerView: RecyclerView
    private lateinit var listener: ScrollListener

    override fun attach() { /* no-op */ }

    override fun onCreate(savedInstanceState: Bundle?) { /* no-op */ }

    override fun onActivityCreated() { /* no-op */ }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editText = viewProvider.clearButton

        val mgr = editText.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline to show the keyboard.
        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Both lateinit fields are set here; a pause before the first onStart has no listener to remove.
     */
    override fun onStart() {
        recyclerView = viewProvider.recyclerView
        listener = ScrollListener(viewProvider.clearButton)
        recyclerView.addOnScrollListener(listener)
    }

    override fun onResume() { /* no-op */ }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        // Uses the same listener instance created in onStart; a new one is created on every start.
        // The fragment's start reaches its plugins as onStop (stubs/androidx/fragment/app/n_2), so the
        // first pause, on leaving the search page, comes before any onStart.
        if (::recyclerView.isInitialized) recyclerView.removeOnScrollListener(listener)
        viewProvider.clearButton.hideKeyboard()
    }

    override fun onStop() { /* no-op */ }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() { /* no-op */ }

    override fun onDestroy() { /* no-op */ }

    private class ScrollListener(
        private val editText: EditTextClearButton
    ) : RecyclerView.OnScrollListener() {

        /*
         * Called when the RecyclerView is scrolled.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Horizontal-only scrolls, where dy is 0, leave the keyboard up.
            if (dy != 0) {
                editText.hideKeyboard()
            }
        }
    }
}
