/*
 * Fills in an OpenID Connect style request from a SessionManager, as a one-argument function whose
 * branch is chosen by kind. Kind 0 takes the request object and first runs a kind-1 instance over
 * the endpoint object nested in it. It then sets the client id, the scope, the S256 constant and
 * the redirect. Any other kind takes the endpoint object and sets its four fields from baseUrl
 * with the connect/token, connect/authorize, connect/userinfo and connect/endsession paths. Both
 * branches return Unit.INSTANCE.
 */
package app.npo.session;

import app.di.Logger2;
import app.mraid.EventValidator;
import kotlin.Unit;

import java.util.List;

public final class AuthConfigurer implements kotlin.jvm.functions.Function1
{
    public final SessionManager config;
    /**
     * 0 selects request setup, and every other value, not only 1, takes the endpoint branch.
     */
    public final int kind;
    
    public AuthConfigurer(final SessionManager config, final int kind) {
        this.kind = kind;
        this.config = config;
    }
    
    @Override
    public final Object invoke(final Object o) {
        kotlin.Unit unit = Unit.INSTANCE;
        SessionManager manager = this.config;
        switch (this.kind) {
            default: {
                final bc.o_2 endpoints = (bc.o_2)o;
                endpoints.a_2 = EventValidator.t(manager.baseUrl, "connect/token");
                final StringBuilder sb = new StringBuilder();
                final String baseUrl = manager.baseUrl;
                endpoints.b = com.google.ads.interactivemedia.v3.internal.a.m(sb, baseUrl, "connect/authorize");
                endpoints.c = EventValidator.t(baseUrl, "connect/userinfo");
                endpoints.d = EventValidator.t(baseUrl, "connect/endsession");
                return unit;
            }
            case 0: {
                final bc.p_2 oidcRequest = (bc.p_2)o;
                // The new kind-1 instance shares this manager, so the nested endpoints are built
                // from this manager's baseUrl.
                final AuthConfigurer authConfigurer = new AuthConfigurer(manager, 1);
                final bc.o_2 endpoints = oidcRequest.b;
                authConfigurer.invoke(endpoints);
                oidcRequest.b = endpoints;
                String s = "regioland";
                // Ordinal 8 picks omropfryslan as the client-id prefix. Ordinals 0 to 7 and 9 to
                // 15 keep regioland, and any other ordinal throws NoWhenBranchMatchedException.
                switch (manager.broadcaster.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15: {
                        break;
                    }
                    case 8: {
                        s = "omropfryslan";
                        break;
                    }
                    default: {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                final int minLevel = Logger2.minLevel;
                // The environment part of the client id comes from the website host
                final List parts = v9.l_2.u0(manager.deviceId, new String[] { "." }, 0, 6);
                // A two-element list means production and a five-element list uses its second
                // element. Any other size, say 3, throws.
                final int size = parts.size();
                String s3 = "production";
                if (size != 2) {
                    if (size != 5) {
                        throw new IllegalArgumentException("Invalid website host");
                    }
                    s3 = (String)parts.get(1);
                }
                oidcRequest.c = O0.a.h(s, "-android-", s3);
                oidcRequest.e = "openid offline_access email";
                oidcRequest.f = fc.b_2.S256;
                // The redirect is built on deviceId, the same value the environment part was read
                // from.
                oidcRequest.g = T6.c_2.p("https://", manager.deviceId, "/oidc/app/callback");
                return unit;
            }
        }
    }
}
