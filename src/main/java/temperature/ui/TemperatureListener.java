/*
 * Single-method callback that receives each new temperature as a primitive double.
 */
package temperature.ui;

public interface TemperatureListener {

    void onTemperatureChanged(double temperature);
}
