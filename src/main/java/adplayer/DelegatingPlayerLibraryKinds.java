package adplayer;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import j3.N0_2;
import j3.P0_2;

import app.player.dispatch.MultiDispatcher;
import model.PlayerMethod;

/**
 * Forwards to the wrapped player, except play, pause and seek. Those go to the PlayerController in
 * the dispatcher target when one is set. Calls that cast require the wrapped player to be an H8.y,
 * or they throw ClassCastException.
 */
/**
 * Not in the build (build-excludes.txt): DelegatingPlayer as it stood in the first commit, with the kinds that R8
 * merged into it from libraries. The libraries run their own copies; DelegatingPlayer keeps the project's kinds.
 */
public final class DelegatingPlayerLibraryKinds implements j3.A0_2 {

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

    /**
     * The target is read on each call, so attaching or detaching a controller switches paths
     * without rebuilding this wrapper. With no controller, the wrapped player gets l(true).
     */
    @Override
    public final void e() {
        PlayerController pc = (PlayerController) this.target.target;
        if (pc != null) {
            pc.play();
        } else {
            ((H8.y) this.player).l(true);
        }
    }

    /**
     * Mirrors e(): with no controller, the wrapped player gets l(false).
     */
    @Override
    public final void pause() {
        PlayerController pc = (PlayerController) this.target.target;
        if (pc != null) {
            pc.pause();
        } else {
            ((H8.y) this.player).l(false);
        }
    }

    @Override
    public final int M() {
        return this.player.M();
    }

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

    /**
     * On the native path the item index is ignored and only the offset is sent.
     */
    @Override
    public final void s(int mediaItemIndex, long positionMs) {
        MultiDispatcher multiDispatcher = this.target;
        // With a native player attached, seeking goes through its method bridge.
        if ((PlayerController) multiDispatcher.target != null) {
            // The offset is converted from milliseconds to seconds, for example 90500 ms to 90.5.
            Double offsetInSeconds = positionMs / 1000.0;
            // The target is read again here. If it is cleared in between, the seek is dropped
            // instead of going to the wrapped player.
            PlayerController controller = (PlayerController) multiDispatcher.target;
            if (controller != null) {
                NativePlayerView playerView = controller.player;
                if (playerView != null) {
                    playerView.handleMethodCall(PlayerMethod.seek, a9.x_2.M(new Z8.j("offsetInSeconds", offsetInSeconds)));
                }
            }
        } else {
            ((H8.y) this.player).s(mediaItemIndex, positionMs);
        }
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

    @Override
    public final boolean N(int trackType) {
        return ((H8.y) this.player).N(trackType);
    }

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

    public DelegatingPlayerLibraryKinds(MultiDispatcher multiDispatchTarget, j3.r_2 playerTarget) {
        this.target = multiDispatchTarget;
        this.player = playerTarget;
    }

    public final MultiDispatcher target;
    public final j3.r_2 player;
}
