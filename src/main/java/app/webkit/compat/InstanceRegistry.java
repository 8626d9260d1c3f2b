/*
 * Each new instance adds itself to the static instances set, staying reachable.
 */
package app.webkit.compat;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet<InstanceRegistry> instances = new HashSet<>();

    public InstanceRegistry() {
        instances.add(this);
    }
}
