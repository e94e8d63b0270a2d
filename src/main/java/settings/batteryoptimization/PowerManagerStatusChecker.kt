/*
 * On every run, asks PowerManager whether this package is exempt from battery optimizations. It
 * then pushes the answer into the shared subject for its subscribers.
 */
package settings.batteryoptimization

import android.content.Context
import android.os.PowerManager

class PowerManagerStatusChecker(private val context: Context, private val ignoringSubject: IgnoringOptimizationSubject) : PowerStatusChecker {
    override fun run() {
        val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        ignoringSubject.onNext(powerManager.isIgnoringBatteryOptimizations(context.applicationContext.packageName))
    }
}
