/*
 * Gives each list row lazy access to its view binding: Epoxy hands the holder its item view
 * through bindView, and the first call to the getter after that builds the binding by reflection
 * and keeps it until the next view arrives.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyHolder;

import java.lang.reflect.Method;

/**
 * Holder of one list item: keeps the item view and makes its view binding on first use, through the
 * static bind(View) of the binding class that the model names.
 */
public final class ViewBindingHolder extends EpoxyHolder {
    /**
     * Must declare a public static bind(View) whose result is a ViewBinding, or createBinding
     * fails.
     */
    private final Class<?> bindingClass;
    private View itemView;
    private ViewBinding viewBinding;

    public ViewBindingHolder(Class<?> bindingClass) {
        this.bindingClass = bindingClass;
    }

    @Override
    protected void bindView(View itemView) {
        this.itemView = itemView;
        // Drops a binding made for an earlier view, so the getter rebuilds it against this one.
        this.viewBinding = null;
    }

    public final ViewBinding getViewBinding$app_rtvUtrechtRelease() {
        if (viewBinding == null) {
            viewBinding = createBinding(this);
        }
        return viewBinding;
    }

    public static ViewBinding createBinding(ViewBindingHolder holder) {
        try {
            Method bind = holder.bindingClass.getMethod("bind", View.class);
            // The method is static, so the receiver is null. An exception thrown inside bind
            // arrives as InvocationTargetException and is wrapped below with the class name, like
            // a missing method.
            return (ViewBinding) bind.invoke(null, holder.itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + holder.bindingClass.getName(), e);
        }
    }
}
