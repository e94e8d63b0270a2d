/*
 * Realm-stored pair of a settings type and a value; the defaults supply the no-argument
 * constructor Realm needs.
 */
package settings.remote

import io.realm.RealmObject

open class LabelledItem(open var settingsType: String = "",
                        open var value: String = ""
) : RealmObject() {
    companion object
}
