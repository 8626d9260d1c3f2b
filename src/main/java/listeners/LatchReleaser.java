/*
 * Serves as both a Play services task completion listener and a window insets listener. kind
 * chooses which body runs, and for any other kind both methods do nothing beyond returning.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import nl.beltevia.news.debug.DebugSettingsFragment;

/**
 * A task's completion listener; kind selects the body and target is what it works on.
 * Kind 10: the author page's window insets (it draws under the status bar): the list keeps no top
 * padding and takes the navigation bar's height at its bottom.
 * Kind 15: the debug settings' "copy FCM token": a token that was fetched goes to the clipboard.
 */
public final class LatchReleaser implements OnCompleteListener, OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public LatchReleaser(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (kind == 15) {
            // For kind 15 the target must be a DebugSettingsFragment, or the cast throws.
            Context context = ((DebugSettingsFragment) target).getContext();
            // A failed fetch or a detached fragment copies nothing.
            if (context == null || !task.isSuccessful()) {
                return;
            }
            String token = (String) task.getResult();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The new clip replaces whatever was on the clipboard, and the toast shows the same
            // token.
            clipboard.setPrimaryClip(ClipData.newPlainText("FCM token", token));
            Toast.makeText(context, token, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 10) {
            // Left and right padding are kept. Top becomes 0 and bottom becomes the navigation
            // bar's inset; for example, a 48 px bar gives 48 px of bottom padding.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        }
        // The insets are passed back unchanged, not consumed.
        return insets;
    }
}
