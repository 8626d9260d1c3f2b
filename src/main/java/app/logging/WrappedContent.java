package app.logging;

import A8.B_2;
import A8.s_2;

import io.ktor.utils.io.u_2;

import n9.i_2;

public final class WrappedContent extends C8.d_2 {
    public final io.ktor.utils.io.p_2 channel;
    public final A8.j headers;
    public final Long contentLength;
    public final B_2 contentType;
    public final s_2 status;

    /**
     * Headers, length, type and status are copied from the original once, at construction; only
     * the body channel differs from it.
     */
    public WrappedContent(C8.e_2 e_2Var, io.ktor.utils.io.p_2 p_2Var) {
        i_2.e(e_2Var, "originalContent");
        this.channel = p_2Var;
        this.headers = e_2Var.b();
        this.contentLength = e_2Var.a();
        this.contentType = e_2Var.d();
        this.status = e_2Var.c();
    }

    @Override
    public final Long a() {
        return this.contentLength;
    }

    @Override
    public final A8.j b() {
        return this.headers;
    }

    @Override
    public final s_2 c() {
        return this.status;
    }

    @Override
    public final B_2 d() {
        return this.contentType;
    }

    /**
     * Returns the channel given at construction, not the original content's body.
     */
    @Override
    public final u_2 e() {
        return this.channel;
    }
}
