/*
 * A coroutine exception handler that, on API 26 and 27 only, passes an exception to the uncaught
 * exception pre-handler that Thread exposes through reflection. The method lookup runs once per
 * instance. Its outcome, a Method or null, is cached in _preHandler, and the instance itself marks
 * "not looked up yet". On any other API level, or when no usable handler is found, handleException
 * does nothing.
 */
package app.crash2;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler
{

    // Holds this until the pre-handler lookup has run, then the found method or null
    private volatile Object _preHandler;

    public PreHandlerUncaughtHandler()
    {
        super(CoroutineExceptionHandler.Key);
        // Using this as the marker lets null mean "looked up and not found", so a failed lookup is
        // not repeated on later exceptions.
        _preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable e)
    {
        int version = android.os.Build.VERSION.SDK_INT;
        // The uncaught exception pre-handler is only looked up on API 26 and 27
        if(26 <= version && version < 28)
        {
            Object preHandler = _preHandler;
            Method method;
            if(preHandler != this)
            {
                method = (Method)preHandler;
            } else
            {
                try
                {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver and no arguments.
                    if(!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers()))
                        method = null;
                } catch(Throwable throwable)
                {
                    method = null;
                }
                _preHandler = method;
            }
            Object obj;
            try
            {
                // A failed call is treated like a missing method, so a reflection failure never
                // escapes from exception handling.
                if(method != null)
                    obj = method.invoke(null, new Object[0]);
                else
                    obj = null;
            } catch(IllegalAccessException | InvocationTargetException ex)
            {
                obj = null;
            }
            Thread.UncaughtExceptionHandler uncaughtexceptionhandler;
            // A null result, or one of another type, leaves nothing to forward to. The exception
            // is reported on the thread that is handling it.
            if(obj instanceof Thread.UncaughtExceptionHandler)
                uncaughtexceptionhandler = (Thread.UncaughtExceptionHandler)obj;
            else
                uncaughtexceptionhandler = null;
            if(uncaughtexceptionhandler != null)
                uncaughtexceptionhandler.uncaughtException(Thread.currentThread(), e);
        }
    }
}
