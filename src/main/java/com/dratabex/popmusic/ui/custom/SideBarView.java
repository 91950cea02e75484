/*
 * Draws a vertical index bar of letters on the right edge of a view and turns vertical drags over
 * it into letter selections. Touches enter through dispatchTouchEvent, which maps y to a letter
 * index, forwards each handled event to the touch-action listener and reports new letters to the
 * letter-change listener. animateTo moves the shared progress value between 0 and 1, and onDraw
 * uses progress to grow a bulge and a sliding ball at touchY. onMeasure derives the row spacing
 * and column x from the bar height and letter count, so setLetters and setTouchBarHeight request a
 * new layout.
 */
package com.dratabex.popmusic.ui.custom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import touch.TouchEventHandler;

import com.dratabex.cnmusic.R;

import artists.ArtistSearchHandler;

import java.util.ArrayList;
import java.util.List;


public class SideBarView extends View {
    /**
     * Index into letters of the highlighted letter; -1 means none, and onDraw then skips both the
     * highlighted and the enlarged letter.
     */
    public int selectedIndex = -1;
    public Paint letterPaint = new Paint();
    public Paint selectedTextPaint = new Paint();
    public Paint barPaint = new Paint();
    public Path barPath = new Path();
    public Path ballPath = new Path();
    public List<String> letters = new ArrayList<>();

    public int textColor = Color.parseColor("#99FFFFFF");
    public int barColor = Color.parseColor("#99333333");
    public int selectedColor = Color.parseColor("#FFEF5064");
    public float textSize, largeTextSize;
    public float touchBarHeight;
    public int radius;
    public int measuredWidth;
    public int height;
    public float ballX;
    public int ballRadius;
    public int letterSpacing;
    /**
     * previousIndex is the selection when the current touch event arrived, and touchedIndex is the
     * row under the finger, which may be out of range; a letter is committed only when they differ
     * and touchedIndex is valid.
     */
    public int previousIndex, touchedIndex;
    public float barX;
    public int textPadding;
    public float selectedTextY;
    /**
     * Runs from 0 (bulge flat against the right edge, ball off screen) to 1 (fully extended); each
     * animation starts from the current value, so reversing mid-gesture continues smoothly.
     */
    public float progress;
    public ValueAnimator animator;
    public int touchY;
    /**
     * Extra widths of the rounded background to the left and right of the letter column centre
     * barX.
     */
    public float leftExtent;
    public float rightExtent;
    public OnTouchLetterChangeListener letterChangeListener;
    public OnTouchActionListener touchActionListener;

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.textSize_sidebar);
        largeTextSize = context.getResources().getDimensionPixelSize(R.dimen.large_textSize_sidebar);
        textPadding = context.getResources().getDimensionPixelSize(R.dimen.textSize_sidebar_padding);

        // Without attributes, radius, ballRadius, touchBarHeight and the extents keep their zero
        // defaults, so the bulge, ball and hit area have no size until they are set.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SideBarView);
            textColor = a.getColor(5, textColor);
            selectedColor = a.getColor(2, selectedColor);
            textSize = a.getDimension(6, textSize);
            largeTextSize = a.getFloat(3, largeTextSize);
            barColor = a.getColor(0, barColor);
            radius = a.getInt(4, context.getResources().getDimensionPixelSize(R.dimen.radius_sidebar));
            ballRadius = a.getInt(1, context.getResources().getDimensionPixelSize(R.dimen.ball_radius_sidebar));
            touchBarHeight = a.getDimension(8, 0);
            a.getDimension(11, 0);
            a.getDimension(7, 0);
            leftExtent = a.getDimension(9, 0);
            rightExtent = a.getDimension(10, 0);
            a.recycle();
        }
        // Replaces the field initializer's paint; it fills both the bulge and the ball.
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(barColor);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setColor(selectedColor);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextSize(largeTextSize);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final void animateTo(float... values) {
        if (animator == null) animator = new ValueAnimator();
        // cancel runs while the old listeners are still attached, so an animation still in flight
        // reports its end, and commits touchedIndex, before its listeners are replaced.
        animator.cancel();
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
        animator.setFloatValues(values);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The expand animation started on ACTION_DOWN commits the letter under the finger
                // only when it finishes, so a tap selects after the bulge has grown; the collapse
                // animation on release repeats the same check.
                if (previousIndex != touchedIndex && touchedIndex >= 0 && touchedIndex < letters.size()) {
                    selectedIndex = touchedIndex;
                    if (letterChangeListener != null) {
                        ((ArtistSearchHandler) letterChangeListener).searchArtists(letters.get(selectedIndex));
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value and redraws; onDraw reads progress to place the
                // bulge and ball.
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        // Later comparisons against this snapshot mean an event reports a letter only when the row
        // under the finger changes.
        previousIndex = selectedIndex;
        // Map the touch position inside the vertically centered bar to a letter index
        touchedIndex = (int) (((y - height / 2 + touchBarHeight / 2) - textPadding) / (touchBarHeight - textPadding * 2) * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down inside the rightmost 2 * radius pixels and within the bar's vertical
                // span starts the gesture; returning false here means the view receives no further
                // events of that gesture.
                if (x >= measuredWidth - radius * 2 && y >= height / 2 - touchBarHeight / 2 && y <= height / 2 + touchBarHeight / 2) {
                    touchY = (int) y;
                    animateTo(progress, 1f);
                    ((TouchEventHandler) touchActionListener).handleTouch(event);
                    return true;
                } else {
                    return false;
                }
            // Moves select letters at once without waiting for an animation, and touchY follows
            // the finger so the bulge and ball track it.
            case MotionEvent.ACTION_MOVE:
                touchY = (int) y;
                if (previousIndex != touchedIndex && touchedIndex >= 0 && touchedIndex < letters.size()) {
                    selectedIndex = touchedIndex;
                    if (letterChangeListener != null) {
                        ((ArtistSearchHandler) letterChangeListener).searchArtists(letters.get(selectedIndex));
                    }
                }
                invalidate();
                ((TouchEventHandler) touchActionListener).handleTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel collapse the bulge from wherever it is, then fall through to
                // return true, as do all other action types.
                animateTo(progress, 0f);
                ((TouchEventHandler) touchActionListener).handleTouch(event);
                break;
        }
        return true;
    }

    public List<String> getLetters() {
        return letters;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rounded background spans the full bar height, centred vertically like the hit test
        // in dispatchTouchEvent, with corner radius textSize.
        RectF rectF = new RectF();
        rectF.left = barX - leftExtent;
        rectF.right = barX + rightExtent;
        rectF.top = (height / 2) - touchBarHeight / 2;
        rectF.bottom = height / 2 + touchBarHeight / 2;

        letterPaint.reset();
        letterPaint.setStyle(Paint.Style.FILL);
        letterPaint.setColor(barColor);
        letterPaint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, textSize, textSize, letterPaint);

        letterPaint.reset();
        letterPaint.setStyle(Paint.Style.STROKE);
        letterPaint.setColor(barColor);
        letterPaint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, textSize, textSize, letterPaint);

        // Rows are placed letterSpacing apart from the bar top plus padding; the selected row is
        // only recorded here so it can be drawn afterwards in the highlight color.
        for (int i = 0; i < letters.size(); i++) {
            letterPaint.reset();
            letterPaint.setColor(textColor);
            letterPaint.setAntiAlias(true);
            letterPaint.setTextSize(textSize);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = letterPaint.getFontMetrics();
            // Since top is negative, |bottom + top| / 2 is the offset from glyph centre to
            // baseline; adding it to a y centres the text vertically on that y.
            float baseline = Math.abs(-fontMetrics.bottom - fontMetrics.top) / 2;
            float textY = letterSpacing * i + baseline + textPadding + rectF.top;
            if (i == selectedIndex) {
                selectedTextY = textY;
            } else {
                canvas.drawText(letters.get(i), barX, textY, letterPaint);
            }
        }
        barPath.reset();
        // The bulge starts 3 * radius above touchY on the right edge; the horizontal offsets of
        // startX and controlX scale with progress, so they sit on the edge at progress 0.
        barPath.moveTo(measuredWidth, touchY - radius * 3);
        int startY = touchY - radius * 2;
        int startX = (int) (measuredWidth - (radius * Math.cos(Math.PI / 4)) * progress);
        int controlY = (int) (startY + radius * Math.sin(Math.PI / 4));
        barPath.quadTo(measuredWidth, startY, startX, controlY);
        int controlX = (int) (measuredWidth - radius * 1.8F * Math.sin(Math.PI / 2) * progress);
        int endY = (int) (touchY + radius * 2);
        int endX = (int) (endY - radius * Math.cos(Math.PI / 4));
        barPath.quadTo(controlX, touchY, startX, endX);
        barPath.quadTo(measuredWidth, endY, measuredWidth, endY + radius);
        barPath.close();
        canvas.drawPath(barPath, barPaint);

        // With width 100, ballRadius 20 and radius 15, the ball centre moves from x = 120, just
        // past the right edge at progress 0, to 120 - 70 = 50 at progress 1.
        ballX = measuredWidth + ballRadius - ((ballRadius * 2 + radius * 2) * progress);
        ballPath.reset();
        ballPath.addCircle(ballX, touchY, ballRadius, Path.Direction.CW);
        // Cutting the bulge out of the circle keeps the translucent bar color from being painted
        // twice where the two shapes overlap.
        ballPath.op(barPath, Path.Op.DIFFERENCE);
        ballPath.close();
        canvas.drawPath(ballPath, barPaint);
        if (selectedIndex != -1) {
            letterPaint.reset();
            letterPaint.setColor(selectedColor);
            letterPaint.setTextSize(textSize);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(letters.get(selectedIndex), barX, (float) selectedTextY, letterPaint);

            // The enlarged letter appears inside the ball only once it is nearly fully out,
            // centred vertically on touchY.
            if (progress >= 0.9f) {
                String text = letters.get(selectedIndex);
                Paint.FontMetrics fontMetrics = selectedTextPaint.getFontMetrics();
                float baseline = Math.abs(-fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(text, ballX, touchY + baseline, selectedTextPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        // Row spacing divides the bar height minus one padding by the letter count, so letters and
        // touchBarHeight must be set before layout; both setters request one.
        letterSpacing = (int) ((touchBarHeight - textPadding) / letters.size());
        // The letter column is centred one textSize in from the right edge.
        barX = measuredWidth - textSize * 1;
    }

    /**
     * Selects the first letter equal to key without notifying listeners; an unmatched key leaves
     * the selection as it was.
     */
    public void setChooseByKey(String key) {
        for (int i = 0; i < letters.size(); i++) {
            if (letters.get(i).equals(key)) {
                selectedIndex = i;
                break;
            }
        }
        invalidate();
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        requestLayout();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    public void setOnTouchActionListener(OnTouchActionListener touchActionListener) {
        this.touchActionListener = touchActionListener;
    }

    /**
     * The bar height drives hit testing, row mapping and spacing, so layout is redone to recompute
     * letterSpacing.
     */
    public void setTouchBarHeight(int touchBarSize) {
        this.touchBarHeight = touchBarSize;
        requestLayout();
    }

    /**
     * These interfaces only extend the handler types, which lets dispatchTouchEvent and the
     * animator cast the stored listeners to those types.
     */
    public interface OnTouchLetterChangeListener extends ArtistSearchHandler {

    }

    public interface OnTouchActionListener extends TouchEventHandler {

    }
}
