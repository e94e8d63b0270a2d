// Stand-in for Compose's RGB colour space under the name that the app's merged callbacks give it: its
// transfer function and the range that inputs are clamped to.
package colorspace;

public final class RgbColorModel {
    public final DoubleFunction transfer;
    public final double min;
    public final double max;

    public RgbColorModel(DoubleFunction transfer, double min, double max) {
        this.transfer = transfer;
        this.min = min;
        this.max = max;
    }
}
