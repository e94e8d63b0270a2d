/*
 * Fragment plugin that turns the fragment's resume and pause into Boolean values on a
 * BehaviorSubject. Because a BehaviorSubject replays its latest value, a subscriber that arrives
 * late still learns the current state. keyboardSubject() is called on every event, so the provider
 * must return the same subject each time for subscribers to see both values.
 */
package ui.edittext

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin

/**
 * Pushes true to the keyboard subject in onResume and false in onPause; all other lifecycle
 * callbacks do nothing.
 */
public class KeyboardVisibilityObserver(
    private val subjectProvider: KeyboardSubjectProvider
) : FragmentPlugin {

    override fun attach() { /* no-op */ }

    override fun onCreate(savedInstanceState: Bundle?) { /* no-op */ }

    override fun onActivityCreated() { /* no-op */ }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns null, so the plugin adds no view.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() { /* no-op */ }

    override fun onResume() {
        // Until the first resume, subscribers see only the value, if any, that the subject was
        // created with.
        subjectProvider.keyboardSubject().onNext(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        // After a pause the subject keeps holding false, so any subscriber that arrives later
        // receives false straight away.
        subjectProvider.keyboardSubject().onNext(false)
    }

    override fun onStop() { /* no-op */ }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() { /* no-op */ }

    override fun onDestroy() { /* no-op */ }
}
