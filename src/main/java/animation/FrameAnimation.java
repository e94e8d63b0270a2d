/*
 * Cycles an ImageView through drawable resource ids. The constructor gives each frame a quarter
 * second, with linear timing and endless repeats. Each applyTransformation call turns the elapsed
 * fraction into a frame index and sets the image only when that index changes.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import java.util.List;

/** Shows the given drawable frames on an image view one after another, over and over, while it runs. */
public final class FrameAnimation extends Animation {
    private static final long FRAME_MILLIS = 250L;
    private final ImageView view;
    private final List<Integer> frames;
    /**
     * Starts at -1 so that the first call, at index 0, always sets an image.
     */
    private int shown = -1;

    public FrameAnimation(ImageView view, List<Integer> frames) {
        this.view = view;
        this.frames = frames;
        setDuration(FRAME_MILLIS * frames.size());
        setRepeatCount(INFINITE);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With 4 frames, time 0.6 gives index 2. Time 1.0 would give 4, so min holds it on the
        // last frame, 3.
        int index = Math.min((int) (interpolatedTime * frames.size()), frames.size() - 1);
        if (index != shown) {
            shown = index;
            view.setImageResource(frames.get(index));
        }
    }
}
