/*
 * Supplies an Android Location on demand through a single method.
 */
package app.location;

import android.location.Location;

public interface LocationProvider {
    Location getLocation();
}
