/*
 * Trim settings for a path: start, end and offset float animations registered with the layer. A
 * change in any of them is relayed to every listener added through addListener. FillContent adds
 * itself here when mergeMode is 1, so a trim change invalidates that fill's cached path.
 */
package app.shape;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;
import layer.Layer;
import model.TrimPathModel;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener

{

    public final boolean hidden;
    /**
     * Listeners are kept in order of addition and duplicates are not filtered, so a listener added
     * twice is notified twice.
     */
    public final ArrayList      listeners = new ArrayList();
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;
    public final FloatKeyframeAnimation startAnimation;
    public final int mergeMode;

    public TrimPathContent(Layer layer, TrimPathModel trimPath) {
        this.hidden = trimPath.hidden;
        this.mergeMode = trimPath.mergeMode;
        this.startAnimation =
                (FloatKeyframeAnimation) trimPath.start.createAnimation();
        this.endAnimation =
                (FloatKeyframeAnimation) trimPath.end.createAnimation();
        this.offsetAnimation =
                (FloatKeyframeAnimation) trimPath.offset.createAnimation();
        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Relays one change to all listeners in insertion order, whichever of the three animations
        // fired.
        for (int i = 0; i < this.listeners.size(); i = i + 1) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get
                    ((int) i)).onValueChanged();
        }
    }

    /**
     * Left empty because the trim does not depend on the other contents.
     */
    @Override
    public final void setContents(List<Content> contents, List<Content> otherContents) {
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
