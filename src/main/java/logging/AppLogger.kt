/*
 * A single Logger with no tag, so its lines reach Logger2 with a null tag; every alias field
 * points to this same object.
 */
package logging

/**
 * The app's one logger. The code reaches it under several names (AppLogger itself, its INSTANCE,
 * and the fields logger, instance, log, tree, forest and Companion); all are this object.
 */
object AppLogger : Logger() {
    @JvmField val logger: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val log: AppLogger = this
    @JvmField val tree: AppLogger = this
    @JvmField val forest: AppLogger = this
    @JvmField val Companion: AppLogger = this
}
