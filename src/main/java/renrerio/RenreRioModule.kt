/*
 * Registers the dependency definitions for the new-feature notification flow, each as a
 * ProviderDefinition in the root scope that is added to this module through ModuleRegistry. Each
 * factory function resolves its collaborators by type with scope.get only when it is invoked, so a
 * definition may depend on one registered later in this block. The main chain runs from
 * NewFeatureNotifier through NewFeaturesForVersion to NewFeatureAvailability, which in turn
 * depends on the FeatureCondition bound at the end.
 */
package renrerio

import android.app.NotificationManager
import android.content.Context
import app.renrerio.FeatureCondition
import app.renrerio.LaunchCountCondition
import app.renrerio.LaunchCountCondition2
import app.renrerio.NewFeatureAvailability
import app.renrerio.NewFeatureAvailabilityCheck
import app.renrerio.NewFeatureNotifier
import app.renrerio.NewFeaturePendingIntentFactory
import app.renrerio.NewFeaturePendingIntentProvider
import app.renrerio.NewFeaturesForVersion
import app.renrerio.NewFeaturesForVersionUseCase
import app.renrerio.NotificationNewFeatureNotifier
import app.renrerio.SoundQualityUpgradeCondition
import app.sync3.PresenceFlagGetter
import app.tracking.TrackingEventSink
import app.version.AppVersionConverter
import app.version.AppVersionParser
import app.config.AppConfigSource
import pm0.BeanDefinition as ProviderDefinition
import offline.downloads.TrackIdsSource
import modules.ModuleBuilder
import notifications.ChannelIdProvider
import notifications.ChannelIdProviderImpl
import soltanex.music.feature_updates.model.AppVersionUpdatePolicy
import soltanex.music.feature_updates.model.DefaultAppVersionUpdatePolicy
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import preferences.PreferenceLookup
import app.di3.ModuleRegistry
import app.di27.ScopeRegistry
import xm0.d_2 as ScopeDB
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import strings.StringResolver
import org.greenrobot.eventbus.EventBus

val renreRioModule = ModuleBuilder.module {
    // Binds the update policy to a default implementation with no dependencies;
    // NewFeaturesForVersionUseCase below receives it.
    val beanDefinitionBuilder118 = ProviderDefinition(
        ScopeRegistry.ROOT,
        AppVersionUpdatePolicy::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): AppVersionUpdatePolicy {
            return DefaultAppVersionUpdatePolicy()
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder118, this)

    // The pending-intent factory needs only the Context; the notifier below asks for it by its
    // interface type.
    val beanDefinitionBuilder117 = ProviderDefinition(
        ScopeRegistry.ROOT,
        NewFeaturePendingIntentProvider::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): NewFeaturePendingIntentProvider {
            return NewFeaturePendingIntentFactory(scope.get(null, Context::class, null))
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder117, this)

    // Combines the update policy with feature availability; NewFeatureAvailability is registered
    // further down, which is fine because the lookups inside this function run only when it is
    // called.
    val beanDefinitionBuilder116 = ProviderDefinition(
        ScopeRegistry.ROOT,
        NewFeaturesForVersion::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): NewFeaturesForVersion {
            return NewFeaturesForVersionUseCase(
                scope.get(null, AppVersionUpdatePolicy::class, null),
                scope.get(null, NewFeatureAvailability::class, null)
            )
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder116, this)

    // Channel IDs come from a Context-backed implementation that the notifier resolves by
    // interface.
    val beanDefinitionBuilder115 = ProviderDefinition(
        ScopeRegistry.ROOT,
        ChannelIdProvider::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): ChannelIdProvider {
            return ChannelIdProviderImpl(scope.get(null, Context::class, null))
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder115, this)

    // The availability check draws on five collaborators, including the FeatureCondition that
    // resolves to SoundQualityUpgradeCondition at the end of this module.
    val beanDefinitionBuilder114 = ProviderDefinition(
        ScopeRegistry.ROOT,
        NewFeatureAvailability::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): NewFeatureAvailability {
            return NewFeatureAvailabilityCheck(
                scope.get(null, Context::class, null),
                scope.get(null, PresenceFlagGetter::class, null),
                scope.get(null, TrackIdsSource::class, null),
                scope.get(null, FeatureCondition::class, null),
                scope.get(null, AppConfigSource::class, null)
            )
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder114, this)

    val beanDefinitionBuilder113 = ProviderDefinition(
        ScopeRegistry.ROOT,
        NewFeatureNotifier::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): NewFeatureNotifier {
            // All seven collaborators are resolved into locals first and then passed in the
            // constructor's own parameter order, which differs from this lookup order; keep the
            // names matched when editing either list.
            val context: Context = scope.get(null, Context::class, null)
            val stringResolver: StringResolver = scope.get(null, StringResolver::class, null)
            val pendingIntentProvider: NewFeaturePendingIntentProvider =
                scope.get(null, NewFeaturePendingIntentProvider::class, null)
            val newFeaturesForVersion: NewFeaturesForVersion = scope.get(null, NewFeaturesForVersion::class, null)
            val channelIdProvider: ChannelIdProvider = scope.get(null, ChannelIdProvider::class, null)
            val notificationManager: NotificationManager = scope.get(null, NotificationManager::class, null)
            val trackingEventSink: TrackingEventSink = scope.get(null, TrackingEventSink::class, null)
            return NotificationNewFeatureNotifier(
                newFeaturesForVersion,
                notificationManager,
                stringResolver,
                channelIdProvider,
                pendingIntentProvider,
                context,
                trackingEventSink
            )
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder113, this)

    // Binds the version converter interface to a parser that takes no dependencies.
    val beanDefinitionBuilder112 = ProviderDefinition(
        ScopeRegistry.ROOT,
        AppVersionConverter::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): AppVersionConverter {
            return AppVersionParser()
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder112, this)

    // Binds the LaunchCountCondition2 interface to LaunchCountCondition, backed by
    // PreferenceLookup.
    val beanDefinitionBuilder111 = ProviderDefinition(
        ScopeRegistry.ROOT,
        LaunchCountCondition2::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): LaunchCountCondition2 {
            return LaunchCountCondition(scope.get(null, PreferenceLookup::class, null))
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder111, this)

    // The only FeatureCondition binding in this module, so NewFeatureAvailabilityCheck receives
    // this sound-quality condition, which gets both read and write access to settings plus the
    // EventBus.
    val beanDefinitionBuilder110 = ProviderDefinition(
        ScopeRegistry.ROOT,
        FeatureCondition::class,
        null,
        fun(scope: ScopeDB, parameters: InjectionParameters): FeatureCondition {
            return SoundQualityUpgradeCondition(
                scope.get(null, SettingUpdateSink::class, null),
                scope.get(null, SettingValueSource::class, null),
                scope.get(null, EventBus::class, null)
            )
        },
        2
    )
    ModuleRegistry.register(beanDefinitionBuilder110, this)
}
