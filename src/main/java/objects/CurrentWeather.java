package objects;

import java.util.TimeZone;

/**
 * Today's conditions in the weather document. Temperatures come in both units; the labels
 * (feelslike_text, humidity_text, today, tomorrow) come in the document's language.
 */
public class CurrentWeather {
    public String icon;
    public String text;
    public String temp_c;
    public String temp_f;
    public String feelslike_c;
    public String feelslike_f;
    public String feelslike_text;
    public String humidity;
    public String humidity_text;
    public String today;
    public String tomorrow;
    public String timezone;

    /** The temperature in "Fahrenheit", else in Celsius. */
    public String getTemperature(String unit) {
        // The match is exact and case-sensitive; null or any other spelling gives Celsius, and an
        // absent temp_f gives null.
        return "Fahrenheit".equals(unit) ? temp_f : temp_c;
    }

    /** The felt temperature in "Fahrenheit", else in Celsius. */
    public String getFeelsLike(String unit) {
        return "Fahrenheit".equals(unit) ? feelslike_f : feelslike_c;
    }

    /** The city's time zone ID, or the device's when the document names none. */
    public String getTimeZone() {
        // Only null falls back; any non-null ID is returned unchanged, even one TimeZone cannot
        // resolve.
        return timezone != null ? timezone : TimeZone.getDefault().getID();
    }
}
