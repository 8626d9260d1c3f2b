package w2;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RSRuntimeException;

/**
 * Stand-in for the image-blur library's RenderScript blur, merged under the shrunk name w2.d_2.
 * RenderScript does not run on this host, so it reports itself unavailable the way RenderScript
 * does, and the caller blurs on the CPU instead.
 */
public final class d_2 {
    private d_2() {
    }

    public static Bitmap q(Context context, Bitmap bitmap, int radius) {
        throw new RSRuntimeException("RenderScript is not available");
    }
}
