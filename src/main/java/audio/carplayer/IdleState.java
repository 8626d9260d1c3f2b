/*
 * PlayingState variant that carries no data and exposes one shared INSTANCE.
 */
package audio.carplayer;

public final class IdleState extends PlayingState {

    public static final IdleState INSTANCE = new IdleState();
}
