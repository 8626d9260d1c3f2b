/*
 * Binds the live programme widget. bind builds a top-to-bottom gradient from the two accent
 * colours, parsed through parseColor. It shows the widget title, or else the component title, and
 * loads the channel logo. The current programme fills the image, title and start and end times.
 * Without one, the channel's own image and programme title are shown and the time is cleared.
 * component and its channel must be set before bind, because both are read without null checks.
 */
package nl.beltevia.news.views.epoxy.models;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.analytics.FeedViewModel;
import app.href.AppUtils;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentLiveProgramWidgetBinding;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.LiveProgramWidget;

/**
 * The live programme widget: the widget title and channel logo over a gradient of the two accent
 * colours, then the image, title and times of the programme on air now. A tap runs clickAction
 * (the caller opens the current programme); an embedded widget keeps no page margin of its own.
 */
public abstract class LiveProgramWidgetModel extends BaseModel<ListComponentLiveProgramWidgetBinding> {
    public LiveProgramWidget component;
    public FeedViewModel baseViewModel;
    public Function0 clickAction;
    private boolean isEmbedded;

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    @Override
    public void bind(ListComponentLiveProgramWidgetBinding binding) {
        View root = binding.getRoot();
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{parseColor(component.accentColorTop), parseColor(component.accentColorBottom)});
        root.setBackground(background);
        // The title view is hidden only when both widgetTitle and title are null.
        String widgetTitle = component.widgetTitle != null ? component.widgetTitle : component.title;
        binding.widgetTitle.setText(widgetTitle);
        binding.widgetTitle.setVisibility(widgetTitle == null ? View.GONE : View.VISIBLE);
        EpgChannel channel = component.channel;
        ByteEscaper.loadImage(binding.channelLogo, channel.logoUrl, null);
        EpgEpisode program = component.currentProgram;
        if (program != null) {
            ByteEscaper.loadImage(binding.thumbnail, program.imageUrl, ImageType.ChannelPreviewItem);
            binding.programTitle.setText(program.displayTitle != null ? program.displayTitle : program.title);
            // Start and end are each parsed and formatted to hour and minute by AppUtils, then
            // joined with " - ".
            binding.programTime.setText(AppUtils.formatHourMinute(AppUtils.parseDateTime(program.start)) + " - "
                    + AppUtils.formatHourMinute(AppUtils.parseDateTime(program.end)));
        } else {
            ByteEscaper.loadImage(binding.thumbnail, channel.imageUrl, ImageType.ChannelPreviewItem);
            binding.programTitle.setText(channel.programTitle);
            // Clearing the time keeps a recycled view from showing the times of a programme bound
            // earlier.
            binding.programTime.setText(null);
        }
        // Embedded means no side padding. Otherwise both sides get the page margin, and top and
        // bottom are kept.
        int margin = this.isEmbedded ? 0 : root.getResources().getDimensionPixelOffset(R.dimen.page_margin);
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
        final Function0 action = this.clickAction;
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }

    // An accent colour that does not parse leaves the widget black rather than failing the bind.
    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
