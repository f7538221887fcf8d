package objects;

/**
 * One day of the forecast in the weather document, with its low and high in both units.
 */
public class ForecastWeather {
    public String day;
    public String icon;
    public String low_c;
    public String low_f;
    public String high_c;
    public String high_f;

    /** The day's low in "Fahrenheit", else in Celsius. */
    public String getLow(String unit) {
        // Only the exact string "Fahrenheit" picks the _f field; null or another spelling gives
        // Celsius, as in CurrentWeather.
        return "Fahrenheit".equals(unit) ? low_f : low_c;
    }

    /** The day's high in "Fahrenheit", else in Celsius. */
    public String getHigh(String unit) {
        return "Fahrenheit".equals(unit) ? high_f : high_c;
    }
}
