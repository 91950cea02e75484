/*
 * Holds font lookup state for a drawable: two empty maps, a cache pair, a font file extension and,
 * when the callback is a View, that view's AssetManager.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import model.MutablePair;

import utils.Logger;

public final class FontLoader
{
    public final MutablePair cache;

    public final HashMap fontMap;

    public final HashMap charMap;

    public String extension;

    public final AssetManager assets;

    public FontLoader(Drawable.Callback callback)
    {
        this.cache = new MutablePair(0);
        this.fontMap = new HashMap();
        this.charMap = new HashMap();
        // Defaults to .ttf; the field is not final, so it can be replaced after construction.
        this.extension = ".ttf";
        if ((callback instanceof View)) {
            this.assets = ((View)callback).getContext().getAssets();
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // Without a View there is no Context to take assets from, so assets stays null.
            this.assets = null;
        }
    }
}
