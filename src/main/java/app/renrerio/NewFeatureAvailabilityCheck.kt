/*
 * Decides whether a described new feature is usable on this device, but only after a global flag
 * allows it. Each enum value has its own test. These are a blocking lookup of stored track ids, a
 * count of external music directories, an injected condition, a carrier-name comparison, or a
 * constant true. Any failure in the track id lookup counts as unavailable.
 */
package app.renrerio

import android.content.Context
import android.os.Environment
import app.config.AppConfigSource
import offline.downloads.TrackIdsSource
import app.sync3.PresenceFlagGetter
import io.reactivex.rxjava3.internal.observers.f
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.schedulers.a_2
import logging.ErrorLogger
import soltanex.music.feature_updates.model.NewFeatureDescription
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn

internal class NewFeatureAvailabilityCheck(
        private val context: Context,
        private val settingsFlags: PresenceFlagGetter,
        private val observableBuilderProvider: TrackIdsSource,
        private val soundQualityCondition: FeatureCondition,
        private val carrierProvider: AppConfigSource,
) : NewFeatureAvailability {

    override fun apply(description: NewFeatureDescription): Boolean {
        // When this flag is false, every feature reports unavailable before any per-feature test
        // runs.
        if (!settingsFlags.get()) {
            return false
        }

        // The when is an expression over the enum, so a new description value will not compile
        // until it gets a branch here.
        return when (description) {
            NewFeatureDescription.OFFLINE_MODE -> {
                try {
                    // Blocks for the stored track ids and reports whether there are any.
                    val scheduler = a_2.b
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    // The timeout caps how long the track id lookup may take at 250 ms.
                    val single = SingleSubscribeOn(h0_2(l0_2(observableBuilderProvider.build())), scheduler)
                            .timeout(250L, TimeUnit.MILLISECONDS)
                    val observer = f<Any>()
                    single.subscribe(observer)
                    (observer.a() as Collection<*>).isNotEmpty()
                } catch (e: Exception) {
                    // Any exception from this block, including a result that is not a Collection,
                    // is logged and treated as unavailable.
                    ErrorLogger.log(e)
                    false
                }
            }

            // getExternalFilesDirs returns one entry per storage volume, so more than one means a
            // secondary volume is present.
            NewFeatureDescription.SD_CARD_STORAGE ->
                    context.getExternalFilesDirs(Environment.DIRECTORY_MUSIC).size > 1

            NewFeatureDescription.CROSSFADE -> true

            NewFeatureDescription.SLEEP_TIMER -> true

            // The injected condition is evaluated on every check of this feature, so any side
            // effect it has runs here too.
            NewFeatureDescription.UPGRADED_SOUND_QUALITY_TO_320 ->
                    soundQualityCondition.get()

            NewFeatureDescription.WEAR_OS -> true

            // Only an exact, case-sensitive match with the fixed lowercase literal counts. Any
            // other value, including null, gives false.
            NewFeatureDescription.ANDROID_TV ->
                    carrierProvider.carrierName() == "yousee"
        }
    }
}
