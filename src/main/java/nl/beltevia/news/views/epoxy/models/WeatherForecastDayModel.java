/*
 * Fills one forecast day column from a WeatherForecastItem. Numeric values go through setValue,
 * which formats them with a string resource or leaves the cell empty, and the wind cell is
 * assembled from the direction and the speed range. The two row-hidden flags only set visibility;
 * the cell texts are written either way.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentWeatherForecastDayBinding;
import nl.beltevia.news.models.WeatherForecastItem;

/**
 * One day column of the weather forecast grid: day name, weather icon (its code read aloud),
 * maximum and minimum temperature, chance of rain, wind (direction and force range), sun hours and
 * sea temperature. A value the day lacks leaves its cell empty; the sun and water rows are hidden
 * as a whole when no day has them.
 */
public abstract class WeatherForecastDayModel extends BaseModel<ListComponentWeatherForecastDayBinding> {
    private boolean waterTemperatureRowHidden;
    private boolean sunRowHidden;
    private WeatherForecastItem dayData;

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

    public final WeatherForecastItem getDayData() {
        return dayData;
    }

    public final void setDayData(WeatherForecastItem dayData) {
        this.dayData = dayData;
    }

    @Override
    public void bind(ListComponentWeatherForecastDayBinding binding) {
        Resources resources = binding.getRoot().getResources();
        // dayData must be set before binding: dayName is read without a null check, while the
        // other fields are allowed to be null.
        WeatherForecastItem day = dayData;
        binding.dayName.setText(day.dayName.name());
        binding.weatherIcon.setContentDescription(day.iconCode != null ? day.iconCode.name() : null);
        setValue(binding.maxTemp, resources, R.string.weather_forecast_degrees, day.maxTemp);
        setValue(binding.minTemp, resources, R.string.weather_forecast_degrees, day.minTemp);
        setValue(binding.chanceOfRain, resources, R.string.weather_forecast_percentage, day.chanceOfRain);
        // Starts from the direction's enum name, or empty. If both speeds are null, the cell shows
        // only this.
        String wind = day.windDirection != null ? day.windDirection.name() : "";
        if (day.minWindSpeed != null || day.maxWindSpeed != null) {
            // Speed text: min 3 and max 5 gives "3-5". Equal values, or a missing min, give the
            // max alone, so min null and max 5 gives "5". A missing max gives the min alone. With
            // a direction named NW and speeds 3 to 5, the cell reads "NW 3-5".
            String speed = day.minWindSpeed == null || day.minWindSpeed.equals(day.maxWindSpeed)
                    ? String.valueOf(day.maxWindSpeed != null ? day.maxWindSpeed : day.minWindSpeed)
                    : day.maxWindSpeed == null ? String.valueOf(day.minWindSpeed) : day.minWindSpeed + "-" + day.maxWindSpeed;
            wind = wind.isEmpty() ? speed : wind + " " + speed;
        }
        binding.wind.setText(wind);
        setValue(binding.sunHours, resources, R.string.weather_forecast_hours, day.sunHours);
        // GONE, so the row takes no space; the value set above stays in the hidden view.
        binding.sunHours.setVisibility(sunRowHidden ? View.GONE : View.VISIBLE);
        setValue(binding.waterTemperature, resources, R.string.weather_forecast_degrees, day.seaTemperature);
        binding.waterTemperature.setVisibility(waterTemperatureRowHidden ? View.GONE : View.VISIBLE);
    }

    private static void setValue(TextView view, Resources resources, int format, Integer value) {
        // Passes the value as the single format argument. A null value leaves the cell empty, so
        // the format is never shown without its number.
        view.setText(value != null ? resources.getString(format, value) : "");
    }
}
