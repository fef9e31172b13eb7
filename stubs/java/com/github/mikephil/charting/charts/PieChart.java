// Plain stand-in for MPAndroidChart (not served by the registries), written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** A view drawing a plain pie: one solid slice per entry, sized by its value, plus a description. */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private Description description = new Description();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No animation here; the chart is drawn in full at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    /**
     * MPAndroidChart's PieChart draws a centre hole, value labels and a legend by default; this
     * stub paints only solid slices and the description text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float textSize = 14f * getResources().getDisplayMetrics().density;
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set != null && w > 0 && h > textSize) {
            List<PieEntry> entries = set.getValues();
            float total = 0f;
            for (int i = 0; i < entries.size(); i++) {
                total += Math.max(0f, entries.get(i).getValue());
            }
            if (total > 0f) {
                float size = Math.min(w, h - textSize * 1.5f);
                float left = getPaddingLeft() + (w - size) / 2f;
                float top = getPaddingTop();
                oval.set(left, top, left + size, top + size);
                paint.setStyle(Paint.Style.FILL);
                float start = -90f;
                for (int i = 0; i < entries.size(); i++) {
                    float sweep = 360f * Math.max(0f, entries.get(i).getValue()) / total;
                    paint.setColor(set.getColor(i));
                    canvas.drawArc(oval, start, sweep, true, paint);
                    start += sweep;
                }
            }
        }
        String text = description == null ? null : description.getText();
        if (text != null && !text.isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - paint.descent(), paint);
        }
    }
}
