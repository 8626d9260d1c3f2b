/*
 * One listener class serves three views of the submit-story screen, chosen by action. The back
 * branch needs the fragment attached, since requireActivity throws IllegalStateException
 * otherwise.
 */
package storyform;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.List;

import nl.beltevia.news.databinding.FragmentSubmitStoryFormBinding;
import nl.beltevia.news.form.submit_story.SubmitStoryFormFragment;

/**
 * The submit-story screen's click listeners; action picks the job: 0 leaves the screen (toolbar
 * back), 1 sends the story with the picked files, any other value opens the file picker.
 */
public final class FormClickListener implements View.OnClickListener {
    public final SubmitStoryFormFragment fragment;
    public final int action;

    public FormClickListener(SubmitStoryFormFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The dispatcher runs any registered back callbacks first and falls back to the
                // activity's default back handling.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // The fields are read here; the server checks them and a refusal comes back as a
                // Failure on the view model's submitResult.
                FragmentSubmitStoryFormBinding binding = fragment.requireBinding();
                // Only the first three files are sent, and missing ones go as null, so one file
                // gives that file, null, null.
                List<File> files = fragment.uploadedFiles;
                // A spinner with nothing selected yields the text "null" through String.valueOf;
                // the fifth argument is always null.
                fragment.getViewModel().submitStory(binding.emailInput.getText().toString(),
                        binding.nameInput.getText().toString(), String.valueOf(binding.messageType.getSelectedItem()),
                        binding.messageInput.getText().toString(), null,
                        files.size() > 0 ? files.get(0) : null, files.size() > 1 ? files.get(1) : null,
                        files.size() > 2 ? files.get(2) : null);
                return;
            default:
                // An image, video or audio file; it comes back to onActivityResult with request
                // code 10034.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*", "audio/*"});
                fragment.startActivityForResult(intent, 10034);
        }
    }
}
