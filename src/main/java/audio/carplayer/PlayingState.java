package audio.carplayer;

// What the mini player currently shows
public abstract class PlayingState {
}
