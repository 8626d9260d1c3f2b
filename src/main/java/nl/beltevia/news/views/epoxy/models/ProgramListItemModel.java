/*
 * Binds one programme row: its image with the image placeholder, its title (also used as the image
 * description), and a root click. The click looks up clickAction at click time instead of bind
 * time. program must be set before bind, and the generated model class reaches both fields through
 * the final accessors.
 */
package nl.beltevia.news.views.epoxy.models;

import androidx.core.content.ContextCompat;

import imageloading.ByteEscaper;
import imaging.ImageType;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentProgramListItemBinding;
import nl.beltevia.news.models.EpgProgram;

/**
 * Row of a programme list: the programme's image and title; a tap runs clickAction, which opens
 * the programme.
 */
public abstract class ProgramListItemModel extends BaseModel<ListComponentProgramListItemBinding> {
    /**
     * Private, with final accessors, so the generated class can wrap writes to them in onMutation.
     */
    private EpgProgram program;
    private Function0 clickAction;

    public final EpgProgram getProgram() {
        return program;
    }

    public final void setProgram(EpgProgram program) {
        this.program = program;
    }

    public final Function0 getClickAction() {
        return clickAction;
    }

    public final void setClickAction(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void bind(ListComponentProgramListItemBinding binding) {
        // program must be non-null, because bind dereferences it.
        ByteEscaper.loadImage(binding.image, program.imageUrl, ImageType.EpisodeListItem,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.image_placeholder));
        binding.image.setContentDescription(program.title);
        binding.title.setText(program.title);
        // A listener is always installed; the null check runs inside it, so it reads whichever
        // action the field holds when the tap happens.
        binding.getRoot().setOnClickListener(view -> {
            if (clickAction != null) {
                clickAction.invoke();
            }
        });
    }
}
