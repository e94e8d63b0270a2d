/*
 * Shows a dialog that lists one tappable title per item of a dialog event, with a divider above
 * each title. When the layout is bound, it builds a view model from the event and the shared
 * dismisser, then fills the content container. Tapping a title runs that item's action through the
 * view model, which then fades the dialog out. It adds the self-dismiss plugin only after binding
 * succeeds with an event. Without an event it logs the problem and closes at once.
 */
package app.dialog

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.plugins.PluginDialogFragment
import app.toast2.DialogStyleFragmentDelegate
import app.toast2.FadeInToastFragment
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import bindings.DialogFragmentBinding
import dialog.event.DialogEvent
import logging.ErrorLogger

class DialogActionFragment : PluginDialogFragment(), BindingCallback<ViewDataBinding> {
    companion object

    /**
     * The same instance serves as a plugin, as the view model's dismisser and as the self-dismiss
     * callback's dismisser, so every way of closing uses the same fade-out.
     */
    private val dismisser = FragmentDismisser(this)

    /**
     * These plugins are registered at construction, before any lifecycle callback, so the data
     * binding plugin is in place when onBound is called.
     */
    init {
        addPlugins(
            dismisser,
            DialogStyleFragmentDelegate(this),
            FragmentDataBinding<ViewDataBinding>(this, R.layout.dialog_fragment, this),
            FadeInToastFragment(this, false)
        )
    }

    /**
     * This is a plain property set by the caller before show(), so it is not restored when the
     * fragment is recreated and stays null then.
     */
    var dialogEvent: DialogEvent? = null

    override fun onBound(binding: ViewDataBinding) {
        // This throws ClassCastException if the bound layout is not the dialog_fragment binding.
        binding as DialogFragmentBinding

        val initializedDialogEvent = dialogEvent
        if (initializedDialogEvent != null) {
            val viewModel = DialogViewModel(
                dialogEvent = initializedDialogEvent,
                dismissDialog = dismisser
            )
            binding.viewModel = viewModel

            binding.contentContainer.run {
                // Each option gets a divider followed by a clickable title
                initializedDialogEvent.items.forEachIndexed { index, item ->
                    val index = index + 1

                    addView(View(requireContext()).apply {
                        setBackgroundColor(this@DialogActionFragment.resources.getColor(R.color.highlight, null))
                        layoutParams = WindowManager.LayoutParams().apply {
                            width = WindowManager.LayoutParams.WRAP_CONTENT
                            height = this@DialogActionFragment.resources.getDimension(R.dimen.minimal_divider_height).toInt()
                        }
                    })

                    addView(
                        TextView(requireContext()).apply {
                            setTextColor(this@DialogActionFragment.resources.getColor(R.color.brand, null))
                            setTextAppearance(R.style.TitleXSmall)
                            gravity = Gravity.CENTER
                            layoutParams = WindowManager.LayoutParams().apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            text = item.title
                            contentDescription = "Option $index"
                            // 18 dp of vertical padding is converted to pixels and truncated, so
                            // at density 2.75 it gives 49 px above and below.
                            setPadding(0, (18 * this@DialogActionFragment.resources.displayMetrics.density).toInt(), 0, (18 * this@DialogActionFragment.resources.displayMetrics.density).toInt())

                            val typedValue = TypedValue()
                            // The theme's selectable-item background gives the title the platform
                            // touch feedback.
                            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                            setBackgroundResource(typedValue.resourceId)

                            setOnClickListener {
                                viewModel.statusUpdate(item)
                            }
                        }
                    )
                }
            }

            // This is added only when an event exists, so its onStop and onStart hooks run only
            // for a valid dialog.
            addPlugin(DialogActionCallbacks(dialogEvent = initializedDialogEvent, dialogDismisser = dismisser))
        } else {
            // The dialog is closed directly, without the fade, because nothing can be shown.
            ErrorLogger.logError(IllegalStateException("DialogEvent not initialized, Fragment respawned without arguments"))
            dialog?.dismiss()
        }
    }

}
