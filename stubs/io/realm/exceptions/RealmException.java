// Stand-in for io.realm.exceptions.RealmException (Realm's native library can't load here; see io.realm.Realm).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }

    public RealmException(String message, Throwable cause) {
        super(message, cause);
    }
}
