package settings.remote

import io.realm.annotations.RealmModule

/** The Realm module of the remote settings (LabelledItem), whose mediator is io.realm.RemoteConfigSettingsRealmModuleMediator. */
@RealmModule(library = true, classes = [LabelledItem::class])
class RemoteConfigSettingsRealmModule
