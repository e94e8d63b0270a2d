package cache

/**
 * Holds whether the downloads' requirements (device storage not low) are met, as the download
 * manager last reported them.
 */
class ConnectivityNotifier {
    private var requirementsMet = true

    fun setRequirementsMet(met: Boolean) {
        requirementsMet = met
    }
}
