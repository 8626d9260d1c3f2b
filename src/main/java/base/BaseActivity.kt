/*
 * Builds each subclass's view binding by reflection, so subclasses need not override
 * createBinding. The binding class is read from the subclass's generic supertype argument. Its
 * static bind(View) is then called on a freshly inflated layoutId.
 */
package base

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The older screens' base (the third-party live blog's SelritiaActivity): the subclass names its
 * layout and full-screen container; the binding is its binding class's bind over that layout, on
 * app.analytics.BaseActivity, which sets it as the content view. [flags] is what the subclasses
 * pass (3); nothing reads it.
 */
abstract class BaseActivity<B : ViewBinding>(val flags: Int) : app.analytics.BaseActivity<B>() {
    abstract val layoutId: Int

    abstract fun containerView(): FrameLayout?

    override fun getContentContainer(): FrameLayout? = containerView()

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(): B {
        // This works only when the concrete class directly extends BaseActivity with a concrete
        // type argument. Otherwise genericSuperclass is not this ParameterizedType and the cast
        // fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        return type.getMethod("bind", View::class.java).invoke(null, layoutInflater.inflate(layoutId, null)) as B
    }
}
