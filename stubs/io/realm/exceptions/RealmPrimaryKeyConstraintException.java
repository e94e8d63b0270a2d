// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (see io.realm.Realm): a second row with a
// primary key that a row of the table already has.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
