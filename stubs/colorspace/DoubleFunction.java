// Stand-in for Compose's colour space transfer function under the name that the app's merged callbacks
// give it: a double to a double.
package colorspace;

public interface DoubleFunction {
    double invoke(double operand);
}
