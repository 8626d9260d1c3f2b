/*
 * Clickable span for text on the explanation screen: a tap on it goes back the same way as the
 * back button. The span keeps the platform's link drawing but removes the underline.
 */
package app.consent.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import nl.calbelia.consent.activities.GcwExplanationActivity;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final GcwExplanationActivity activity;

    public PrivacyLinkSpan(GcwExplanationActivity gcwExplanationActivity) {
        this.activity = gcwExplanationActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        this.activity.onBackPressed();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // This must come after super.updateDrawState, which applies the link colour and the
        // underline. Swapping the order would bring the underline back.
        textPaint.setUnderlineText(false);
    }
}
