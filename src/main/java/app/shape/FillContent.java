/*
 * Produces the fill outline for one animated shape and caches the Path until the shape or a merged
 * trim changes. The shape keyframe animation supplies the raw path. Sibling trim paths with merge
 * mode 1 go to a PathTrimmer that is applied to it, and shape modifiers are handed to the
 * animation. Any value change clears the cache and asks the drawable to redraw, so the next
 * getPath call rebuilds the path.
 */
package app.shape;

import android.graphics.Path;

import animatable.AnimatableShape;
import app.task.PathTrimmer;
import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;
import layer.Layer;
import model.ShapePathModel;
import render.AnimatedDrawable;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements ShapeGroup, BaseKeyframeAnimation.AnimationListener

{

    public final Path       path = new Path();
    public final PathTrimmer pathMerger;
    public final AnimatedDrawable drawable;
    public final boolean hidden;
    public final ShapeKeyframeAnimation shapeGroup;
    /**
     * Cache flag: when true, path already holds the current outline and getPath returns it as is.
     */
    public       boolean pathValid;

    public FillContent(AnimatedDrawable drawable, Layer layer, ShapePathModel shapePath) {
        this.pathMerger = new PathTrimmer(3);
        AnimatableShape shapeValue;
        this.hidden = shapePath.hidden;
        this.drawable = drawable;
        shapeValue = shapePath.shape;
        this.shapeGroup = new ShapeKeyframeAnimation(
                (List) shapeValue.keyframes);
        layer.addAnimation(shapeGroup);
        shapeGroup.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contents, List<Content> otherContents) {
        List<ShapeModifier> modifiers = null;
        TrimPathContent trimPathContent;
        for (int i = 0; i < contents.size(); i = i + 1) {
            Content content = (Content) contents.get(i);
            // Only trim paths with merge mode 1 are merged. Other trim paths are not
            // ShapeModifiers either, so they are ignored here.
            if (content instanceof TrimPathContent
                    && (trimPathContent = (TrimPathContent) content).mergeMode == 1) {
                ((List) this.pathMerger.items).add(
                        trimPathContent);
                trimPathContent.addListener(
                        (BaseKeyframeAnimation.AnimationListener) this);
            } else if (content instanceof ShapeModifier) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }
                modifiers.add((ShapeModifier) content);
            }
        }
        // Replaces any previous modifier list, and stays null when no modifier is among the
        // contents.
        this.shapeGroup.shapeModifiers = modifiers;

    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is cached so later calls skip the reset.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.shapeGroup.getValue(

        );
        // When the animation has no value yet, the empty path is returned without being marked
        // valid, so the next call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // Even-odd filling is set after copying, which overrides the fill type of the animated
        // path.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.pathMerger.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
