// Stands in for the Firebase data transport's EventStore (not served) under the name that a shrinker gave
// it: W tells whether events wait to be sent for a transport context.
package db;

public interface d_2 {
    Object W(wa.s_2 context);
}
