/*
 * Vertical LinearLayout that shows one inflated handler_view layout with its top, middle and
 * bottom parts painted one color. Every applyColor call removes the old content and inflates a
 * fresh copy, so only one copy is attached at a time. setBackgroundColor is redirected here, so a
 * color set on this view goes to the three parts rather than to its own background.
 */
package com.android.samsung.batteryusage.app.presentation.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.samsung.batteryusage.R;

import app.booster.TaggedLog;

public class HandlerView extends LinearLayout {

    public HandlerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColor(null);
    }

    @Override
    public void setBackgroundColor(int color) {
        applyColor(color);
    }

    public final void applyColor(Integer color) {
        setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.handler_view, null);
        View topPart = v.findViewById(R.id.handler_top_part);
        View handler = v.findViewById(R.id.handler_middle_part);
        View bottomPart = v.findViewById(R.id.handler_bottom_part);

        String backgroundColor = (String) getTag();
        if (color == null) { // this could happen during the initialization phase where the background is not set
            if (backgroundColor != null && !backgroundColor.isEmpty()) {
                // The tag's first character is dropped and the rest is read as hex, then narrowed
                // to int: a tag of "#FF336699" gives 0xFF336699, while a six-digit tag leaves
                // alpha at 0.
                color = (int) Long.parseLong(backgroundColor.substring(1), 16);
            } else {
                TaggedLog.info("HandlerView", "init - tag is empty");
            }
        }

        if (color != null) {
            topPart.setBackground(new ColorDrawable(color));
            handler.setBackground(new ColorDrawable(color));
            bottomPart.setBackground(new ColorDrawable(color));
        }

        this.addView(v);
    }
}
