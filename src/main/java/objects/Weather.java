package objects;

import java.util.ArrayList;

/**
 * The weather document a weather media item carries in attr_1, as Gson reads it: the city, today's
 * conditions and the days of the forecast (index 0 is today).
 */
public class Weather {
    /**
     * Gson matches names exactly, so these capitalised fields must keep the document's key
     * spelling.
     */
    public String City;
    public CurrentWeather Today;
    public ArrayList<ForecastWeather> Forecast;
}
