/*
 * Lets each list model bind through a typed view binding instead of a raw holder. createNewHolder
 * finds the binding class from the subclass's type argument B and hands it to ViewBindingHolder.
 * The holder-taking bind and unbind then cast the holder's binding to B and pass it to the typed
 * bind and unbind that subclasses implement.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the list models that bind through a view binding: the binding class is the type argument
 * B; bind and unbind receive the item's binding.
 */
public abstract class BaseModel<B extends ViewBinding> extends EpoxyModelWithHolder<ViewBindingHolder> {

    public abstract void bind(B binding);

    public void unbind(B binding) {
    }

    @Override
    protected ViewBindingHolder createNewHolder(ViewParent parent) {
        return new ViewBindingHolder(bindingClass());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ViewBindingHolder holder) {
        bind((B) holder.getViewBinding$app_rtvUtrechtRelease());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(ViewBindingHolder holder) {
        unbind((B) holder.getViewBinding$app_rtvUtrechtRelease());
    }

    private Class<?> bindingClass() {
        // Walks up from the runtime class because the model Epoxy uses, such as
        // BbwNativeVideoModel_, reaches BaseModel only through an abstract parent. The first
        // superclass written as BaseModel<X> gives X.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == BaseModel.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                // If the argument is still a type variable, no class further up names BaseModel,
                // so the walk ends in the exception below.
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        throw new IllegalStateException("No binding class for " + getClass().getName());
    }
}
