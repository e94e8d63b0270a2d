/*
 * Connects app tracking events to a shared Mixpanel client. initialize finds or creates one client
 * per token and application context, then subscribes to the event stream. On login it identifies
 * the user, and it hands each mapped event to a PeopleUpdateTask. identify sets the identified
 * flag and flush clears it. PeopleUpdateTask reads mixpanelApi, identified and the injected
 * suppliers, so initialize must run before anything is sent. Events that reach the task before
 * identify are dropped unless the task is forced.
 */
package app.analytics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Message
import android.util.Log
import app.analytics2.AnalyticsPropertiesSupplier
import app.analytics2.PropertyMapSupplier
import app.analytics2.SettingsEventMapper
import app.config.TrackingToken
import app.events.AppEvent
import app.logging.MixpanelLog
import app.mixpanel.MessageDispatcher
import app.mixpanel.MixpanelApi
import app.rx.subscribeObservable
import app.rx.subscribeSingle
import app.settings.usecase.SettingValueSource
import app.tracking.TrackingEventSource
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MixpanelTracker(
    val context: Context?,
    val config: TrackingEventSource,
    val eventMapper: SettingsEventMapper,
    val superPropertiesProvider: PropertyMapSupplier,
    val requestBuilder: AnalyticsPropertiesSupplier,
    val token: TrackingToken,
    val offlineMode: SettingValueSource<SettingsConstant.OfflineMode.Mode>
) : MixpanelCallbacks {

    /**
     * Null until initialize obtains a client. It stays null when the token or context is null or
     * the package lacks the INTERNET permission, and then every step that needs the client is
     * skipped.
     */
    var mixpanelApi: MixpanelApi? = null
    /**
     * True after identify and false after flush; PeopleUpdateTask sends nothing while it is false
     * unless the task is forced.
     */
    var identified = false
    /**
     * Holds the event stream subscription made in initialize.
     */
    private val disposables = CompositeDisposable()


    /**
     * Resets the client's user: it clears the stored identity, runs the token message on the
     * dispatcher's worker, then identifies with the identity's distinct id and reports the reset.
     * Does nothing when no client is held.
     */
    override fun flush() {
        mixpanelApi?.let { api ->
            api.identity.clear()
            val dm = api.dispatcher
            val message = Message.obtain()
            message.what = 7
            message.obj = MessageDispatcher.TokenPayload(api.token)
            dm.worker.runMessage(message)
            val identity = api.identity
            // Loading under the identity lock keeps two threads from loading it at the same time.
            val token = synchronized(identity) {
                if (!identity.loaded) {
                    identity.load()
                }
                identity.distinctId
            }
            api.identify(token, false)
            api.onIdentityReset()
            // From here PeopleUpdateTask skips events until identify runs again.
            identified = false
        }
    }

    override fun initialize() {

        // Acts only while no client is held, and the subscription is made inside this block, so a
        // call that obtains a client subscribes once.
        if (mixpanelApi == null) {
            val apiContext = context
            val apiToken = token.value
            var api: MixpanelApi? = null
            // Without both a token and a context no client is looked up, but the subscription
            // below is still made, and PeopleUpdateTask then skips every event.
            if (apiToken != null && apiContext != null) {
                val instances = MixpanelApi.instances
                // Locking the shared instance map keeps two callers from creating separate clients
                // for the same token and application context.
                synchronized(instances) {
                    val applicationContext = apiContext.applicationContext
                    // Referral preferences are loaded once and passed to every client created
                    // afterwards.
                    if (MixpanelApi.referralPreferences == null) {
                        MixpanelApi.referralPreferences = MixpanelApi.preferencesLoader.loadPreferences(
                            apiContext, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
                    }
                    // Clients are cached by token, then by application context. For example, two
                    // activities of one app using the same token get the same client, because both
                    // map to one application context.
                    var contextInstances = instances[apiToken]
                    if (contextInstances == null) {
                        contextInstances = HashMap<Context, MixpanelApi>()
                        instances[apiToken] = contextInstances
                    }
                    api = contextInstances[applicationContext]
                    if (api == null) {
                        val packageManager = applicationContext.packageManager
                        val packageName = applicationContext.packageName
                        // A client is created only when the INTERNET permission is granted. A null
                        // package manager or package name counts as not granted, and api then
                        // stays null.
                        val hasInternetPermission = if (packageManager != null && packageName != null) {
                            if (packageManager.checkPermission("android.permission.INTERNET", packageName)
                                == PackageManager.PERMISSION_GRANTED) {
                                true
                            } else {
                                MixpanelLog.warn("MixpanelAPI.ConfigurationChecker",
                                    "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!")
                                if (MixpanelLog.isLoggable(Log.INFO)) {
                                    Log.i("MixpanelAPI.ConfigurationChecker",
                                        "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />")
                                }
                                false
                            }
                        } else {
                            MixpanelLog.warn("MixpanelAPI.ConfigurationChecker",
                                "Can't check configuration when using a Context with null packageManager or packageName")
                            false
                        }
                        if (hasInternetPermission) {
                            val created = MixpanelApi(applicationContext, MixpanelApi.referralPreferences, apiToken)
                            MixpanelApi.registerAppLinks(apiContext, created)
                            contextInstances[applicationContext] = created
                            api = created
                        }
                    }
                    // Runs on every lookup, whether the client was cached, newly created or not
                    // created.
                    MixpanelApi.handleIntent(apiContext)
                }
            }
            mixpanelApi = api
            // Each event from the source is checked and mapped. When mapping gives data, the event
            // is passed to a PeopleUpdateTask together with the supplied properties.
            disposables.add(config
                .build()
                .subscribeObservable { event ->
                    if (event is AppEvent.LoggedIn) {
                        identify(event.userId)
                    }
                    val knownEvent = event is AppEvent.AddToFavourite ||
                        event is AppEvent.ChooseCrossfadeSetting ||
                        event is AppEvent.ClickSleepTimer ||
                        event is AppEvent.CreateProfileEvent ||
                        event is AppEvent.DeleteProfileEvent ||
                        event is AppEvent.DownloadContent ||
                        event is AppEvent.EditProfileEvent ||
                        event is AppEvent.InAppUpdateEvent ||
                        event is AppEvent.LocalFeatureNotificationClick ||
                        event is AppEvent.LocalFeatureNotificationShow ||
                        event is AppEvent.LoggedIn ||
                        event is AppEvent.Empty ||
                        event is AppEvent.LyricsEvent ||
                        event is AppEvent.NotificationSeen ||
                        event is AppEvent.PlayedContent ||
                        event is AppEvent.PlayedContentError ||
                        event is AppEvent.PlayedRadio ||
                        event is AppEvent.ProfileError ||
                        event is AppEvent.QueueAction ||
                        event is AppEvent.RemoveFromFavourite ||
                        event is AppEvent.Search ||
                        event is AppEvent.SettingsOffline ||
                        event is AppEvent.Share ||
                        event is AppEvent.Empty ||
                        event is AppEvent.SingleNotificationConvertedEvent ||
                        event is AppEvent.SingleNotificationSeenEvent ||
                        event is AppEvent.ViewPage
                    // Any event not listed, other than SwitchProfileEvent, throws inside the
                    // subscriber; a new AppEvent subtype must be added to this list before it can
                    // be tracked.
                    if (!knownEvent && event !is AppEvent.SwitchProfileEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A null result means the event has no tracking data, and nothing is sent for
                    // it.
                    val eventData = eventMapper.apply(event)
                    // The properties single from requestBuilder delivers its list to the task as
                    // superPeopleProperties.
                    eventData?.let { data  ->
                        requestBuilder.build().subscribeSingle(PeopleUpdateTask(
                            this,
                            event,
                            data
                        ))
                    }
                })
        }
    }


    /**
     * Sets the client's user id and marks the tracker identified; does nothing when no client is
     * held.
     */
    override fun identify(id: String) {
        val api = mixpanelApi
        if (api != null) {
            val people = api.people
            // The people-profile id is set only when the client is not opted out and id equals the
            // current distinct id; any other id only logs a warning.
            if (!api.isOptedOut()) {
                MixpanelLog.warn("MixpanelAPI.API",
                    "People.identify() is deprecated and calling it is no longer necessary, please use MixpanelAPI.identify() and set 'usePeople' to true instead")
                val identity = api.identity
                val distinctId = synchronized(identity) {
                    if (!identity.loaded) {
                        identity.load()
                    }
                    identity.distinctId
                }
                if (id != distinctId) {
                    MixpanelLog.warn("MixpanelAPI.API",
                        "Identifying with a distinct_id different from the one being set by MixpanelAPI.identify() is not supported.")
                } else {
                    people.identifyPeople(id)
                }
            }
            // Runs even when opted out, so the identified flag is set whenever a client exists.
            api.identify(id, true)
            identified = true
        }
    }


}
