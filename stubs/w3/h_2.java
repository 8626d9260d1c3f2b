package w3;

/** Stand-in for Glide's CenterCrop under its shrunk name w3.h_2 (com.bumptech.glide.p.v applies it). */
public final class h_2 {
}
