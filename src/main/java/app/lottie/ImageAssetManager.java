/*
 * Keeps a drawable's image-asset map together with its Context and a normalized asset folder, and
 * stores decoded bitmaps into those assets under a lock shared by the whole class.
 */
package app.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import asset.ImageAsset;
import asset.ImageAssetDelegate;

import java.util.HashMap;
import java.util.Map;

import utils.Logger;

public final class ImageAssetManager
{

    public static final Object LOCK = new Object();

    public final Context context;

    public final Map<String, ImageAsset> imageAssets;

    public final String imageAssetsFolder;

    public ImageAssetManager(Drawable.Callback callback, String folder, ImageAssetDelegate delegate, Map<String, ImageAsset> map)
    {
        // Adds a trailing slash when one is missing, so "images" becomes "images/"; "images/",
        // null and an empty folder are kept as given.
        if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/')
        {
            this.imageAssetsFolder = folder + "/";
        }
        else
        {
            this.imageAssetsFolder = folder;
        }
        if (!(callback instanceof View))
        {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // The map passed in is dropped here and replaced by an empty one, so no asset keys are
            // known on this path.
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View)callback).getContext();
        this.imageAssets = map;
    }

    public final void putBitmap(String key, Bitmap bitmap)
    {
        Object object = LOCK;
        synchronized (object) {
            // The key must already be in imageAssets; otherwise get returns null and the
            // assignment throws NullPointerException.
            imageAssets.get(key).bitmap = bitmap;
            return;
        }
    }


}
