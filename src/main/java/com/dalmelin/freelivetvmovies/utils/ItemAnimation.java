package com.dalmelin.freelivetvmovies.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** The entry animation of list rows. */
public class ItemAnimation {
    private static final long DURATION = 300;

    /**
     * Fades the row in, later for each row further down the grid (position / spanCount); -1 fades
     * it in at once.
     */
    public static void animate(View view, int position, int spanCount) {
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION);
        // For example, with DURATION 300 and spanCount 3, position 7 is row 2 and starts after 300
        // ms. spanCount must not be 0, or the division throws.
        fadeIn.setStartOffset(position < 0 ? 0 : (position / spanCount) * DURATION / 2);
        view.startAnimation(fadeIn);
    }
}
