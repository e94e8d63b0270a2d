// Stand-in for Compose's colour space transfer parameters under the name that the app's merged callbacks
// give them: a piecewise curve, linear below threshold and a power curve from it upward.
package colorspace;

public final class TransferParameters {
    public final double scale;
    public final double offset;
    public final double gamma;
    public final double curveOffset;
    public final double threshold;
    public final double linearSlope;
    public final double linearOffset;

    public TransferParameters(double gamma, double scale, double offset, double linearSlope, double threshold,
            double curveOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.linearSlope = linearSlope;
        this.threshold = threshold;
        this.curveOffset = curveOffset;
        this.linearOffset = linearOffset;
    }
}
