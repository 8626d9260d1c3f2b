/*
 * Loads a raw, drawable or mipmap resource as an animated GIF drawable and installs it as either
 * the image or the background of a GIF view. It reports success as a boolean, so callers can fall
 * back to ordinary resource handling when the resource is missing, of another type or not
 * decodable.
 */
package gifview;

import android.content.res.Resources;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public abstract class GifDrawableHelper {
    public static final List<String> SUPPORTED_RESOURCE_TYPES = Arrays.asList(new String[]{"raw", "drawable", "mipmap"});

    /**
     * Returns false when the view has no Resources, when the resource type is unsupported, or when
     * loading throws IOException or NotFoundException. Only a drawable that was built and
     * installed sets success.
     */
    public static boolean setGifFromResource(GifImageView view, boolean isSourceNotBackground, int resourceId) {
        Resources resources = view.getResources();
        boolean success = false;
        if (resources != null) {
            try {
                String resName = resources.getResourceTypeName(resourceId);
                if (SUPPORTED_RESOURCE_TYPES.contains(resName)) {
                    GifDrawable drawable = new GifDrawable(resources, resourceId);
                    if (isSourceNotBackground) {
                        view.setImageDrawable(drawable);
                    } else {
                        view.setBackground(drawable);
                    }
                    success = true;
                }
            } catch (IOException | Resources.NotFoundException e) {
                // not a usable GIF resource
            }
        }
        return success;
    }
}
