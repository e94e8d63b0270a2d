// Stand-in for io.realm.ImportFlag (see io.realm.Realm): how a copy into a realm treats unset fields.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
