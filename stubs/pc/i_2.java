// Stands in for Google Play services' Task (not served) under the name that a shrinker gave it: l tells
// whether it succeeded, h gives the exception it failed with.
package pc;

public abstract class i_2 {
    public abstract boolean l();

    public abstract Exception h();
}
