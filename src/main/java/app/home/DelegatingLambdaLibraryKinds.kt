/*
 * Bundles many unrelated no-argument bodies behind one function type: kind picks the body and data
 * holds its only input. Both are fixed at construction, so an instance takes the same branch on
 * every call. data is cast to that branch's type only when invoke runs, so a mismatch shows up as
 * a ClassCastException at call time. Depending on kind, a branch returns data itself, calls it as
 * a function, reads through a holder, launches coroutine work, formats a message or builds a
 * database helper.
 */
package app.home

import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.beltevia.news.more.MoreFragment
import nl.beltevia.news.page.PageFragment
import nl.beltevia.news.search.SearchFragment
import nl.beltevia.news.settings.SettingsOverviewFragment
import nl.beltevia.news.settings.account.SettingsAccountFragment
import app.analytics.AdvertisingHolder
import app.analytics.AdvertisingResult
import app.analytics.ResultHolder
import app.autoplay.AutoPlayNextTimer
import app.autoplay.SoftEmbargoTimerAction
import app.owner.OwnerLambda
import app.prefs.PrefsHolder
import app.viewcompat.FragmentRef
import app.viewcompat.ViewCompatHolder
import logging.AppLogger
import app.fillform.ActionInvoker

// Not in the build (build-excludes.txt): DelegatingLambda as it stood in the first commit, with the kinds
// that R8 merged into it from libraries (certificate chain, SQLite helper, advertising id, the player's
// autoplay-next timer ...). The libraries run their own copies; DelegatingLambda keeps the project's kinds.
// Function0 whose behaviour is selected by kind; the single-argument constructor uses kind 4.
class DelegatingLambdaLibraryKinds(private val data: Any, private val kind: Int) : () -> Any? {

    /**
     * A bare function defaults to kind 4, the list-returning call that tolerates SSL peer
     * failures.
     */
    constructor(function: () -> Any?) : this(function, 4)

    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 8, 9, 16, 23, 25 and 28 all call data and cast the result to
        // ViewModelStoreOwner, so a result of any other type throws ClassCastException here.
        0 -> (data as () -> Any?)() as ViewModelStoreOwner
        1 -> (data as OwnerLambda)() as ViewModelStoreOwner
        // Kind 2 does not call the OwnerLambda; it asks the lambda's host for the owner through
        // requireOwner.
        2 -> (data as OwnerLambda).host.requireOwner()
        // Kind 3 only checks that data is a List; its elements are not inspected.
        3 -> data as List<*>
        // Only SSLPeerUnverifiedException becomes an empty list; other exceptions, or a result
        // that is not a List, still propagate.
        4 -> try { (data as () -> Any?)() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }

        // The timer body is launched on the main dispatcher in its own scope; invoke returns Unit
        // without waiting for it.
        5 -> {
            (data as AutoPlayNextTimer).run { scope.launch(Dispatchers.Main) { run() } }
            Unit
        }
        // Kind 6 differs from kind 5 only in casting the action's scope to CoroutineScope before
        // launching.
        6 -> {
            (data as SoftEmbargoTimerAction).run { (scope as CoroutineScope).launch(Dispatchers.Main) { run() } }
            Unit
        }
        // Kinds 7, 15, 22, 24 and 27 hand data back as it is, after a cast that only checks its
        // type.
        7 -> (data as MoreFragment)

        8 -> (data as DelegatingLambda)() as ViewModelStoreOwner
        9 -> (data as () -> Any?)() as ViewModelStoreOwner
        // If e is null, the !! throws NullPointerException. Every element must be an
        // X509Certificate or the map throws ClassCastException, and each call returns a new list.
        10 -> ((data as Lb.m_2).e!!.a() as Iterable<*>).map { it as X509Certificate }

        11 -> {
            // Kind 11 writes one debug log line with data appended and a trailing newline, then
            // returns Unit.
            Log.d("SelnoRixLogger:_logEvent_enabled", ("Sent successfully to url: " + (data as String)) + "\n")
            Unit
        }
        // Kind 12 appends b() without quotes, while kind 13 wraps field a in single quotes, so an
        // a of abc gives a message ending in 'abc'.
        12 -> "Unexpected end of input: yet to parse " + (data as O9.i_2).b()
        13 -> "Unexpected end of input: yet to parse '" + (data as O9.s_2).a + "'"

        // Kind 14 returns the invoker's target, cast to FragmentRef, instead of running the
        // invoker.
        14 -> (data as ActionInvoker).target as FragmentRef
        15 -> data as PageFragment
        16 -> (data as DelegatingLambda)() as ViewModelStoreOwner
        17 -> (data as ViewCompatHolder).current()

        // Each call advances the cursor one row and returns it, or null once no rows remain.
        18 -> (data as Cursor).let { cursor -> if (cursor.moveToNext()) cursor else null }

        19 -> {
            // The first read of value computes the lazy package info, and later calls reuse it;
            // with a versionCode of 42 on a pre-28 device the result is 42L.
            val value = ((data as PrefsHolder).appInfo.packageInfo as Lazy<*>).value as PackageInfo?
            if (value != null) {
                // longVersionCode exists only from API 28; older devices widen the int
                // versionCode. Missing package info yields 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) value.longVersionCode else value.versionCode.toLong()
            } else {
                0L
            }
        }

        // A failed lookup of the advertising ID is logged and yields null instead of throwing; the
        // lookup blocks, so callers stay off the main thread.
        20 -> (data as AdvertisingHolder).run { runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).let { AdvertisingResult(it.id, it.isLimitAdTrackingEnabled) } }.getOrElse { e -> AppLogger.logThrowable(e).let { null } } }
        // Kind 21 returns whatever the holder's resolve() gives.
        21 -> (data as ResultHolder).resolve()
        22 -> data as SearchFragment

        23 -> (data as DelegatingLambda)() as ViewModelStoreOwner
        24 -> data as SettingsOverviewFragment
        25 -> (data as DelegatingLambda)() as ViewModelStoreOwner

        26 -> {
            val config = data as Z0.g_2
            // The database file goes under noBackupFilesDir only when a name is given and flag d
            // is set; otherwise the name is passed through unchanged.
            val helper: SQLiteOpenHelper = if (config.b != null && config.d) {
                val noBackupFilesDir = config.a.noBackupFilesDir
                // With b set to news.db and d true, the second argument becomes the absolute path
                // of news.db inside noBackupFilesDir; both branches pass the same other arguments.
                Z0.f_2(config.a, File(noBackupFilesDir, config.b).absolutePath, A5.k_2(16), config.c, config.e)
            } else {
                Z0.f_2(config.a, config.b, A5.k_2(16), config.c, config.e)
            }
            // The write-ahead logging choice is applied to the helper before it is returned.
            helper.setWriteAheadLoggingEnabled(config.g)
            helper
        }

        27 -> data as SettingsAccountFragment
        28 -> (data as DelegatingLambda)() as ViewModelStoreOwner

        else -> (data as Array<*>).iterator()
    }
}
