/*
 * Parses a weather JSON string with Gson into a city, today's weather and a forecast list, then
 * picks a background and a color pair from the text of today's icon. Once the view is attached,
 * two layouts, and two optional text views, are started on slide animations. A repeating timer
 * task later swaps which of each pair is visible. generateWeather does nothing in this class, so
 * layoutToAnimate1 and layoutToAnimate2 must be assigned before attachment, because initSwitcher
 * and the timer task use them directly. setSwitchTimer should follow initSwitcher, since the task
 * replays the Animation objects that initSwitcher loads. Detaching cancels the task and removes
 * all children.
 */
package weather;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbetro.easysignage.R;
import valbetro.easysignage.shared;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import objects.CurrentWeather;
import objects.ForecastWeather;
import objects.Weather;

public class WeatherView extends RelativeLayout {

    public static String WEATHER_SIMPLE = "weather_simple";
    public static String WEATHER_FORECAST = "weather_forecast";

    public LinearLayout layoutToAnimate1;
    public LinearLayout layoutToAnimate2;
    Animation slide_down1;
    Animation slide_down2;
    Animation slide_down_bottom1;
    Animation slide_down_bottom2;
    /**
     * One Timer per view; cancelTimer cancels only the current task, so this timer object stays
     * usable for rescheduling.
     */
    public Timer switchTimer = new Timer();
    public TimerTask switchTimerTask;
    /**
     * 0 means layoutToAnimate1 is the one shown, 1 means layoutToAnimate2 is; each timer tick
     * flips it.
     */
    public int switcher = 0;
    TextView txtToAnimate1;
    TextView txtToAnimate2;
    String City = "";
    /**
     * These initializers run after super(ctx), so getResources is available; the clouds pair stays
     * in effect when there is no today data or the icon matches no case.
     */
    int color = getResources().getColor(R.color.colorClouds);
    int colorDark = getResources().getColor(R.color.colorCloudsDark);
    boolean isTimerRunning= false;
    /**
     * Seconds: with 3, timerInterval becomes 3*1000+1000 = 4000 ms, used as both the first delay
     * and the period of the switch task.
     */
    public int WeatherAnimationInterval = 3;
    public String unit;

    Context context;
    long LayerWidth;
    long LayerHeight;
    int timerInterval;
    CurrentWeather todayObject;
    ArrayList<ForecastWeather> forecastObject;

    public WeatherView(Context ctx, long LayerWidth, long LayerHeight, final String weatherJson, String unit) {
        super(ctx);
        this.context = ctx;
        this.LayerWidth = LayerWidth;
        this.LayerHeight = LayerHeight;
        this.unit = unit;

        // Must run before setBackgroundWeather and the switcher methods, all of which read
        // todayObject and forecastObject and return early while they are null.
        getWeatherFromString(weatherJson);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        // set timer interval
        timerInterval = (WeatherAnimationInterval * 1000) + 1000;

        // set background Weather & color according to weather
        setBackgroundWeather();

        // build the weather content
        generateWeather();
    }

    public void generateWeather(){};

    /**
     * A null Gson result, or missing Today or Forecast members, leaves the matching fields at
     * their defaults (City empty, objects null) rather than failing.
     */
    private void getWeatherFromString(String weatherJson) {
        Gson gson = new Gson();
        Weather weatherObject = gson.fromJson(weatherJson,Weather.class);

        // check if weatherobject is not null
        if (weatherObject != null){
            City = weatherObject.City;

            // check if today's weather exists then set it
            if (weatherObject.Today != null){
                todayObject = weatherObject.Today;
            }

            // check if weatherobject has forecast then set it
            if (weatherObject.Forecast != null){
                forecastObject = weatherObject.Forecast;
            }
        }
    }

    /**
     * The checks run in order and the first substring match wins, so "nt_" is tested before the
     * weather kinds. An icon containing both "nt_" and "snow" gets the night background. An icon
     * matching none of them gets a black background and keeps the current color values.
     */
    private void setBackgroundWeather(){
        // if there is no weather data to draw return
        if (todayObject == null){return;}

        String icon = todayObject.icon;

        // set the background according to weather
        if (todayObject.icon.contains("nt_")) {
            setBackgroundResource(R.drawable.night_bg);
            color = getResources().getColor(R.color.colorNight);
            colorDark = getResources().getColor(R.color.colorNightDark);
        } else if (icon.contains("flurries") || icon.contains("sleet") || icon.contains("snow")) {
            setBackgroundResource(R.drawable.snow_bg);
            color = getResources().getColor(R.color.colorSnow);
            colorDark = getResources().getColor(R.color.colorSnowDark);
        } else if (icon.contains("rain")) {
            setBackgroundResource(R.drawable.rain_bg);
            color = getResources().getColor(R.color.colorRain);
            colorDark = getResources().getColor(R.color.colorRainDark);
        } else if (icon.contains("storm") || icon.contains("cloud") || icon.contains("fog")) {
            setBackgroundResource(R.drawable.clouds_bg);
            color = getResources().getColor(R.color.colorClouds);
            colorDark = getResources().getColor(R.color.colorCloudsDark);
        } else if (icon.contains("clear")) {
            setBackgroundResource(R.drawable.clear_bg);
            color = getResources().getColor(R.color.colorClear);
            colorDark = getResources().getColor(R.color.colorClearDark);
        } else if (icon.contains("hazy")) {
            setBackgroundResource(R.drawable.hazy_bg);
            color = getResources().getColor(R.color.colorHazy);
            colorDark = getResources().getColor(R.color.colorHazyDark);
        } else if (icon.contains("sun")) {
            setBackgroundResource(R.drawable.sun_bg);
            color = getResources().getColor(R.color.colorSun);
            colorDark = getResources().getColor(R.color.colorSunDark);
        } else {
            setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initSwitcher();
    }

    /**
     * Resets switcher to 0 so the first tick hides layoutToAnimate1 and shows layoutToAnimate2. It
     * loads four separate Animation objects, which the timer task reuses. setFillAfter keeps each
     * view at its animation's end state between ticks. The text views are optional and are only
     * animated when set.
     */
    public void initSwitcher(){
        if (todayObject == null){return;}
        if (forecastObject == null){return;}

        switcher = 0;
        slide_down1 = AnimationUtils.loadAnimation(context,R.anim.slide_down);
        slide_down1.setInterpolator(new DecelerateInterpolator(1.5f));
        slide_down1.setFillAfter(true);
        layoutToAnimate1.startAnimation(slide_down1);
        slide_down2 = AnimationUtils.loadAnimation(context,R.anim.slide_down);
        slide_down2.setInterpolator(new DecelerateInterpolator(1.5f));
        slide_down2.setFillAfter(true);
        if (txtToAnimate1 != null) {txtToAnimate1.startAnimation(slide_down2);}
        slide_down_bottom1 = AnimationUtils.loadAnimation(context,R.anim.slide_down_bottom);
        slide_down_bottom1.setInterpolator(new DecelerateInterpolator(1.5f));
        slide_down_bottom1.setFillAfter(true);
        layoutToAnimate2.startAnimation(slide_down_bottom1);
        slide_down_bottom2 = AnimationUtils.loadAnimation(context,R.anim.slide_down_bottom);
        slide_down_bottom2.setInterpolator(new DecelerateInterpolator(1.5f));
        slide_down_bottom2.setFillAfter(true);
        if (txtToAnimate2 != null) {txtToAnimate2.startAnimation(slide_down_bottom2);}
    }

    /**
     * isTimerRunning stops a second call from scheduling a duplicate task while one is active.
     * Calling cancelTimer first stops any task left from before.
     */
    public void setSwitchTimer(){
        if (todayObject == null){return;}
        if (forecastObject == null){return;}

        // schedule the switch task if it isn't running
        if (!isTimerRunning){
            // try to cancel the previous task before creating a new one
            cancelTimer();

            isTimerRunning = true;

            // create a new timer task
            switchTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's own thread, so view changes are posted
                    // to the UI thread through shared.main.
                    shared.main.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // execute updatetime first
                            updatetime();

                            // execute the inner tasks
                            if (switcher == 0) {
                                switcher = 1;
                                layoutToAnimate1.startAnimation(slide_down_bottom1);
                                layoutToAnimate2.startAnimation(slide_down1);
                                layoutToAnimate1.setVisibility(INVISIBLE);
                                layoutToAnimate2.setVisibility(VISIBLE);

                                // The text views are toggled only when both exist, which avoids
                                // showing one with nothing to swap against.
                                if (txtToAnimate1 != null && txtToAnimate2 != null){
                                    txtToAnimate1.startAnimation(slide_down_bottom2);
                                    txtToAnimate2.startAnimation(slide_down2);
                                    txtToAnimate1.setVisibility(INVISIBLE);
                                    txtToAnimate2.setVisibility(VISIBLE);
                                }
                            } else {
                                switcher = 0;
                                layoutToAnimate2.startAnimation(slide_down_bottom1);
                                layoutToAnimate1.startAnimation(slide_down1);
                                layoutToAnimate1.setVisibility(VISIBLE);
                                layoutToAnimate2.setVisibility(INVISIBLE);

                                if (txtToAnimate1 != null && txtToAnimate2 != null){
                                    txtToAnimate2.startAnimation(slide_down_bottom2);
                                    txtToAnimate1.startAnimation(slide_down2);
                                    txtToAnimate1.setVisibility(VISIBLE);
                                    txtToAnimate2.setVisibility(INVISIBLE);
                                }
                            }
                        }
                    });
                }
            };
            // Repeats every timerInterval ms (4000 with the default interval) until cancelTimer
            // cancels this task.
            switchTimer.schedule(switchTimerTask, timerInterval, timerInterval);
        }
    }

    /**
     * Formats the current moment as short weekday, short month, day, 12-hour hour:minute and
     * AM/PM. It uses the time zone from today's data and the default locale, and writes the result
     * into the second text view before each swap.
     */
    public void updatetime(){
        SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
        // Requires todayObject to be non-null; the timer only calls this method after
        // setSwitchTimer has checked that.
        sdf.setTimeZone(TimeZone.getTimeZone(todayObject.getTimeZone()));
        Date dt = new Date();
        String time = sdf.format(dt);
        if (txtToAnimate2 != null) { txtToAnimate2.setText(time); }
    }

    public void clean(){
        cancelTimer();
        removeAllViews();
    }

    /**
     * Resetting the flag lets a later setSwitchTimer call schedule a fresh task on the same Timer.
     */
    public void cancelTimer(){
        isTimerRunning = false;
        if (switchTimerTask != null){switchTimerTask.cancel();}
    }

    /**
     * Detaching cancels the repeating task and drops the child views. A reattach therefore runs
     * initSwitcher against layout fields that are no longer children of this view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clean();
    }
}
