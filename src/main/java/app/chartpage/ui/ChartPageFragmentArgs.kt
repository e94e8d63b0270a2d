/*
 * Turns a navigation bundle into the chart page's single required string argument, rejecting a
 * missing key or a null value.
 */
package app.chartpage.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChartPageFragmentArgs(val navigateToChartPageParameters: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChartPageFragmentArgs {
            // Set before any read so values are unpacked with this class's loader.
            bundle.classLoader = ChartPageFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("navigateToChartPageParameters")) {
                throw IllegalArgumentException(
                    "Required argument" +
                        " \"navigateToChartPageParameters\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            // getString returns null for a missing key or a null value; the check above gives each
            // case its own message.
            val navigateToChartPageParameters = bundle.getString("navigateToChartPageParameters")
                ?: throw IllegalArgumentException(
                    "Argument \"navigateToChartPageParameters\" is marked as non-null but was " +
                        "passed a null value."
                )
            return ChartPageFragmentArgs(navigateToChartPageParameters)
        }
    }
}
