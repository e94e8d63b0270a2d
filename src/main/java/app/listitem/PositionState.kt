package app.listitem

import android.os.Parcelable

/**
 * Holds a saved state for a position.
 */
data class PositionState(val state: Parcelable)
