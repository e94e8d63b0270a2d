// Stand-in for ConstraintLayout's solver variable (SolverVariable) under the name that a shrinker
// gave it. The library's own solver keeps its fields out of reach, and none is run here.
package p2;

public class g_2 {
}
