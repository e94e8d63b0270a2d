package app.ui.longclick

import android.view.View

/** What a debounced click runs, given the clicked view. */
typealias ClickHandler = (View) -> Unit
