/*
 * Serves two unrelated deferred actions from one Runnable type: the constructor that is used fixes
 * which target is held, and run casts the target according to the stored int.
 */
package installations;

import com.airbnb.lottie.LottieAnimationView;


public final class DeferredRunnable implements Runnable {
    // 0 refreshes the installation, 1 plays or pauses an animation
    public final int saveRetryRepetition;

    public final Object target;

    public final boolean isFromForeground;

    public DeferredRunnable(LottieAnimationView view, boolean isFromForeground) {
        this.saveRetryRepetition = 1;
        this.isFromForeground = isFromForeground;
        this.target = view;
    }

    public DeferredRunnable(InstallationManager manager) {
        this.saveRetryRepetition = 0;
        this.target = manager;
        // Since this is always false for a manager, registerOrRefresh is always called with false.
        this.isFromForeground = false;
    }

    @Override
    public final void run() {
        int kind = this.saveRetryRepetition;
        boolean flag = this.isFromForeground;
        Object targetObject = this.target;
        switch (kind) {
            case 0:
                ((InstallationManager) targetObject).registerOrRefresh(flag);
                return;
            // Any value other than 0 takes the animation branch: a true flag plays the animation
            // and false pauses it.
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) targetObject;
                if (flag) {
                    lottieAnimationView.playAnimation();
                } else {
                    lottieAnimationView.pauseAnimation();
                }
        }
    }
}
