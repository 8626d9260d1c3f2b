package app.home

import android.database.Cursor
import app.autoplay.AutoPlayNextTimer
import app.autoplay.AutoPlayTimerTick
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Function0 whose behaviour is selected by kind; the single-argument constructor uses kind 4.
// The merged cases of library internals (certificate chain, serializer messages, SQLite helper)
// and the cases that nothing in the app builds (owner lambdas, package info, advertising id,
// view-compat holder, account settings, soft-embargo timer, the player's autoplay-next timer) are
// left out; DelegatingLambdaLibraryKinds keeps them as they stood. The fragment kinds
// (more, page, search, settings) hand on the fragment itself as the view-model owner.
class DelegatingLambda(private val data: Any, private val kind: Int) : () -> Any? {

    /**
     * A bare function defaults to kind 4, the list-returning call that tolerates SSL peer
     * failures.
     */
    constructor(function: () -> Any?) : this(function, 4)

    override fun invoke(): Any? = when (kind) {
        0 -> (data as () -> Any?)() as ViewModelStoreOwner
        3 -> data as List<*>
        // A tick of the video player's autoplay countdown, run on the main thread in the timer's scope.
        5 -> {
            (data as AutoPlayNextTimer).let { timer ->
                @Suppress("UNCHECKED_CAST")
                timer.scope.launch(Dispatchers.Main, block = AutoPlayTimerTick(timer, null) as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }
        // Only SSLPeerUnverifiedException becomes an empty list; other exceptions, or a result
        // that is not a List, still propagate.
        4 -> try { (data as () -> Any?)() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }

        7 -> (data as Fragment)

        8 -> (data as DelegatingLambda)() as ViewModelStoreOwner
        9 -> (data as () -> Any?)() as ViewModelStoreOwner

        11 -> {
            Log.d("SelnoRixLogger:_logEvent_enabled", ("Sent successfully to url: " + (data as String)) + "\n")
            Unit
        }
        // The ActionInvoker (kind 6) hands back its fragment.
        14 -> (data as () -> Any?)() as Fragment
        15 -> data as Fragment
        16 -> (data as DelegatingLambda)() as ViewModelStoreOwner

        // Each call advances the cursor one row and returns it, or null once no rows remain.
        18 -> (data as Cursor).let { cursor -> if (cursor.moveToNext()) cursor else null }

        22 -> data as Fragment

        23 -> (data as DelegatingLambda)() as ViewModelStoreOwner
        24 -> data as Fragment
        25 -> (data as DelegatingLambda)() as ViewModelStoreOwner

        28 -> (data as DelegatingLambda)() as ViewModelStoreOwner

        else -> (data as Array<*>).iterator()
    }
}
