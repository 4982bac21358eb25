package app.weather;

import android.view.View;

/**
 * Click listener for the weather card in the list.
 */
public final class WeatherClickListener implements View.OnClickListener{

    /**
     * Holder of the weather card.
     */
    public final WeatherDelegate.WeatherViewHolder holder;

    /**
     * Creates a new weather click listener.
     *
     * @param viewHolder The view holder of the weather card.
     */
    public WeatherClickListener(WeatherDelegate.WeatherViewHolder viewHolder) {
        holder = viewHolder;
    }

    /**
     * Called when a view has been clicked.
     */
    @Override
    public final void onClick(View v)
    {
        // The delegate is looked up through the holder at click time, so the click reaches the
        // callback of the delegate that created this holder.
        holder.getWeatherDelegate().clickListener.invoke();
    }
}
