/*
 * WeatherDelegate is the list adapter delegate for a weather card: it creates a holder for the
 * card and fills it from a WeatherViewType item. The card shows a condition icon and description,
 * then four pairs of rows: temperature and humidity, wind and gust, brightness and air pressure,
 * and sunrise and sunset. WeatherViewHolder inflates the card layout and caches view lookups by
 * id. The holder is an inner class, so it can reach the delegate that created it, and
 * WeatherClickListener uses that link to run the delegate's clickListener when the card is tapped.
 * bindViewHolder only fills holders made by createViewHolder; holders of any other type are left
 * untouched.
 */
package app.weather;


import kotlin.jvm.functions.Function0;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.enums.status.WeatherCondition;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus;
import ch.galterel.androidenduser.model.ui.WeatherViewType;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no per-item state apart from the click callback, so one delegate instance can bind any
 * number of weather cards.
 */
public final class WeatherDelegate implements ItemAdapterDelegate {

    /**
     * Runs with no arguments each time any bound card is tapped, through WeatherClickListener; its
     * Unit result is ignored.
     */
    public final Function0<Unit> clickListener;

    /**
     * Creates a new view holder.
     *
     * @param parent The adapter's parent view.
     * @return The new view holder.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Fails at once with an exception naming "parent" if a null parent is passed.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each call inflates a fresh card, whose view lookups are cached inside the new holder.
        return new WeatherViewHolder(parent);
    }

    /**
     * Called when the list item is being bound to the view holder.
     *
     * @param holder The view holder to populate.
     * @param item The item to use for population.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A holder of another type makes the whole method do nothing, not even attach the click
        // listener.
        WeatherDelegate.WeatherViewHolder viewHolder = (holder instanceof WeatherDelegate.WeatherViewHolder) ? (WeatherDelegate.WeatherViewHolder) holder : null;
        if (viewHolder != null)  {
            // If the item is not a WeatherViewType, all data binding is skipped but the click
            // listener below is still attached.
            WeatherViewType typedItem = (item instanceof WeatherViewType) ? (WeatherViewType) item : null;
            if (typedItem != null)  {
                DsApartmentWeatherStatus weather = typedItem.getWeather();
                if (weather != null) {
                    // The condition arrives as a Number and intValue truncates it, so 3.7 is
                    // looked up as code 3.
                    Number condition = weather.getCondition();
                    if (condition != null)  {
                        int conditionInt = condition.intValue();
                        // fromApi may return null, and the null checks below then skip both the
                        // icon and the description.
                        WeatherCondition weatherCondition = WeatherCondition.Companion.fromApi(conditionInt);
                        if (weatherCondition != null)  {
                            // image() and title() each return a nullable Number used as an Android
                            // resource id, so each of the two views is set on its own.
                            Number image = weatherCondition.image();
                            if (image != null) {
                                int icon = image.intValue();
                                ((AppCompatImageView) viewHolder.findView(R.id.weather_icon)).setImageResource(icon);
                            }
                        }
                        if (weatherCondition != null)  {
                            Number title = weatherCondition.title();
                            if (title != null) {
                                int weatherDescription = title.intValue();
                                ((AppCompatTextView) viewHolder.findView(R.id.weather_description)).setText(weatherDescription);
                            }
                        }
                    }
                }
                DsApartmentMeasurementStatus measurements = typedItem.getMeasurements();
                // Each pair of rows follows one rule. If neither value is present, or there are no
                // measurements, both rows are GONE and take no space. If one value is present, its
                // row is VISIBLE and the other is INVISIBLE, which still takes layout space. For
                // example, temperature 21.5 with null humidity leaves the humidity row invisible
                // but in place.
                if (measurements != null && (measurements.getTemperature() != null || measurements.getHumidity() != null)) {
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.temperature_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "temperature_layout");
                    int visibility = measurements.getTemperature() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.humidity_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "humidity_layout");
                    visibility = measurements.getHumidity() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);
                    Number temperature = measurements.getTemperature();
                    if (temperature != null) {
                        double temperatureDouble = temperature.doubleValue();
                        AppCompatTextView temperatureText = (AppCompatTextView) viewHolder.findView(R.id.temperature);
                        Intrinsics.checkNotNullExpressionValue(temperatureText, "temperature");
                        View itemView = viewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        // The celsius_temperature format resource receives a double, so its
                        // placeholder must accept a floating-point argument or formatting throws.
                        temperatureText.setText((CharSequence) itemView.getContext().getString(R.string.celsius_temperature, temperatureDouble));
                    }

                    Number humidity = measurements.getHumidity();
                    if (humidity != null) {
                        // Humidity is truncated to an int, so 64.8 is shown through the percentage
                        // resource as 64, and that resource's placeholder must take an integer.
                        int humidityInt = (int)humidity.doubleValue();
                        AppCompatTextView humidityText = (AppCompatTextView) viewHolder.findView(R.id.humidity);
                        Intrinsics.checkNotNullExpressionValue(humidityText, "humidity");
                        View itemView = viewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        humidityText.setText((CharSequence) itemView.getContext().getString(R.string.percentage, humidityInt));
                    }

                }
                else {
                    // Neither measurement present: both rows collapse completely.
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.temperature_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "temperature_layout");
                    linearLayout.setVisibility(View.GONE);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.humidity_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "humidity_layout");
                    linearLayout.setVisibility(View.GONE);
                }
                // Measurements are read again for each group, and the wind and gust pair follows
                // the same visibility rule as temperature and humidity.
                measurements = typedItem.getMeasurements();
                if (measurements != null && (measurements.getWindSpeed() != null || measurements.getWindGust() != null)) {
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.wind_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "wind_layout");
                    int visibility = measurements.getWindSpeed() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.gust_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "gust_layout");
                    visibility = measurements.getWindGust() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);

                    Number wind = measurements.getWindSpeed();
                    if (wind != null) {
                        // The raw speed is multiplied by 3.6 before formatting, so a value of 5
                        // becomes 18.0 in speed_format.
                        double windDouble   = wind.doubleValue() * 3.6;
                        AppCompatTextView windText = (AppCompatTextView)viewHolder.findView(R.id.wind);
                        Intrinsics.checkNotNullExpressionValue(windText, "wind");
                        View itemView = viewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        windText.setText((CharSequence) itemView.getContext().getString(R.string.speed_format, windDouble));
                    }
                    Number gust = measurements.getWindGust();
                    if (gust != null) {
                        // Gust gets the same factor as wind, so the two are shown on the same
                        // scale.
                        double gustDouble = gust.doubleValue() * 3.6;
                        AppCompatTextView gustText = (AppCompatTextView) viewHolder.findView(R.id.gust);
                        Intrinsics.checkNotNullExpressionValue(gustText, "gust");
                        View itemView = viewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        gustText.setText((CharSequence) itemView.getContext().getString(R.string.speed_format, gustDouble));
                    }
                }
                else {
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.wind_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "wind_layout");
                    linearLayout.setVisibility(View.GONE);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.gust_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "gust_layout");
                    linearLayout.setVisibility(View.GONE);
                }
                measurements = typedItem.getMeasurements();
                // Brightness and air pressure are passed to brightness_lux and air_pressure_hpa as
                // raw doubles with no scaling.
                if (measurements != null && (measurements.getBrightness() != null || measurements.getAirPressure() != null)) {
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.brightness_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "brightness_layout");
                    int visibility = measurements.getBrightness() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.air_pressure_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "air_pressure_layout");
                    visibility = measurements.getAirPressure() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);

                    Number brightness = measurements.getBrightness();
                    if (brightness != null) {
                        double brightnessDouble   = brightness.doubleValue();
                        AppCompatTextView brightnessText = (AppCompatTextView)viewHolder.findView(R.id.brightness);
                        Intrinsics.checkNotNullExpressionValue(brightnessText, "brightness");
                        View itemView = viewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        brightnessText.setText((CharSequence) itemView.getContext().getString(R.string.brightness_lux, brightnessDouble));
                    }
                    Number airPressure = measurements.getAirPressure();
                    if (airPressure != null) {
                        double airPressureDouble = airPressure.doubleValue();
                        AppCompatTextView airPressureText = (AppCompatTextView) viewHolder.findView(R.id.air_pressure);
                        Intrinsics.checkNotNullExpressionValue(airPressureText, "air_pressure");
                        View itemView = viewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        airPressureText.setText((CharSequence) itemView.getContext().getString(R.string.air_pressure_hpa, airPressureDouble));
                    }
                }
                else {
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.brightness_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "brightness_layout");
                    linearLayout.setVisibility(View.GONE);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.air_pressure_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "air_pressure_layout");
                    linearLayout.setVisibility(View.GONE);
                }
                DsApartmentEnvironmentStatus environment = typedItem.getEnvironment();
                if (environment != null && (environment.getSunrise() != null || environment.getSunset() != null)) {
                    // The pattern gives 24-hour time in the device's default time zone and locale,
                    // so a sunset at half past six in the evening shows as "18:30". One formatter
                    // serves both sunrise and sunset within this bind.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.sunrise_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "sunrise_layout");
                    int visibility = environment.getSunrise() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.sunset_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "sunset_layout");
                    visibility = environment.getSunset() != null ? View.VISIBLE : View.INVISIBLE;
                    linearLayout.setVisibility(visibility);

                    // Sunrise and sunset are formatted only when present; an absent one keeps its
                    // row invisible, as set above.
                    Date sunrise = environment.getSunrise();
                    if (sunrise != null) {

                        AppCompatTextView sunriseText = (AppCompatTextView) viewHolder.findView(R.id.sunrise);
                        Intrinsics.checkNotNullExpressionValue(sunriseText, "sunrise");
                        sunriseText.setText(sdf.format(sunrise));
                    }
                    Date sunset = environment.getSunset();
                    if (sunset != null) {
                        AppCompatTextView sunsetText = (AppCompatTextView) viewHolder.findView(R.id.sunset);
                        Intrinsics.checkNotNullExpressionValue(sunsetText, "sunset");
                        sunsetText.setText(sdf.format(sunset));
                    }
                }
                else {
                    // No environment data or neither time present: both time rows collapse.
                    LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.sunrise_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "sunrise_layout");
                    linearLayout.setVisibility(View.GONE);
                    linearLayout = (LinearLayout) viewHolder.findView(R.id.sunset_layout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "sunset_layout");
                    linearLayout.setVisibility(View.GONE);
                }
            }
            // A new WeatherClickListener is attached on every bind, replacing the one set on the
            // card's previous bind.
            MaterialCardView cardView = (MaterialCardView) viewHolder.findView(R.id.touchLayout);
            cardView.setOnClickListener(new WeatherClickListener(viewHolder));
        }

    }

    /**
     * Updates the item's enabled state; no-op for the weather card.
     *
     * @param enabled A value indicating whether the state is enabled
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * Updates the item's highlighted state; no-op for the weather card.
     *
     * @param enabled A value indicating whether the highlighted state is enabled
     */
    @Override
    public void setHighlighted(boolean enabled) {
    }

    /**
     * Throws at once if clickListener is null, so the card click path can invoke it without a null
     * check.
     */
    public WeatherDelegate(Function0<Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to the WeatherDelegate that
     * created it.
     */
    public final class WeatherViewHolder extends RecyclerView.ViewHolder {

        /**
         * Map from boxed view id to the view found for it. It is created on the first lookup and
         * lives as long as this holder, whose item view is inflated once.
         */
        private HashMap viewCache;

        /**
         * Finds a view inside the item view, caching the lookup by id.
         */
        public View findView(int viewId) {
            // Lazy creation means a holder that is never bound never allocates the map.
            if (viewCache == null) {
                viewCache = new HashMap();
            }
            // A miss and an id stored with a null view both return null here, so ids whose view
            // was not found are searched again on every call.
            View view = (View)viewCache.get(viewId);
            if (view == null) {
                View itemView = this.itemView;
                // Returns null without touching the cache when there is no item view.
                if (itemView == null) {
                    return null;
                }
                // findViewById searches only this card's view tree and returns null if the id is
                // not in it; that null is still stored in the map.
                view = itemView.findViewById(viewId);
                viewCache.put(viewId, view);
            }

            return view;
        }

        /**
         * Returns the delegate that owns this holder.
         */
        public WeatherDelegate getWeatherDelegate() {
            // Lets WeatherClickListener reach the clickListener of the delegate that built this
            // holder.
            return WeatherDelegate.this;
        }

        public WeatherViewHolder(ViewGroup parent) {
            // The item view comes from ProxyHelper.inflate with the cell_weather layout and the
            // parent. It is handed to the superclass, so itemView is set before any findView call.
            super(ProxyHelper.inflate(parent, R.layout.cell_weather, parent, false));
            // The null check can only run after the superclass call, which Java requires to come
            // first.
            Intrinsics.checkNotNullParameter(parent, "parent");
        }
    }
}
