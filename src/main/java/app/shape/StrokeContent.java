/*
 * Stroke content that turns a stroke model into Paint settings for the stroke drawing in its base
 * class, and adds an animated color and an optional animated color filter. The constructor maps
 * the cap and join codes, registers the color animation with the layer and listens to it. draw
 * sets the current color and filter on the paint before delegating to the base class.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.fragment.app.g0_2;

import keyframe.BaseKeyframeAnimation;
import keyframe.CallbackAnimation;
import keyframe.ColorKeyframeAnimation;
import layer.Layer;
import model.StrokeModel;
import render.AnimatedDrawable;
import render.PropertyKeys;

public final class StrokeContent extends BaseStrokeContent {

    public final String name;
    public final boolean hidden;

    public final Layer layer;
    /**
     * Null until a COLOR_FILTER value callback is registered, and set back to null when that
     * callback is null.
     */
    public CallbackAnimation colorFilterAnimation;
    public final BaseKeyframeAnimation<Integer, Integer>
            colorAnimation;

    public StrokeContent(final AnimatedDrawable drawable, final Layer layer,
                         final StrokeModel stroke) {
        super(drawable, layer, toCap(stroke.capType), toJoin(stroke.joinType), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        this.colorAnimation = stroke.color.createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
    }

    // 0 stands for a missing value
    private static Paint.Cap toCap(final int n) {
        switch (n) {
            default:
                // Code 1 is BUTT, 2 is ROUND and 0 throws; any other code maps to SQUARE.
                return Paint.Cap.SQUARE;
            case 0: {
                throw new NullPointerException();
            }
            case 1: {
                return Paint.Cap.BUTT;
            }
            case 2: {
                return Paint.Cap.ROUND;
            }
        }
    }

    // 0 stands for a missing value
    private static Paint.Join toJoin(final int n) {
        // Codes 1, 2 and 3 map to MITER, ROUND and BEVEL. Code 0 throws and any other code yields
        // null.
        switch (n) {
            case 3: {
                return Paint.Join.BEVEL;
            }
            case 2: {
                return Paint.Join.ROUND;
            }
            case 1: {
                return Paint.Join.MITER;
            }
            case 0: {
                throw new NullPointerException();
            }
            default:
                return null;
        }
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, int n) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorAnimation = (ColorKeyframeAnimation) this.colorAnimation;
        // The color is recomputed from the current keyframe and its progress on every draw, so it
        // follows the animation without a cached value.
        this.paint.setColor(colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getKeyframeProgress()));
        CallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            // The filter is set on the paint only while a filter animation exists.
            this.paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, n);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(final g0_2 callback, final Object property) {
        // The base class handles its own properties first, and this override then adds color and
        // color filter.
        super.addValueCallback(callback, property);
        if (property == PropertyKeys.COLOR) {
            this.colorAnimation.setValueCallback(
                    callback);
            return;
        }
        if (property == PropertyKeys.COLOR_FILTER) {
            // The previous filter animation is removed from the layer before it is replaced or
            // dropped.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (callback == null) {
                // A null callback only drops the filter animation, and no new one is built.
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new CallbackAnimation<>(
                    callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorAnimation);
        }
    }
}
