/*
 * Single-line text view that scrolls a fixed greeting as an endless marquee. It uses the same
 * looping background animator as the social-links view, started on attach and cancelled on detach,
 * but has no click handling.
 */
package com.altabex.mum;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class RunningText extends TextView {
    private final ObjectAnimator objectAnimator;

    /**
     * Looks up a resource id by name and type in the app's own package, giving 0 when nothing
     * matches.
     */
    public int getResourceId(String name, String defType) {
        Resources res = getContext().getResources();
        return res.getIdentifier(name, defType, getContext().getPackageName());
    }

    public RunningText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setText("Selamat Bersingsong Ria di Digital Radio Nasional.....  Selamat Bersingsong Ria di Digital Radio Nasional.......");
        this.setTextColor(Color.parseColor("#FF86E2F3"));
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setMarqueeRepeatLimit(-1);
        this.setSingleLine(true);
        this.setFreezesText(true);
        // Both ends of the animation are transparent, so the background does not visibly change
        // while the animator loops.
        objectAnimator = ObjectAnimator.ofInt(this, "backgroundColor", new int[]{Color.parseColor("#00000000"), Color.parseColor("#00000000")});
        objectAnimator.setDuration(3000L);
        objectAnimator.setEvaluator(new ArgbEvaluator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    /**
     * Always reporting focus lets the marquee scroll without the view holding input focus.
     */
    public boolean isFocused() {
        return true;
    }

    /**
     * The looping animator holds this view, so it stops when the view leaves its window and starts
     * again when the view comes back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        objectAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        objectAnimator.cancel();
    }
}
