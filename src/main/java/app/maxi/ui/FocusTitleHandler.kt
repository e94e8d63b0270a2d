/*
 * Moves input focus to the given title view each time the fragment resumes. All other callbacks do
 * nothing.
 */
package app.maxi.ui

import android.annotation.TargetApi
import android.os.Bundle
import android.widget.TextView
import app.plugins.FragmentPlugin

internal class FocusTitleHandler constructor(
    private val titleView: TextView,
) : FragmentPlugin {

    override fun onCreate(savedInstanceState: Bundle?) {
        // no op
    }

    /**
     * TargetApi only affects lint checks. The focus request runs on every API level.
     */
    @TargetApi(26)
    override fun onResume() {
        titleView.requestFocus()
    }

    override fun onStart() {
    }


    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onDestroyView() {
    }
}
