package app.widget;

/**
 * Entry point of the home-screen widget into the application component. The widget takes nothing
 * from it, so the interface declares no members.
 */
public interface WidgetEntryPoint {
}
