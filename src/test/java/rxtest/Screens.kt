package rxtest

import android.graphics.Color
import android.os.Looper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.toast.ToastFragment
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** A view and all the views below it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The first text view in [view] (itself or below it) that shows [text]. */
fun find(view: View, text: String): View? = views(view).firstOrNull { it is TextView && it.text.toString() == text }

/** Whether [view]'s text stands out from what lies behind it ([backgroundBehind]): a contrast of at least 2 to 1. */
fun readable(view: TextView): Boolean = readable(view.currentTextColor, backgroundBehind(view))

/** The colour behind [view]: the first plain colour that it or a view holding it is drawn on, else the theme's background. */
fun backgroundBehind(view: View): Int = generateSequence(view) { it.parent as? View }
    .firstNotNullOfOrNull { (it.background as? android.graphics.drawable.ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
    ?: view.context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).run { getColor(0, Color.WHITE).also { recycle() } }

/** Whether a text in [color] stands out from [background]: a contrast of at least 2 to 1. */
fun readable(color: Int, background: Int): Boolean {
    val (text, page) = Color.luminance(color) + 0.05f to Color.luminance(background) + 0.05f
    return maxOf(text, page) / minOf(text, page) >= 2
}

/** The texts of the text views in [view] (itself or below it), in order; none for no view. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The pairs of texts that [view] (itself or below it, as laid out) shows on one another: a shown text view's box meets another's. */
fun overlappingTexts(view: View): List<Pair<String, String>> {
    fun shown(v: View): Boolean = v.visibility == View.VISIBLE && (v === view || (v.parent as? View)?.let(::shown) == true)
    fun box(v: View): android.graphics.Rect = if (v === view) android.graphics.Rect(0, 0, v.width, v.height)
        else box(v.parent as View).let { p -> android.graphics.Rect(p.left + v.left, p.top + v.top, p.left + v.right, p.top + v.bottom) }
    val texts = views(view).filterIsInstance<TextView>().filter { it.text.isNotBlank() && it.width > 0 && it.height > 0 && shown(it) }
    return texts.indices.flatMap { i -> (i + 1 until texts.size).filter { android.graphics.Rect.intersects(box(texts[i]), box(texts[it])) }
        .map { texts[i].text.toString() to texts[it].text.toString() } }
}

/** Taps [text] in a row of [list], once it shows: its first clickable holder, else the row's first clickable view. */
fun tapRow(list: () -> RecyclerView?, text: String) {
    var row: View? = null
    idle { row = list()?.let { rows -> (0 until rows.childCount).map(rows::getChildAt).firstOrNull { find(it, text) != null } }; row != null }
    var view = find(row!!, text)!!
    while (!view.isClickable && view !== row) view = view.parent as View
    (if (view.isClickable) view else views(row!!).first { it.isClickable }).performClick()
}

/** Taps [view] as a user does: clicks the nearest view that holds it (itself included) and takes clicks. */
fun tap(view: View?) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

/** Long-presses [view] as a user does: the nearest view that holds it (itself included) and takes long presses. */
fun longPress(view: View?) = generateSequence(view) { it.parent as? View }.first { it.isLongClickable }.performLongClick()

/**
 * Taps [option] in [activity]'s open context menu, once the menu shows it and the io threads are idle (the menu's
 * choices are taken by handlers subscribed on io threads, and a tap before them is lost).
 */
fun chooseInMenu(activity: FragmentActivity, option: String) {
    val shown = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let { find(it, option) } }
    idle { shown() != null }
    awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
    tap(shown())
}

/** Long-presses the item [title] shown on [activity]'s page, which opens its menu, and taps the menu's [option]. */
fun chooseInItemMenu(activity: FragmentActivity, title: String, option: String) {
    val item = { views(activity.findViewById(R.id.nav_host_fragment)).firstOrNull { it.isShown && it is TextView && it.text.toString() == title } }
    idle { item() != null }
    longPress(item())
    chooseInMenu(activity, option)
}

/** Adds the item [title] shown on [activity]'s page to my music as a user does, from its menu. */
fun addToMyMusic(activity: FragmentActivity, title: String = "Morgengry") = chooseInItemMenu(activity, title, "Add to my music")

/** The messages of the toasts that [activity] shows from now on, added as each shows. */
fun shownToasts(activity: FragmentActivity): MutableList<String> {
    val shown = mutableListOf<String>()
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f is ToastFragment) shown += DataBindingUtil.getBinding<ToastFragmentBinding>(v)!!.message.text.toString()
        }
    }, true)
    return shown
}

/** The fragments of [manager] and, of each added one, those of its child manager. */
fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

/** The first fragment of type [F] among [all] of [manager]. */
inline fun <reified F : Fragment> find(manager: FragmentManager): F? = all(manager).filterIsInstance<F>().firstOrNull()

/** Runs the main looper until [until] holds, up to 90 s: the pages load on other threads, slow under load (on two slow cores). */
fun idle(until: () -> Boolean) {
    val end = System.currentTimeMillis() + 90_000
    while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}

/** Runs [step] and the main looper until [done] holds; fails, naming [what] it waited for, after 30 s. */
fun poll(what: String, step: () -> Unit = {}, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        assertTrue("waited for $what", System.currentTimeMillis() < end)
        step()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
