/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads): where a native ad's media
 * shows; the stand-in has no media, so it stays a plain grey area.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }
}
