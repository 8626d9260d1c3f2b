package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for the app (no annotation
 * processor runs in this build): the app has no instance binding adapters, so it declares none.
 * ViewDataBinding's constructors name it; the bindings pass null.
 */
public interface DataBindingComponent {
}
