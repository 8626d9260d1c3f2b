/*
 * One shared, insertion-ordered map held by a static instance. No synchronization is added around
 * the map.
 */
package adplayer;

import java.util.LinkedHashMap;

public final class MapRegistry {
    public static final MapRegistry instance = new MapRegistry();
    public final LinkedHashMap registry = new LinkedHashMap<>();
}
