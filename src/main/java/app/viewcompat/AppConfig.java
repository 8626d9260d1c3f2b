package app.viewcompat;

import app.core.Lazy2;

import app.concurrent.ColorProviderHolder;

import app.provider.ColorProvider;

import app.dispatch.DispatchShape;
import app.dispatch.DispatchPolicy;

import app.policy.DispatchPolicies;

import app.fillform.ActionInvoker;

import web.LazyKt;

/**
 * The App config.
 */
public final class AppConfig {

    public final ColorProvider colorProvider = ColorProviderHolder.provider;

    /**
     * Must stay declared before defaultShape, which copies it during field initialization.
     */
    public final DispatchShape shape = DispatchShape.DEFAULT;

    /**
     * The default type of the shape.
     * @see [shape]
     */
    public final DispatchShape defaultShape = shape;

    public final DispatchPolicy dispatchPolicy = DispatchPolicies.standard;

    /**
     * ActionInvoker receives this before the constructor finishes.
     */
    public final Lazy2 lazyDelegate = LazyKt.lazy(new ActionInvoker(this, 20));
}
