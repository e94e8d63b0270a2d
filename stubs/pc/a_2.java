// Stands in for Google Play services' task Continuation (not served) under the name that a shrinker gave
// it: g runs once the task (i_2) has finished and gives the next result.
package pc;

public interface a_2 {
    Object g(i_2 task);
}
