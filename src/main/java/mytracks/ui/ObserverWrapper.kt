package mytracks.ui

import androidx.lifecycle.Observer

class ObserverWrapper(
    private val function: (String?) -> Unit
) : Observer<String?> {

    /**
     * Forwards every value, including null, to the wrapped function.
     */
    override fun onChanged(value: String?) {
        function(value)
    }

    // Wrappers of the same function are equal, so removeObserver can match them.
    override fun equals(other: Any?): Boolean {
        return other is ObserverWrapper && function == other.function
    }

    /**
     * Matches equals, so equal wrappers hash alike as hashed collections require.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
