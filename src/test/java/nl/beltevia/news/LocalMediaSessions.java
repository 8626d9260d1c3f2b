/*
 * Shadows MediaSessionManager so that creating a MediaSession yields an in-process ISession proxy.
 * Its controller proxy forwards controller calls, matched by name through reflection, to the
 * session's CallbackStub, and answers getters from a map that the session's setters fill. Each
 * setter also calls "on<Name>Changed" on every registered controller callback; session events and
 * destruction reach the callbacks the same way. proxy() builds the dynamic interface
 * implementations and supplies default return values.
 */
package nl.beltevia.news;

import android.content.pm.ParceledListSlice;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

/** Stand-in for the system's media session service, which Robolectric lacks (its sessions drop what controllers send):
 *  a session's controllers hand each command and transport control to the session's callback in this process, read
 *  what the session last set (metadata, playback state, queue, extras) and hear of each change, as the system does
 *  between processes. Installed for every test and the start (robolectric.properties). */
@Implements(MediaSessionManager.class)
public class LocalMediaSessions extends ShadowMediaSessionManager {
    // Controller calls whose session callback is not named "on" + the call's name.
    private static final Map<String, String> CALLBACKS = Map.of("sendCommand", "onCommand", "skipToQueueItem", "onSkipToTrack", "sendCustomAction", "onCustomAction");

    /** The framework's MediaController as it stands: it talks to the session through the binder of its token. */
    @Implements(MediaController.class)
    public static class Controllers {
    }

    /**
     * Every session gets its own state map and listener list, so sessions share nothing.
     */
    @Implementation
    protected ISession createSession(MediaSession.CallbackStub session, String tag, Bundle sessionInfo) {
        // What the session sets (setX), for its controllers to read (getX); the controllers' callbacks hear each change.
        Map<String, Object> state = new ConcurrentHashMap<>();
        // A copy-on-write list lets a callback register or unregister while a notification loop is
        // running; the loop sees a snapshot.
        List<Object> listeners = new CopyOnWriteArrayList<>();
        ISessionController controller = proxy(ISessionController.class, (method, args) -> {
            String call = method.getName();
            // registerCallback takes the callback as its second argument, while unregisterCallback
            // takes it as its first.
            if (call.equals("registerCallback")) return listeners.add(args[1]);
            if (call.equals("unregisterCallback")) return listeners.remove(args[0]);
            // Getters read the map under the name without "get": getMetadata reads what
            // setMetadata stored under "Metadata". A key never set yields null, which proxy()
            // turns into zero for a primitive return.
            if (call.startsWith("get")) return state.get(call.substring(3));
            // The session's callback takes the caller's package, pid and uid, then the call's arguments.
            Object[] from = new Object[args.length + 2];
            from[0] = args[0];
            from[1] = Process.myPid();
            from[2] = Process.myUid();
            System.arraycopy(args, 1, from, 3, args.length - 1);
            // Names not in CALLBACKS become "on" plus the capitalised name, so "pause" becomes
            // onPause. If the callback has no method of that name and arity, nothing runs and null
            // is returned.
            return invoke(session, CALLBACKS.getOrDefault(call, "on" + Character.toUpperCase(call.charAt(0)) + call.substring(1)), from);
        });
        return proxy(ISession.class, (method, args) -> {
            String call = method.getName();
            switch (call) {
                case "getController": return controller;
                case "getBinderForSetQueue":
                    // The binder collects the queue items and hands the list to the lambda. The
                    // lambda stores it as a ParceledListSlice under "Queue", which getQueue then
                    // returns, and notifies onQueueChanged.
                    return new ParcelableListBinder<>(MediaSession.QueueItem.class, queue -> set(state, listeners, "Queue", new ParceledListSlice<>(queue)));
                case "sendEvent":
                    // The event's first two arguments are passed on to each callback's onEvent.
                    for (Object listener : listeners) invoke(listener, "onEvent", args[0], args[1]);
                    return null;
                case "destroySession":
                    for (Object listener : listeners) invoke(listener, "onSessionDestroyed");
                    return null;
                default:
                    // Any other setter stores its first argument under its name and notifies the
                    // listeners; calls that do not start with "set" are ignored.
                    if (call.startsWith("set")) set(state, listeners, call.substring(3), args[0]);
                    return null;
            }
        });
    }

    private static void set(Map<String, Object> state, List<Object> listeners, String name, Object value) {
        // ConcurrentHashMap does not accept null values, so a null removes the key and the getter
        // then reads null.
        if (value == null) state.remove(name); else state.put(name, value);
        // Listeners hear a removal too, receiving null.
        for (Object listener : listeners) invoke(listener, "on" + name + "Changed", value);
    }

    /** Calls target's method of that name that takes as many arguments; none: nothing. */
    private static Object invoke(Object target, String name, Object... args) {
        try {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target, args);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Handles one interface call on behalf of proxy(); a handler may throw.
     */
    private interface Call {
        Object invoke(Method method, Object[] args) throws Exception;
    }

    /** The interface's calls go to call; asBinder gives a local binder, and a call with no answer gives the type's zero value. */
    private static <T> T proxy(Class<T> type, Call call) {
        // There is one binder per proxy, so asBinder always returns the same object for it.
        Binder binder = new Binder();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // equals and hashCode go by identity, and toString gives the interface's simple
                // name.
                return method.getName().equals("equals") ? self == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(self) : type.getSimpleName();
            }
            if (method.getName().equals("asBinder")) return binder;
            // A call with no arguments arrives with null args, so handlers always get an array
            // they can index and measure.
            Object result = call.invoke(method, args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            if (r == void.class) return null;
            // Non-null results pass through unchanged, except that a non-Boolean result for a
            // boolean return becomes false. The Boolean from List.add in registerCallback passes
            // as it is.
            if (result != null || !r.isPrimitive()) return r == boolean.class && !(result instanceof Boolean) ? false : result;
            // A null result for a primitive return becomes that type's zero, for example 0L for
            // long and false for boolean.
            return r == boolean.class ? false : r == long.class ? 0L : r == float.class ? 0f : 0;
        }));
    }
}
