/*
 * Shared data-free Result state; with no equals override, only this instance matches the Loading
 * check in Result.toString.
 */
package app.analytics;

public final class Loading extends Result {
    public static final Loading instance = new Loading();
}
