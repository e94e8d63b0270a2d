// Stands in for Play Core's holder of the update component under the name that a shrinker gave it.
package appupdate;

public final class UpdateManagerFactory {
    public static UpdateComponent instance;

    private UpdateManagerFactory() {
    }
}
