package w3;

/** Stand-in for Glide's RoundedCorners under its shrunk name w3.y_2 (com.bumptech.glide.p.v applies it). */
public final class y_2 {
    public final int radius;

    public y_2(int radius) {
        this.radius = radius;
    }
}
