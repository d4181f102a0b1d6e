/*
 * Inflates a layout supplied by a subclass, adds it to a container and can schedule a slide-out
 * animation for it. show calls createView, which checks isAvailable, inflates getLayoutId and
 * passes the view to onViewCreated. show then adds the view to changingView. For DOWN or UP it
 * also posts an AnimationStarter that, 20 seconds later, slides the view by its own height over
 * 500 ms with a VisibilityAnimationListener attached. The shown flag and host field are set from
 * outside by AdFallbackManager.loadNextFallback, and show reads neither.
 */
package com.mivorio.dev58853.app253820;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/** Base class for banner ads which inflate a layout into a container and may
 * slide out of view after a delay.
 */
public abstract class AdBanner {
    /**
     * Set to true by AdFallbackManager.loadNextFallback when this banner is picked; nothing shown
     * here sets it back to false.
     */
    boolean shown = false;

    //Set by the host which shows this banner.
    AdHost host;

    protected abstract boolean isAvailable();

    /**
     * Returns false when activity or changingView is null or createView yields null; the direction
     * only decides whether a slide is scheduled once the view is added.
     */
    public boolean show(Activity activity, ViewGroup changingView, AnimationDirection direction) {
        // True whenever a view was created and added, whether or not an animation is scheduled.
        boolean added = false;
        if (activity != null && changingView != null) {
            final View created = createView(activity.getLayoutInflater());
            if (created != null) {
                changingView.addView(created);

                switch (direction) {
                    case DOWN:
                        // The slide is scheduled only when ActivityStateChecker.isNotFinishing returns
                        // true for the activity.
                        if (ActivityStateChecker.isNotFinishing(activity)) {
                            // The Handler binds to the calling thread's looper, so show must run
                            // on a looper thread such as the UI thread, and the delayed runnable
                            // later runs on that same thread.
                            final Handler adBannerHandler = new Handler();
                            // Y moves from 0 to 1.0 of the view's own height, so the banner slides
                            // down by exactly its height; the UP case uses -1.0 to slide up by the
                            // same amount.
                            TranslateAnimation anim = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 1.f
                            );
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new VisibilityAnimationListener(created));
                            // 10000 * 2 gives a 20000 ms delay; AnimationStarter holds the view
                            // weakly and skips it if the view was collected or set GONE in the
                            // meantime.
                            adBannerHandler.postDelayed(new AnimationStarter(created, anim), 10000 * 2);
                        }
                        break;
                    case UP:
                        if (ActivityStateChecker.isNotFinishing(activity)) {
                            final Handler adBannerHandler = new Handler();
                            TranslateAnimation anim = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, -1.f
                            );
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new VisibilityAnimationListener(created));
                            adBannerHandler.postDelayed(new AnimationStarter(created, anim), 10000 * 2);
                        }
                        break;
                    case NONE:
                    default:
                        break;
                }
                added = true;
            }
        }
        return added;
    }

    /**
     * Returns null when isAvailable is false, the inflater is null or inflation yields null;
     * onViewCreated runs before the caller adds the view, and its boolean result is ignored here.
     */
    public View createView(final LayoutInflater inflater) {
        View ret = null;
        int layoutId = getLayoutId();
        if (isAvailable() && inflater != null) {
            if ((ret = inflater.inflate(layoutId, null)) != null) {
                onViewCreated(ret);
            }
        }
        return ret;
    }

    /**
     * Hook with an empty default that subclasses may override to receive the current activity.
     */
    protected void onActivity(Activity activity) {
        //Optional.
    }

    /**
     * Receives each inflated view before it is placed, both from createView here and from
     * AdFallbackManager.loadNextFallback.
     */
    protected abstract boolean onViewCreated(View view);

    protected abstract int getLayoutId();
}
