/*
 * Decides how the splash flow goes on using a root-detection heuristic. If the device is judged
 * not rooted, the startup settings and routing step runs under a 20-second limit. If it is judged
 * rooted, SettingsItem.INSTANCE is posted to the view model's pendingState. The heuristic checks,
 * in order, build tags, su paths, root-manager packages, busybox paths, the SELinux enforce file
 * and executables on PATH, and returns true at the first hit.
 */
package app.splash

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import logging.AppLogger
import java.io.File

/** Checks device integrity and refreshes settings. */
object DeviceIntegrityCheck {

    /** Checks device integrity and refreshes settings. */
    suspend fun check(
        context: Context,
        viewModel: SplashViewModel,
        webHref: String?,
    ) {
        val isDeviceTrusted = !isDeviceRooted(context)
        if (isDeviceTrusted) {
            try {
                // withTimeout's own scope is passed on, so the requests started inside it are
                // cancelled together once 20 000 ms elapse.
                withTimeout(20_000) {
                    StartupUpdateCheck.updateConfig(this, viewModel, webHref)
                }
            } catch (e: TimeoutCancellationException) {
                AppLogger.warn(e, "Settings fetch timed out.")
                // A timeout falls back to NativePlayer.INSTANCE, the same state that is posted
                // when the settings refresh fails.
                viewModel.pendingState.postValue(NativePlayer.INSTANCE)
            }
        } else {
            viewModel.pendingState.postValue(SettingsItem.INSTANCE)
        }
    }
}

/** Simple root-detection heuristic. */
private fun DeviceIntegrityCheck.isDeviceRooted(context: Context): Boolean {
    val tags = Build.TAGS
    if (tags != null && tags.contains("test-keys")) return true

    val paths = listOf(
        "/system/app/Superuser.apk",
        "/system/xbin/su",
        "/sbin/su",
    )
    // Exceptions from file access are swallowed, so an unreadable path counts as not found.
    try {
        if (paths.any { File(it).exists() }) return true
    } catch (_: Exception) {
    }

    val rootPackages = listOf(
        "com.topjohnwu.magisk",
        "com.koushikdutta.superuser",
    )
    for (pkg in rootPackages) {
        try {
            context.packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
            return true
        } catch (_: PackageManager.NameNotFoundException) {
        }
    }

    val additionalPaths = listOf(
        "/system/xbin/busybox",
        "/sbin/busybox",
    )
    if (additionalPaths.any { File(it).exists() }) return true

    try {
        val enforce = File("/sys/fs/selinux/enforce")
        // A missing file does not count as rooted; any value other than "1" after trimming does.
        if (enforce.exists() && enforce.readText().trim() != "1") return true
    } catch (_: Exception) {
    }

    val pathEnv = System.getenv("PATH")?.split(":") ?: emptyList()
    val suBinaries = listOf("busybox", "su.pie")
    for (bin in suBinaries) {
        // Each PATH directory is probed, and a busybox or su.pie file counts only when it is also
        // executable.
        if (pathEnv.any { File(it, bin).exists() && File(it, bin).canExecute() }) return true
    }

    return false
}
