// Stand-in for io.realm.ProxyState (see io.realm.Realm): a managed object's realm, row and construction flags.
// Proxies use either the full field names or the shrunk ones (e realm, c row, f acceptDefaultValue, g excludeFields,
// b underConstruction); each proxy sets and reads one set.
package io.realm;

import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;

    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields = Collections.emptyList();
    public boolean underConstruction = true;

    public BaseRealm e;
    public Row c;
    public boolean f;
    public List<String> g = Collections.emptyList();
    public boolean b = true;

    public ProxyState(E model) {
        this.model = model;
    }

    /** Fills each field that the proxy left unset from its other name (proxies set either the full or the shrunk ones). */
    void joinNames() {
        if (realm == null) realm = e; else if (e == null) e = realm;
        if (row == null) row = c; else if (c == null) c = row;
        acceptDefaultValue = f = acceptDefaultValue || f;
        if (excludeFields == null || excludeFields.isEmpty()) excludeFields = g; else if (g == null || g.isEmpty()) g = excludeFields;
    }

    /** setConstructionFinished under its shrunk name. */
    public void c() {
        setConstructionFinished();
    }

    public void setConstructionFinished() {
        underConstruction = false;
        b = false;
        excludeFields = null;
        g = null;
    }

    /** checkValidObject: [value] must be a managed object of this object's realm. */
    public void a(RealmModel value) {
        if (!(value instanceof io.realm.internal.RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).z().getRealm$realm() != getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    public void checkValidObject(RealmModel value) {
        a(value);
    }

    public boolean isUnderConstruction() {
        return underConstruction && b;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue || f;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields != null ? excludeFields : g;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = this.e = realm;
    }

    public void setRow$realm(Row row) {
        this.row = this.c = row;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = this.f = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = this.g = excludeFields;
    }

    public BaseRealm getRealm$realm() {
        return realm != null ? realm : e;
    }

    public Row getRow$realm() {
        return row != null ? row : c;
    }
}
