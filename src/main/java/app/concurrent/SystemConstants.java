/*
 * Reads the processor count available to the JVM once, at class load.
 */
package app.concurrent;

public abstract class SystemConstants {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
