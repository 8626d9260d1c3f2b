/*
 * Builds a composite of a title, a Spinner and a separate click target by inflating one layout
 * into this ConstraintLayout. The constructor takes the title from XML attributes. The getters
 * look the children up by id on every call, so they only work once that inflation has run, and a
 * missing id fails the not-null check.
 */
package nl.beltevia.news.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lang2.Intrinsics;

import nl.beltevia.news.R;

import app.di.AttrIds;

import app.ui.screens.ClickHandler;

public final class TitledSpinner extends ConstraintLayout {
    public static final int NO_FLAGS = 0;

    public TitledSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(2131624349, this, true);
        // Only index 0 of the styled attributes is read. When it is absent, the title text from
        // the inflated layout is left unchanged.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.attrsSecondary, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        String string = typedArray.getString(0);
        if (string != null) {
            setTitle(string);
        }
        // The TypedArray is recycled only after its value has been read, because it must not be
        // used once it is returned.
        typedArray.recycle();
        setBackgroundResource(2131231058);
        getClickTarget().setOnClickListener(new ClickHandler(this, 4));
        if (isInEditMode()) {
            // The layout editor has no data to show, so a one-entry adapter gives the spinner
            // something to draw in previews.
            getSpinner().setAdapter(new ArrayAdapter(context, 2131624190, new String[]{"Example"}));
        }
    }

    public final View getClickTarget() {
        View findViewById = findViewById(R.id.clickTarget);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return findViewById;
    }

    public final Spinner getSpinner() {
        View findViewById = findViewById(R.id.spinner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (Spinner) findViewById;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        ((TextView) findViewById(R.id.title)).setText(str);
    }
}
