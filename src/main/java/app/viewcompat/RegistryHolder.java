/*
 * Holds one process-wide, insertion-ordered map in a static field.
 */
package app.viewcompat;

import java.util.LinkedHashMap;

public abstract class RegistryHolder {

    public static final LinkedHashMap registry = new LinkedHashMap();
}
