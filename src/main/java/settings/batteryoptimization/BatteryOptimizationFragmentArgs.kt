/*
 * Rebuilds the fragment's navigation arguments from a Bundle. A usable bundle must hold a non-null
 * analyticsBreadCrumb string, or reading it fails at once.
 */
package settings.batteryoptimization

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatteryOptimizationFragmentArgs(val analyticsBreadCrumb: String): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryOptimizationFragmentArgs {
            bundle.classLoader = BatteryOptimizationFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null are reported with different messages. Both
            // cases throw IllegalArgumentException rather than yielding a default.
            if (!bundle.containsKey("analyticsBreadCrumb")) throw IllegalArgumentException("Required argument \"analyticsBreadCrumb\" is missing and does not have an android:defaultValue")
            val breadCrumb = bundle.getString("analyticsBreadCrumb") ?: throw IllegalArgumentException("Argument \"analyticsBreadCrumb\" is marked as non-null but was passed a null value.")
            
            return BatteryOptimizationFragmentArgs(breadCrumb)
        }
    }
}
