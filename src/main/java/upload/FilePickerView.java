package upload;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * One picked attachment in the contact and fillable forms: the file's name and a button that
 * takes the file off again (the listener set with setOnCancelClickedListener).
 */
public final class FilePickerView extends LinearLayout {
    private final TextView fileName;
    private final TextView cancelButton;

    public FilePickerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        fileName = new TextView(context);
        addView(fileName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        cancelButton = new TextView(context);
        cancelButton.setText("\u2715");
        cancelButton.setPadding(24, 12, 24, 12);
        addView(cancelButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setFile(Context context, File file) {
        fileName.setText(file.getName());
    }

    public final void setOnCancelClickedListener(Function0 listener) {
        cancelButton.setOnClickListener(view -> listener.invoke());
    }
}
