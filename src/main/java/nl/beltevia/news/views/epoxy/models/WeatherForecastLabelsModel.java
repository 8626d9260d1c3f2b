/*
 * Binds the label column of the forecast grid. The label texts come from the layout, and only the
 * visibility of two rows depends on the model, so it needs no data beyond its two flags.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import nl.beltevia.news.databinding.ListComponentWeatherForecastLabelsBinding;

/**
 * Label column in front of the forecast's day columns: one label a row. The sun and water
 * temperature rows are hidden when no day has data for them, the same as in the day columns.
 */
public abstract class WeatherForecastLabelsModel extends BaseModel<ListComponentWeatherForecastLabelsBinding> {
    private boolean waterTemperatureRowHidden;
    private boolean sunRowHidden;

    public final boolean getWaterTemperatureRowHidden() {
        return waterTemperatureRowHidden;
    }

    public final void setWaterTemperatureRowHidden(boolean waterTemperatureRowHidden) {
        this.waterTemperatureRowHidden = waterTemperatureRowHidden;
    }

    public final boolean getSunRowHidden() {
        return sunRowHidden;
    }

    public final void setSunRowHidden(boolean sunRowHidden) {
        this.sunRowHidden = sunRowHidden;
    }

    @Override
    public void bind(ListComponentWeatherForecastLabelsBinding binding) {
        // GONE rather than INVISIBLE, so a hidden label takes no space.
        binding.sunHours.setVisibility(sunRowHidden ? View.GONE : View.VISIBLE);
        binding.waterTemperature.setVisibility(waterTemperatureRowHidden ? View.GONE : View.VISIBLE);
    }
}
