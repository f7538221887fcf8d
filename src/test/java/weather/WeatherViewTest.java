/*
 * Robolectric tests of the two weather panels, SimpleWeatherView and ForecastWeatherView, each
 * built from a weather JSON document and a unit name. They check the texts each panel fills in for
 * Celsius and Fahrenheit, and the background and panel colour chosen by today's icon. They also
 * check that a document without today's data draws nothing, that the switch timer alternates two
 * pairs of views, and that every listed layer size produces a panel. json fills the document with
 * known numbers, so each expected text can be traced to a forecast entry.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valbetro.easysignage.CommonMainActivity;
import valbetro.easysignage.R;
import valbetro.easysignage.shared;

@RunWith(RobolectricTestRunner.class)
public class WeatherViewTest {

    /**
     * Eight forecast names running Sunday to Sunday, so entry 7 falls on a Sunday again.
     */
    static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    private CommonMainActivity main;

    /** A document with today (icon given) and eight days: day i has low 10+i/50+i and high 20+i/68+i. */
    static String json(String icon) {
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < DAYS.length; i++) {
            // Day i gets low_c 10+i, low_f 50+i, high_c 20+i and high_f 68+i; entry 3, for
            // example, has high_c 23 and high_f 71.
            days.append(i == 0 ? "" : ",").append("{'day':'").append(DAYS[i]).append("','icon':'sunny','low_c':'")
                    .append(10 + i).append("','low_f':'").append(50 + i).append("','high_c':'").append(20 + i)
                    .append("','high_f':'").append(68 + i).append("'}");
        }
        // Written with single quotes and turned into double quotes at the end, so no name or text
        // in it may contain an apostrophe.
        return ("{'City':'Lisbon','Today':{'icon':'" + icon + "','text':'Partly Cloudy','temp_c':'21','temp_f':'70',"
                + "'feelslike_c':'19','feelslike_f':'66','feelslike_text':'Feels like','humidity':'65%',"
                + "'humidity_text':'Humidity','today':'Today','tomorrow':'Tomorrow','timezone':'Europe/Lisbon'},"
                + "'Forecast':[" + days + "]}").replace('\'', '"');
    }

    @Before
    public void setUp() {
        // Each test gets a fresh activity, set as shared.main before any panel is built.
        main = Robolectric.buildActivity(CommonMainActivity.class).setup().get();
        shared.main = main;
    }

    /** Puts the view on screen at the layer's size, which starts its switcher. */
    private <T extends WeatherView> T show(T view, int width, int height) {
        // Uses a fresh FrameLayout as content on each call, so the previous view is dropped before
        // the new one is added.
        main.setContentView(new FrameLayout(main));
        ((FrameLayout) main.findViewById(android.R.id.content)).addView(view, width, height);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void simplePanelShowsTodayAndTheFirstFourDaysInBothUnits() {
        WeatherView c = new SimpleWeatherView(main, 1920, 1080, json("partlycloudy"), "Celsius");
        assertEquals("Lisbon", text(c, R.id.txtCity));
        assertEquals("Partly Cloudy", text(c, R.id.txtWeatherCondition));
        assertEquals("21", text(c, R.id.txtDegreeValue));
        assertEquals("°C", text(c, R.id.txtDegree));
        assertEquals("Feels like 19°C", text(c, R.id.txtFeelsLike));
        assertEquals("Humidity", text(c, R.id.txtHumidityTitle));
        assertEquals("65", text(c, R.id.txtHumidity));
        // The simple panel starts at forecast entry 0, so Day1 is "Sun" with low_c 10, and Day4 is
        // entry 3, "Wed" with high_c 20+3=23. Day names are cut to three letters, and humidity
        // "65%" is shown as "65".
        assertEquals("Sun", text(c, R.id.txtDay1));
        assertEquals("10°", text(c, R.id.txtDegreeLow1));
        assertEquals("23°", text(c, R.id.txtDegreeHigh4));
        assertEquals("Wed", text(c, R.id.txtDay4));

        WeatherView f = new SimpleWeatherView(main, 1920, 1080, json("partlycloudy"), "Fahrenheit");
        assertEquals("70", text(f, R.id.txtDegreeValue));
        assertEquals("°F", text(f, R.id.txtDegree));
        assertEquals("Feels like 66°F", text(f, R.id.txtFeelsLike));
        // Fahrenheit uses the _f fields: low1 is 50+0 and high4 is 68+3=71.
        assertEquals("50°", text(f, R.id.txtDegreeLow1));
        assertEquals("71°", text(f, R.id.txtDegreeHigh4));

        // the narrow panel's one slot is tomorrow: forecast entry 1, labelled with today's "tomorrow"
        WeatherView narrow = new SimpleWeatherView(main, 535, 960, json("partlycloudy"), "Fahrenheit");
        assertEquals("Tomorrow", text(narrow, R.id.txtDay1));
        // high_f of entry 1 is 68+1=69.
        assertEquals("69°", text(narrow, R.id.txtDegreeHigh1));
    }

    @Test
    public void forecastPanelShowsTodayAndTheNextSevenDays() {
        WeatherView c = new ForecastWeatherView(main, 1920, 1080, json("partlycloudy"), "Celsius");
        assertEquals("Lisbon", text(c, R.id.txtCity));
        assertEquals("Today", text(c, R.id.txtTodayTitle));
        assertEquals("Partly Cloudy", text(c, R.id.txtWeatherCondition));
        assertEquals("21", text(c, R.id.txtDegreeValue));
        assertEquals("Feels like 19°C", text(c, R.id.txtFeelsLike));
        assertEquals("65", text(c, R.id.txtHumidity));
        // The forecast panel skips entry 0. Day1 is entry 1, "Mon", with low_c 11 and high_c 21;
        // Day7 is entry 7, "Sun", with high_c 27.
        assertEquals("Mon", text(c, R.id.txtDay1));
        assertEquals("11°", text(c, R.id.txtDegreeLow1));
        assertEquals("21°", text(c, R.id.txtDegreeHigh1));
        assertEquals("Sun", text(c, R.id.txtDay7));
        assertEquals("27°", text(c, R.id.txtDegreeHigh7));

        WeatherView f = new ForecastWeatherView(main, 1920, 1080, json("partlycloudy"), "Fahrenheit");
        assertEquals("°F", text(f, R.id.txtDegree));
        assertEquals("Feels like 66°F", text(f, R.id.txtFeelsLike));
        // Entry 7 in Fahrenheit: low_f 50+7=57 and high_f 68+7=75.
        assertEquals("57°", text(f, R.id.txtDegreeLow7));
        assertEquals("75°", text(f, R.id.txtDegreeHigh7));
    }

    @Test
    public void backgroundAndPanelColoursFollowTodaysIcon() {
        // Each row gives an icon, the drawable resource the view's background must be created
        // from, and the colour of the infoLayer panel. "nt_clear" maps to night, not to clear.
        Object[][] cases = {
                {"nt_clear", R.drawable.night_bg, R.color.colorNight},
                {"chanceflurries", R.drawable.snow_bg, R.color.colorSnow},
                {"sleet", R.drawable.snow_bg, R.color.colorSnow},
                {"chancerain", R.drawable.rain_bg, R.color.colorRain},
                {"tstorms", R.drawable.clouds_bg, R.color.colorClouds},
                {"fog", R.drawable.clouds_bg, R.color.colorClouds},
                {"clear", R.drawable.clear_bg, R.color.colorClear},
                {"hazy", R.drawable.hazy_bg, R.color.colorHazy},
                {"mostlysunny", R.drawable.sun_bg, R.color.colorSun},
        };
        for (Object[] c : cases) {
            WeatherView view = new SimpleWeatherView(main, 1920, 1080, json((String) c[0]), "Celsius");
            assertEquals(c[0] + " background", c[1], shadowOf(view.getBackground()).getCreatedFromResId());
            int panel = ((ColorDrawable) view.findViewById(R.id.infoLayer).getBackground()).getColor();
            assertEquals(c[0] + " panel", main.getColor((Integer) c[2]), panel);
        }
        // An icon outside the table gives a plain black ColorDrawable background rather than a
        // resource.
        WeatherView unknown = new ForecastWeatherView(main, 1920, 1080, json("unknown"), "Celsius");
        assertEquals(Color.BLACK, ((ColorDrawable) unknown.getBackground()).getColor());
    }

    @Test
    public void noWeatherDocumentDrawsNothing() {
        // An empty string, and a document with a city but no Today, must both leave the view with
        // no children and no background. Neither gets a switch task, even after setSwitchTimer.
        String[] documents = {"", "{\"City\":\"Lisbon\"}"};
        for (String document : documents) {
            WeatherView simple = show(new SimpleWeatherView(main, 1920, 1080, document, "Celsius"), 1920, 1080);
            WeatherView forecast = show(new ForecastWeatherView(main, 1920, 1080, document, "Celsius"), 1920, 1080);
            for (WeatherView view : new WeatherView[]{simple, forecast}) {
                assertEquals(document, 0, view.getChildCount());
                assertNull(document, view.getBackground());
                view.setSwitchTimer();
                assertNull(document, view.switchTimerTask);
            }
        }
    }

    @Test
    public void switchTimerAlternatesTheTwoPanes() {
        WeatherView view = show(new ForecastWeatherView(main, 1920, 1080, json("clear"), "Celsius"), 1920, 1080);
        View degrees = view.findViewById(R.id.layoutDegrees);
        View humidity = view.findViewById(R.id.layoutHumidity);
        View city = view.findViewById(R.id.txtCity);
        View date = view.findViewById(R.id.txtDate);
        view.setSwitchTimer();
        try {
            // Runs the task directly instead of waiting for the timer. The first run sets switcher
            // to 1, hiding degrees and city and showing humidity and the date. The second run
            // returns switcher to 0 and swaps them back.
            view.switchTimerTask.run();
            assertEquals(1, view.switcher);
            assertEquals(View.INVISIBLE, degrees.getVisibility());
            assertEquals(View.VISIBLE, humidity.getVisibility());
            assertEquals(View.INVISIBLE, city.getVisibility());
            assertEquals(View.VISIBLE, date.getVisibility());
            // The date must read as two words, a number and a comma, then a two-digit HH:MM time
            // and a trailing word.
            assertTrue(text(view, R.id.txtDate).matches("\\w+ \\w+ \\d+, \\d\\d:\\d\\d \\w+"));

            view.switchTimerTask.run();
            assertEquals(0, view.switcher);
            assertEquals(View.VISIBLE, degrees.getVisibility());
            assertEquals(View.INVISIBLE, humidity.getVisibility());
            assertEquals(View.VISIBLE, city.getVisibility());
            assertEquals(View.INVISIBLE, date.getVisibility());
        } finally {
            // Cancelled in finally, so the timer stops even when an assert fails.
            view.cancelTimer();
        }
    }

    @Test
    public void everyLayerSizeTheViewsNameDrawsItsPanel() {
        // The simple panel has sizes the forecast panel lacks, such as 324x226, 300x120 and
        // 535x480.
        int[][] simpleSizes = {{1920, 1080}, {1920, 960}, {1920, 120}, {1385, 1080}, {1385, 960}, {1385, 840},
                {535, 1080}, {535, 960}, {640, 1080}, {324, 226}, {300, 120}, {535, 480}, {535, 540}, {535, 320},
                {1080, 1920}, {1080, 1800}, {1080, 1680}, {1080, 640}, {1080, 120}};
        int[][] forecastSizes = {{1920, 1080}, {1920, 960}, {1920, 120}, {1385, 1080}, {1385, 960}, {1385, 840},
                {535, 960}, {535, 1080}, {640, 1080}, {1080, 1920}, {1080, 1800}, {1080, 1680}, {1080, 640}, {1080, 120}};
        for (int kind = 0; kind < 2; kind++) {
            for (int[] size : kind == 0 ? simpleSizes : forecastSizes) {
                String name = (kind == 0 ? "simple " : "forecast ") + size[0] + "x" + size[1];
                WeatherView view = kind == 0
                        ? new SimpleWeatherView(main, size[0], size[1], json("rain"), "Fahrenheit")
                        : new ForecastWeatherView(main, size[0], size[1], json("rain"), "Fahrenheit");
                show(view, size[0], size[1]);
                // Every size must inflate exactly one child showing the current 70 degrees
                // Fahrenheit and humidity 65; forecast panels must also begin at "Mon".
                assertEquals(name, 1, view.getChildCount());
                assertEquals(name, "70", text(view, R.id.txtDegreeValue));
                assertEquals(name, "65", text(view, R.id.txtHumidity));
                if (kind == 1) {
                    assertEquals(name, "Mon", text(view, R.id.txtDay1));
                }
            }
        }
    }
}
