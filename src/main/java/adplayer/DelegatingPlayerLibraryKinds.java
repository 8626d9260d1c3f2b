/*
 * Wraps a j3.r_2 player and implements j3.A0_2 by passing every member straight on to it and
 * returning its results unchanged. The two listener members wrap the caller's listener, together
 * with this wrapper, in a new j3.P_2 before passing it on. All other members pass their arguments
 * as given. Some members reach the player through a cast to H8.y instead of its declared type. No
 * member keeps any state of its own.
 */
package adplayer;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import j3.N0_2;
import j3.P0_2;

import app.player.dispatch.MultiDispatcher;

/**
 * Not in the build (build-excludes.txt): DelegatingPlayer as it stood, with the members of ExoPlayer's
 * Player (j3.A0_2, its shrunk names) that it forwarded one by one to the wrapped player; calls that cast
 * require the wrapped player to be an H8.y, or they throw ClassCastException. DelegatingPlayer is now an
 * ExoPlayer ForwardingPlayer, which forwards them itself, and keeps its own play, pause and seek.
 */
final class DelegatingPlayerLibraryKinds implements j3.A0_2 {

    /**
     * The player is given a j3.P_2 built from this wrapper and the listener, not the listener
     * itself, so a new wrapper object is made on every call.
     */
    @Override
    public final void I(j3.y0_2 listener) {
        j3.P_2 forwarder = new j3.P_2(this, listener);
        this.player.I(forwarder);
    }

    @Override
    public final int P() {
        return this.player.P();
    }

    @Override
    public final int C() {
        return this.player.C();
    }

    @Override
    public final void J() {
        ((H8.y) this.player).J();
    }

    @Override
    public final boolean B() {
        return ((H8.y) this.player).B();
    }

    @Override
    public final void Q(SurfaceView surfaceView) {
        this.player.Q(surfaceView);
    }

    @Override
    public final j4.w_2 G() {
        return this.player.G();
    }

    @Override
    public final void d0(TextureView textureView) {
        this.player.d0(textureView);
    }

    @Override
    public final void e0() {
        ((H8.y) this.player).e0();
    }

    @Override
    public final boolean x() {
        return ((H8.y) this.player).x();
    }

    @Override
    public final j3.v0_2 h() {
        return this.player.h();
    }

    @Override
    public final j3.t0_2 k() {
        return this.player.k();
    }

    /**
     * The boolean is passed through unchanged; l below forwards its own boolean the same way.
     */
    @Override
    public final void y(boolean playWhenReady) {
        this.player.y(playWhenReady);
    }

    @Override
    public final void F(TextureView textureView) {
        this.player.F(textureView);
    }

    @Override
    public final V3.c_2 E() {
        return this.player.E();
    }

    @Override
    public final void R(SurfaceView surfaceView) {
        this.player.R(surfaceView);
    }

    @Override
    public final Looper W() {
        return this.player.W();
    }

    @Override
    public final boolean T() {
        return ((H8.y) this.player).T();
    }

    @Override
    public final void a() {
        this.player.a();
    }

    @Override
    public final void c0() {
        ((H8.y) this.player).c0();
    }

    @Override
    public final void h0() {
        ((H8.y) this.player).h0();
    }

    @Override
    public final boolean Y() {
        return this.player.Y();
    }

    @Override
    public final int M() {
        return this.player.M();
    }

    /**
     * Uses the cast, while getCurrentPosition, getDuration and getVolume below call j3.r_2
     * directly.
     */
    @Override
    public final boolean isPlaying() {
        return ((H8.y) this.player).isPlaying();
    }

    @Override
    public final long a0() {
        return this.player.a0();
    }

    @Override
    public final long r() {
        return this.player.r();
    }

    @Override
    public final int L() {
        return this.player.L();
    }

    @Override
    public final void release() {
        this.player.release();
    }

    @Override
    public final void b0() {
        ((H8.y) this.player).b0();
    }

    @Override
    public final int i() {
        return this.player.i();
    }

    @Override
    public final void c(j3.v0_2 events) {
        this.player.c(events);
    }

    @Override
    public final boolean w() {
        return this.player.w();
    }

    @Override
    public final void stop() {
        this.player.stop();
    }

    @Override
    public final j3.g0_2 g0() {
        return this.player.g0();
    }

    @Override
    public final boolean O() {
        return ((H8.y) this.player).O();
    }

    @Override
    public final long u() {
        return this.player.u();
    }

    /**
     * Same wrapping as I: a fresh j3.P_2 around this wrapper and the listener is handed to the
     * player.
     */
    @Override
    public final void H(j3.y0_2 listener) {
        j3.P_2 forwarder = new j3.P_2(this, listener);
        this.player.H(forwarder);
    }

    @Override
    public final boolean k0() {
        return ((H8.y) this.player).k0();
    }

    @Override
    public final P0_2 z() {
        return this.player.z();
    }

    @Override
    public final void l(boolean playWhenReady) {
        this.player.l(playWhenReady);
    }

    @Override
    public final N0_2 V() {
        return this.player.V();
    }

    @Override
    public final long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public final long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public final float getVolume() {
        return this.player.getVolume();
    }

    @Override
    public final boolean m() {
        return this.player.m();
    }

    /**
     * trackType goes to the player as given, through the H8.y cast.
     */
    @Override
    public final boolean N(int trackType) {
        return ((H8.y) this.player).N(trackType);
    }

    /**
     * videoScalingMode is passed unchanged; no range is checked here.
     */
    @Override
    public final void f(int videoScalingMode) {
        this.player.f(videoScalingMode);
    }

    @Override
    public final int U() {
        return this.player.U();
    }

    @Override
    public final int d() {
        return this.player.d();
    }

    @Override
    public final long q() {
        return this.player.q();
    }

    /**
     * Neither argument is checked, so a null player makes each forwarded member throw
     * NullPointerException on its first call.
     */
    public DelegatingPlayerLibraryKinds(MultiDispatcher multiDispatchTarget, j3.r_2 playerTarget) {
        this.target = multiDispatchTarget;
        this.player = playerTarget;
    }

    /**
     * Set once by the constructor and final afterwards.
     */
    public final MultiDispatcher target;
    /**
     * Declared as j3.r_2, the type used for most forwards. It is public and final, so callers can
     * read the wrapped player directly.
     */
    public final j3.r_2 player;
}
