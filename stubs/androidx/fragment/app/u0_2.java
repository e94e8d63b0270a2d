// Stands in for the fragment library's special effects controller under the name that a shrinker gave
// it (internal to the served fragment library): b_2 is one of its operations, and a() cancels it.
package androidx.fragment.app;

public abstract class u0_2 {
    public static class b_2 {
        public boolean canceled;

        public void a() {
            canceled = true;
        }
    }
}
