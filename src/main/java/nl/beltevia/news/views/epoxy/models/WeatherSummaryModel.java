/*
 * Binds the weather summary row from its public fields. Texts are filled from component, optional
 * lines are hidden when their data is incomplete, and the region spinner gets a new adapter from
 * the dropdown items on every bind. lastPosition picks the starting selection and
 * regionsSelectedAction receives a later choice; WeatherSummaryModel_ sets all three.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentWeatherSummaryBinding;
import nl.beltevia.news.models.DropdownList;
import nl.beltevia.news.models.DropdownListItem;
import nl.beltevia.news.models.WeatherSummary;

/**
 * The weather summary: a picker of regions (at the last chosen one), the current temperature, the
 * short summary, the day's lowest and highest temperature, the wind and the description. Choosing
 * another region tells regionsSelectedAction the item and its position.
 */
public abstract class WeatherSummaryModel extends BaseModel<ListComponentWeatherSummaryBinding> {
    public WeatherSummary component;
    public Integer lastPosition;
    public Function2 regionsSelectedAction;

    @Override
    public void bind(ListComponentWeatherSummaryBinding binding) {
        // component must be set before binding; it is read without a null check.
        WeatherSummary weather = component;
        Resources res = binding.getRoot().getResources();
        binding.temperature.setText(res.getString(R.string.weather_summary_temperature, weather.currentTemp));
        binding.shortSummary.setText(weather.shortSummary);
        // Both bounds are needed. With only one of them, the line is hidden rather than filled
        // half-way.
        boolean hasMinMax = weather.minTemp != null && weather.maxTemp != null;
        binding.minMaxTemp.setText(hasMinMax ? res.getString(R.string.weather_summary_min_max, weather.minTemp, weather.maxTemp) : null);
        binding.minMaxTemp.setVisibility(hasMinMax ? View.VISIBLE : View.GONE);
        // All three wind parts are required; they are the three arguments of weather_summary_wind.
        boolean hasWind = weather.windDirection != null && weather.minWindSpeed != null && weather.maxWindSpeed != null;
        binding.wind.setText(hasWind ? res.getString(R.string.weather_summary_wind, weather.windDirection.name(), weather.minWindSpeed, weather.maxWindSpeed) : null);
        binding.wind.setVisibility(hasWind ? View.VISIBLE : View.GONE);
        binding.description.setText(weather.descriptionText);
        DropdownList regions = weather.regionsDropdown;
        // With no dropdown, or an empty one, the spinner is hidden and the bind ends here.
        if (regions == null || regions.items.isEmpty()) {
            binding.regions.setVisibility(View.GONE);
            return;
        }
        final List<DropdownListItem> items = regions.items;
        List<String> titles = new ArrayList<>();
        for (DropdownListItem item : items) {
            titles.add(item.title);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(binding.getRoot().getContext(), android.R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.regions.setVisibility(View.VISIBLE);
        // The old listener is removed before the adapter and the selection change, so neither step
        // is reported to the callback of an earlier bind.
        binding.regions.setOnItemSelectedListener(null);
        binding.regions.setAdapter(adapter);
        // A null or out-of-range lastPosition falls back to the first item. For example,
        // lastPosition 4 with three items selects 0.
        final int selected = lastPosition != null && lastPosition >= 0 && lastPosition < items.size() ? lastPosition : 0;
        // Sets the selection without animation.
        binding.regions.setSelection(selected, false);
        binding.regions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Compares against the selection made at bind time, so going back to that same item
            // before the next bind is not reported.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the selection it was set to; only a change is passed on.
                if (position != selected && regionsSelectedAction != null) {
                    regionsSelectedAction.invoke(items.get(position), position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
