/*
 * Builds both rows of buttons in code on every bind. The date row comes from selectedDate, or
 * today when it is null, and the channel row from the component's channel list. Each button
 * captures its own date or channel, and its tap reads the current action field when it fires.
 * chooserButton gives all buttons the same padding, margins and colours, with the selected date in
 * the selected colours. equals and hashCode cover the date and the component.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentEpgChooserBinding;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgChooserComponent;

/**
 * The programme guide's chooser (PageComponentBinder): a row of the seven days around the selected
 * date, the selected one marked, and a row of the component's channels; a tap on a day runs
 * dateSelectedAction with that date, a tap on a channel channelSelectedAction with that channel.
 * The setters call onMutation first, so Epoxy rejects a change after the model was added.
 */
public class EpgChooserModel_ extends BaseModel<ListComponentEpgChooserBinding> {
    /**
     * A kotlinx LocalDate, converted to java.time in bind for the day arithmetic.
     */
    public LocalDate selectedDate;
    public EpgChooserComponent epgChooserComponent;
    public Function1<LocalDate, Unit> dateSelectedAction;
    public Function1<EpgChannel, Unit> channelSelectedAction;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_component_epg_chooser;
    }

    /**
     * The override returns this type, so id chains with the setters below.
     */
    @Override
    public EpgChooserModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public EpgChooserModel_ selectedDate(LocalDate selectedDate) {
        onMutation();
        this.selectedDate = selectedDate;
        return this;
    }

    public EpgChooserModel_ epgChooserComponent(EpgChooserComponent epgChooserComponent) {
        onMutation();
        this.epgChooserComponent = epgChooserComponent;
        return this;
    }

    public EpgChooserModel_ dateSelectedAction(Function1<LocalDate, Unit> dateSelectedAction) {
        onMutation();
        this.dateSelectedAction = dateSelectedAction;
        return this;
    }

    public EpgChooserModel_ channelSelectedAction(Function1<EpgChannel, Unit> channelSelectedAction) {
        onMutation();
        this.channelSelectedAction = channelSelectedAction;
        return this;
    }

    @Override
    public void bind(ListComponentEpgChooserBinding binding) {
        Context context = binding.getRoot().getContext();
        // The buttons are rebuilt from scratch, because a reused view would otherwise gain another
        // seven.
        binding.dates.removeAllViews();
        java.time.LocalDate selected = selectedDate != null ? ConvertersKt.toJavaLocalDate(selectedDate) : java.time.LocalDate.now();
        // Day names are always Dutch, whatever the device language.
        Locale dutch = new Locale("nl");
        // Offsets -3 through 3 give seven days with the selected one in the middle. plusDays
        // crosses month ends, so a selected 30th of a 30-day month gives the 27th through the 3rd.
        for (int offset = -3; offset <= 3; offset++) {
            java.time.LocalDate day = selected.plusDays(offset);
            String label = day.getDayOfWeek().getDisplayName(TextStyle.SHORT, dutch) + " " + day.getDayOfMonth();
            // The date is converted back so the action receives the kotlinx type it declares.
            LocalDate date = ConvertersKt.toKotlinLocalDate(day);
            // Only offset 0, the selected date, is drawn as selected.
            TextView button = chooserButton(context, label, offset == 0);
            button.setOnClickListener(v -> {
                if (dateSelectedAction != null) {
                    dateSelectedAction.invoke(date);
                }
            });
            binding.dates.addView(button);
        }
        binding.channels.removeAllViews();
        // A missing component or channel list leaves the channel row empty.
        List<EpgChannel> channels = epgChooserComponent != null ? epgChooserComponent.channels : null;
        if (channels != null) {
            for (EpgChannel channel : channels) {
                // The title is preferred, then the name, then the id.
                String name = channel.title != null ? channel.title : channel.name != null ? channel.name : channel.id;
                // No channel button is ever drawn as selected.
                TextView button = chooserButton(context, name, false);
                button.setOnClickListener(v -> {
                    if (channelSelectedAction != null) {
                        channelSelectedAction.invoke(channel);
                    }
                });
                binding.channels.addView(button);
            }
        }
    }

    private static TextView chooserButton(Context context, String label, boolean isSelected) {
        TextView button = new TextView(context);
        button.setText(label);
        // This is 8 dp in pixels, truncated. At density 2.75 it is 22 px, giving 44 px side
        // padding, 22 px top and bottom padding, and 11 px side margins.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        button.setBackgroundColor(ContextCompat.getColor(context, isSelected ? R.color.epg_chooser_selected : R.color.epg_chooser_item));
        button.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.epg_chooser_selected_text : R.color.epg_chooser_item_text));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, 0, padding / 2, 0);
        button.setLayoutParams(params);
        return button;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the base model, the date and the component; the two actions take no
        // part.
        if (!(o instanceof EpgChooserModel_) || !super.equals(o)) {
            return false;
        }
        EpgChooserModel_ that = (EpgChooserModel_) o;
        return Objects.equals(selectedDate, that.selectedDate) && Objects.equals(epgChooserComponent, that.epgChooserComponent);
    }

    @Override
    public int hashCode() {
        // The same fields as equals are folded with 31, so equal models hash alike.
        return (super.hashCode() * 31 + Objects.hashCode(selectedDate)) * 31 + Objects.hashCode(epgChooserComponent);
    }
}
