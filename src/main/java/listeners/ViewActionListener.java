/*
 * A Function0 that, when invoked, removes one uploaded-file row and its file from the submit-story
 * form.
 */
package listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.FragmentSubmitStoryFormBinding;
import nl.beltevia.news.form.submit_story.SubmitStoryFormFragment;

/**
 * An attachment row's cancel action on the submit-story screen (kind 8): the file and its row go,
 * and the upload button shows again.
 */
public final class ViewActionListener implements Function0 {
    public final SubmitStoryFormFragment fragment;
    public final int kind;
    public final View view;

    public ViewActionListener(SubmitStoryFormFragment fragment, int kind, View view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        FragmentSubmitStoryFormBinding binding = fragment.requireBinding();
        // The index is read before the row is removed: uploadedFiles holds one file per row, in
        // the same order.
        fragment.uploadedFiles.remove(binding.uploadedFileContainer.indexOfChild(view));
        // The view is removed only after its index has served to drop the file, which keeps the
        // list and the rows in step.
        binding.uploadedFileContainer.removeView(view);
        // The container hides only when the last file has gone; for example, cancelling one of two
        // files leaves it shown.
        if (fragment.uploadedFiles.isEmpty()) {
            binding.uploadedFileContainer.setVisibility(View.GONE);
        }
        // The upload button shows after any removal, whether or not it was the last file.
        binding.uploadButton.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
