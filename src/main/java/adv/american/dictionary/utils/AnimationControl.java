/*
 * Loads an animation resource and starts it on the given view at once, with no listener and no
 * return value.
 */
package adv.american.dictionary.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

public class AnimationControl {

    public void runAnimations(Context context, View view, int animRes) {
        view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
    }
}
