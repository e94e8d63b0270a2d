package settings.remote

import io.realm.RealmObject

/**
 * Open, with every field defaulted, so Realm can subclass it and build it without arguments.
 */
open class LabelledItem(var settingsType: String = "",
                        var value: String = ""
) : RealmObject() {
    companion object
}
