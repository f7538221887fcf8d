/*
 * Builds a full-size signage layer showing a clock, a date-and-clock or a countdown, chosen by the
 * Media record's data type. The constructor first maps the layer's pixel width and height to a
 * size key in currentSize. addWidget then inflates one layout and uses that key to set text sizes
 * (or, for countdowns, to pick a layout), so chooseLayerSize must run before any add method. Clock
 * offsets go through getTimeZone, which turns a five-character offset into a GMT zone id. The
 * countdown keeps its target Date and a CountDownTimer in fields; each tick splits the remaining
 * time into units and shows or hides rows, and clean, called on detach, cancels the timer.
 */
package datetime;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import valbetro.easysignage.R;
import valbetro.easysignage.shared;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import roomdb.Media;

/**
 * A RelativeLayout that fills its parent and centres the single widget view it adds; what it shows
 * is fixed at construction from the Media record and the layer size.
 */
public class DateTimeView extends RelativeLayout {

    /**
     * Source of every setting read here: data type, time and date strings, weeks flag, title, end
     * text, offset and label text.
     */
    Media media;

    /**
     * Field initializers (currentSize set to "") run before this body, so an unmatched layer size
     * leaves the key empty rather than null when the add methods switch on it.
     */
    public DateTimeView(Context context, long layerWidth, long layerHeight, Media media) {
        super(context);
        this.media = media;
        // Match-parent params make the widget fill whatever layer region the parent gives it; the
        // pixel sizes passed in only choose the size key.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.setGravity(Gravity.CENTER);
        // Must come before addWidget, because every add method switches on currentSize.
        chooseLayerSize(layerWidth,layerHeight);
        addWidget();
    }

    /**
     * Maps exact width and height pairs to a "WxH" key; only the listed pairs match. For example
     * 1920 by 1080 gives "1920x1080", while 1921 by 1080 matches nothing and leaves currentSize at
     * "". The clock methods then change no sizes, and the countdown falls back to its default
     * layout.
     */
    private void chooseLayerSize(long layerWidth, long layerHeight){
        if(layerWidth == 1920 && layerHeight == 1080){
            currentSize = "1920x1080";
        }
        else if(layerWidth == 1920 && layerHeight == 960){
            currentSize = "1920x960";
        }
        else if(layerWidth == 1385 && layerHeight == 1080){
            currentSize = "1385x1080";
        }
        else if(layerWidth == 1385 && layerHeight == 960){
            currentSize = "1385x960";
        }
        else if(layerWidth == 1385 && layerHeight == 840){
            currentSize = "1385x840";
        }
        else if(layerWidth == 535 && layerHeight == 540){
            currentSize = "535x540";
        }
        else if(layerWidth == 535 && layerHeight == 480){
            currentSize = "535x480";
        }
        else if(layerWidth == 640 && layerHeight == 1080){
            currentSize = "640x1080";
        }
        else if(layerWidth == 535 && layerHeight == 320){
            currentSize = "535x320";
        }
        else if(layerWidth == 535 && layerHeight == 1080){
            currentSize = "535x1080";
        }
        else if(layerWidth == 535 && layerHeight == 960){
            currentSize = "535x960";
        }
        else if(layerWidth == 324 && layerHeight == 226){
            currentSize = "324x226";
        }
        else if(layerWidth == 300 && layerHeight == 120){
            currentSize = "300x120";
        }
        else if(layerWidth == 1920 && layerHeight == 120){
            currentSize = "1920x120";
        }
        else if(layerWidth == 1080 && layerHeight == 1920){
            currentSize = "1080x1920";
        }
        else if(layerWidth == 1080 && layerHeight == 1800){
            currentSize = "1080x1800";
        }
        else if(layerWidth == 1080 && layerHeight == 1680){
            currentSize = "1080x1680";
        }
        else if(layerWidth == 1080 && layerHeight == 640){
            currentSize = "1080x640";
        }
    }

    /**
     * Picks one widget from the data type string. The "_24" variants differ only in the hour
     * pattern passed down. Any other type adds no child, leaving the layer empty.
     */
    private void addWidget() {
        if(media.getDataType().equals("digital_clock")){
            addDigitalClock("12");
        }
        else if(media.getDataType().equals("date_time")){
            addDateTime("12");
        }
        else if(media.getDataType().equals("digital_clock_24")){
            addDigitalClock("24");
        }
        else if(media.getDataType().equals("date_time_24")){
            addDateTime("24");
        }
        else if(media.getDataType().equals("countdown")){
            addCountDown();
        }
    }


    /**
     * Inflates the time-only layout, sets the label and clock, then applies per-size text sizes.
     * format is "12" for an hour-with-AM/PM pattern; any other value gives 24-hour time.
     */
    private void addDigitalClock(String format) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attached later by addView at the end of this method.
        View view = inflater.inflate(R.layout.time_pager_item, null, false);
        TextView txtCity = (TextView) view.findViewById(R.id.txtCity);
        txtCity.setTextColor(Color.WHITE);
        // A radius-5 black shadow at zero offset draws a dark halo round the white text; the same
        // call recurs on every text view in this class.
        txtCity.setShadowLayer(5, 0, 0, Color.BLACK);
        txtCity.setVisibility(VISIBLE);
        // attr_7 is shown as the label text; several sizes below hide this label entirely.
        txtCity.setText(media.getAttr_7());

        TextClock digitalClock = (TextClock) view.findViewById(R.id.clockView);
        digitalClock.setTextColor(Color.WHITE);
        digitalClock.setShadowLayer(5, 0, 0, Color.BLACK);
        // attr_6 is an offset such as "+0530", which becomes "GMT+05:30" for the clock.
        String timeZone = getTimeZone(media.getAttr_6());
        digitalClock.setTimeZone(timeZone);

        // Both TextClock patterns get the same string, so the device's 24-hour setting cannot
        // change which pattern is shown.
        if(format.equals("12")){
            digitalClock.setFormat12Hour("hh:mm a");
            digitalClock.setFormat24Hour("hh:mm a");
        }
        else{
            digitalClock.setFormat12Hour("HH:mm");
            digitalClock.setFormat24Hour("HH:mm");
        }

        // Sizes with no case here keep the text sizes from the layout XML. The short layers
        // (300x120, 324x226, 535x320, 535x480, 535x540, 1920x120) hide the label to fit the clock
        // alone.
        switch (currentSize) {
            case "300x120":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m4));
                txtCity.setVisibility(GONE);
                break;
            case "640x1080":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxl));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                break;
            case "324x226":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m3));
                txtCity.setVisibility(GONE);
                break;
            case "535x320":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_l));
                txtCity.setVisibility(GONE);
                break;
            case "535x540":
            case "535x480":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m1));
                txtCity.setVisibility(GONE);
                break;
            case "1080x640":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxl));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                break;
            case "1080x1680":
            case "1080x1800":
            case "1080x1920":
            case "1385x840":
            case "1385x960":
            case "1385x1080":
            case "1920x1080":
            case "1920x960":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxxl));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m1));
                break;
            case "1920x120":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m4));
                txtCity.setVisibility(GONE);
                break;
            case "535x960":
            case "535x1080":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xl));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m4));
                break;
        }

        addView(view);
    }

    /**
     * Same steps as addDigitalClock, using the date-and-time layout and adding a second TextClock
     * for the date, whose pattern is left as the layout defines it.
     */
    private void addDateTime(String format) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.datetime_pager_item, null, false);

        TextView txtCity = (TextView) view.findViewById(R.id.txtCity);
        txtCity.setTextColor(Color.WHITE);
        txtCity.setVisibility(VISIBLE);
        txtCity.setShadowLayer(5, 0, 0, Color.BLACK);
        txtCity.setText(media.getAttr_7());

        TextClock digitalClock = (TextClock) view.findViewById(R.id.clockViewTime);
        digitalClock.setTextColor(Color.WHITE);
        digitalClock.setShadowLayer(5, 0, 0, Color.BLACK);
        String timeZone = getTimeZone(media.getAttr_6());
        digitalClock.setTimeZone(timeZone);

        TextClock clockViewDate = (TextClock) view.findViewById(R.id.clockViewDate);
        clockViewDate.setTextColor(Color.WHITE);
        // The date view uses the same offset as the time view, so the date turns over at local
        // midnight of that offset, not the device's.
        clockViewDate.setTimeZone(getTimeZone(media.getAttr_6()));
        clockViewDate.setShadowLayer(5, 0, 0, Color.BLACK);

        if(format.equals("12")){
            digitalClock.setFormat12Hour("hh:mm a");
            digitalClock.setFormat24Hour("hh:mm a");
        }
        else{
            digitalClock.setFormat12Hour("HH:mm");
            digitalClock.setFormat24Hour("HH:mm");
        }

        // As in addDigitalClock, unlisted sizes keep XML text sizes; here each case also sizes the
        // date line, and the same short layers hide the label.
        switch (currentSize) {
            case "300x120":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m4));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxxs));
                txtCity.setVisibility(GONE);
                break;
            case "640x1080":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxl));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                break;
            case "324x226":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m3));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_xs));
                txtCity.setVisibility(GONE);
                break;
            case "535x320":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_l));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_m3));
                txtCity.setVisibility(GONE);
                break;
            case "535x540":
            case "535x480":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m4));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxs));
                txtCity.setVisibility(GONE);
                break;
            case "1080x640":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxl));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                break;
            case "1080x1680":
            case "1080x1800":
            case "1080x1920":
            case "1385x840":
            case "1385x960":
            case "1385x1080":
            case "1920x1080":
            case "1920x960":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xxxl));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                break;
            case "1920x120":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_m4));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_xs));
                txtCity.setVisibility(GONE);
                break;
            case "535x960":
            case "535x1080":
                digitalClock.setTextSize(this.getResources().getDimension(R.dimen.font_size_xl));
                clockViewDate.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                txtCity.setTextSize(this.getResources().getDimension(R.dimen.font_size_m2));
                break;
        }
        addView(view);
    }
    /**
     * Target instant of the countdown, parsed in addCountDown. The tick code reads this field on
     * every tick rather than a copy; it stays null when parsing fails.
     */
    Date countDownDate = null;
    /**
     * Public so callers can reach the running timer; clean cancels it.
     */
    public CountDownTimer countDownTimerWidget;
    /**
     * Size key set by chooseLayerSize; "" means no known size matched.
     */
    private String currentSize = "";

    /**
     * Picks a countdown layout for the size key, styles its views, parses the target from the
     * date, time and offset attributes, and builds a timer whose ticks rewrite the unit rows. The
     * view is added only when parsing succeeds.
     */
    private void addCountDown() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;

        // Several sizes share a layout, and unmatched keys, including "", use the default
        // countdown_pager_item.
        switch(currentSize){
            case "535x320":
                view = inflater.inflate(R.layout.countdown_pager_item_535_320, null, false);
                break;
            case "300x120":
                view = inflater.inflate(R.layout.countdown_pager_item_300_120, null, false);
                break;
            case "535x480":
            case "535x540":
                view = inflater.inflate(R.layout.countdown_pager_item_535, null, false);
                break;
            case "1385x1080":
            case "1385x960":
            case "1385x840":
                view = inflater.inflate(R.layout.countdown_pager_item_1385, null, false);
                break;
            case "1080x640":
                view = inflater.inflate(R.layout.countdown_pager_item_1080_640, null, false);
                break;
            case "1920x1080":
            case "1920x960":
                view = inflater.inflate(R.layout.countdown_pager_item, null, false);
                break;
            case "1080x1920":
            case "1080x1800":
            case "1080x1680":
                view = inflater.inflate(R.layout.countdown_pager_item_portrait, null, false);
                break;
            default:
                view = inflater.inflate(R.layout.countdown_pager_item, null, false);
        }

        // attr_1 is an "HH:mm" time and attr_2 a "yyyy-MM-dd" date; they are joined below into one
        // parsable string.
        String timeVal = media.getAttr_1();
        String dateVal = media.getAttr_2();
        // When true, whole weeks get their own row and days are taken modulo 7; when false, all
        // full days go in the days row.
        final boolean hasWeeksVal = media.getAttr_3();
        String titleVal = media.getAttr_4();
        String endAnnoucementVal = media.getAttr_5();

        final LinearLayout countDownViewWeeksLayout = (LinearLayout) view.findViewById(R.id.countDownViewWeeksLayout);
        final LinearLayout countDownViewDaysLayout = (LinearLayout) view.findViewById(R.id.countDownViewDaysLayout);
        final LinearLayout countDownViewHoursLayout = (LinearLayout) view.findViewById(R.id.countDownViewHoursLayout);
        final LinearLayout countDownViewMinutesLayout = (LinearLayout) view.findViewById(R.id.countDownViewMinutesLayout);
        final LinearLayout countDownViewSecondsLayout = (LinearLayout) view.findViewById(R.id.countDownViewSecondsLayout);
        final LinearLayout countDownTitleLayout = (LinearLayout) view.findViewById(R.id.countDownTitleLayout);

        final TextView countDownTitle = (TextView) view.findViewById(R.id.countDownTitle);
        countDownTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        countDownTitle.setTextColor(Color.WHITE);
        countDownTitle.setShadowLayer(5, 0, 0, Color.BLACK);

        final LinearLayout countDownDateLayout = (LinearLayout) view.findViewById(R.id.countDownDateLayout);

        final TextView countDownDateView = (TextView) view.findViewById(R.id.countDownDate);
        countDownDateView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        countDownDateView.setTextColor(Color.WHITE);
        countDownDateView.setShadowLayer(5, 0, 0, Color.BLACK);

        final TextView countDownViewWeeksTitle = (TextView) view.findViewById(R.id.countDownViewWeeksTitle);

        final TextView countDownViewWeeks = (TextView) view.findViewById(R.id.countDownViewWeeks);
        countDownViewWeeks.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        countDownViewWeeks.setTextColor(Color.WHITE);
        countDownViewWeeks.setShadowLayer(5, 0, 0, Color.BLACK);

        final TextView countDownViewDaysTitle = (TextView) view.findViewById(R.id.countDownViewDaysTitle);

        final TextView countDownViewDays = (TextView) view.findViewById(R.id.countDownViewDays);
        countDownViewDays.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        countDownViewDays.setTextColor(Color.WHITE);
        countDownViewDays.setShadowLayer(5, 0, 0, Color.BLACK);

        final TextView countDownViewHoursTitle = (TextView) view.findViewById(R.id.countDownViewHoursTitle);

        final TextView countDownViewHours = (TextView) view.findViewById(R.id.countDownViewHours);
        countDownViewHours.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        countDownViewHours.setTextColor(Color.WHITE);
        countDownViewHours.setShadowLayer(5, 0, 0, Color.BLACK);

        final TextView countDownViewMinutesTitle = (TextView) view.findViewById(R.id.countDownViewMinutesTitle);

        final TextView countDownViewMinutes = (TextView) view.findViewById(R.id.countDownViewMinutes);
        countDownViewMinutes.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        countDownViewMinutes.setTextColor(Color.WHITE);
        countDownViewMinutes.setShadowLayer(5, 0, 0, Color.BLACK);

        final TextView countDownViewSecondsTitle = (TextView) view.findViewById(R.id.countDownViewSecondsTitle);

        final TextView countDownViewSeconds = (TextView) view.findViewById(R.id.countDownViewSeconds);
        countDownViewSeconds.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Seconds take the accent colour from resources; every other number is white.
        countDownViewSeconds.setTextColor(shared.main.getResources().getColor(R.color.colorAccent));
        countDownViewSeconds.setShadowLayer(5, 0, 0, Color.BLACK);

        final LinearLayout countDownLayout = (LinearLayout) view.findViewById(R.id.countDownLayout);
        final LinearLayout countDownEndLayout = (LinearLayout) view.findViewById(R.id.countDownEndLayout);

        TextView countDownViewEnd = view.findViewById(R.id.countDownViewEnd);
        countDownViewEnd.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        countDownViewEnd.setTextColor(Color.WHITE);
        countDownViewEnd.setShadowLayer(5, 0, 0, Color.BLACK);
        // Concatenating with "" turns a null end text into the literal "null".
        countDownViewEnd.setText(""+endAnnoucementVal);

        // With a time of "18:30", the time part becomes "18:30:00", matching the seconds field in
        // the pattern below.
        String dateString = dateVal + " " + timeVal + ":00";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
        // The parse zone comes from the attr_6 offset. An empty or unknown id makes
        // TimeZone.getTimeZone return GMT, so a bad offset parses the target as GMT.
        sdf.setTimeZone(TimeZone.getTimeZone(getTimeZone(media.getAttr_6())));

        try {
            // On a ParseException the trace is printed and countDownDate stays null, so the block
            // below is skipped and no view is added.
            countDownDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (countDownDate != null) {

            // Cancels any earlier timer before the field is replaced, so the view holds at most
            // one.
            if(countDownTimerWidget != null){
                countDownTimerWidget.cancel();
            }

            // Ticks are requested every 1000 ms. onTick ignores millisUntilFinished and recomputes
            // the remaining time from the wall clock against countDownDate.
            countDownTimerWidget = new CountDownTimer(countDownDate.getTime(), 1000) {
                public void onTick(long millisUntilFinished) {

                    Log.e("xxxxxxxxxxx", "xxxxxxxxxxx on tick");
                    // Milliseconds from now to the target; this is negative once the target has
                    // passed.
                    long millisec = countDownDate.getTime() - System.currentTimeMillis();

                    // Each unit is the total in that unit modulo the next. For example, 90,061,000
                    // ms gives 90061 s, so seconds = 1; 1501 min, so minutes = 1; 25 h, so hours =
                    // 1; and 1 day.
                    long secondsLeft = (millisec / 1000) % 60;
                    long minutesLeft = (millisec / (60 * 1000)) % 60;
                    long hoursLeft = (millisec / (60 * 60 * 1000)) % 24;

                    long weeksLeft;
                    long daysLeft;

                    // For 10 days left (864,000,000 ms), weeks mode gives 1 week and 10 % 7 = 3
                    // days; otherwise days is 10 and weeks 0. Both constants fit in int.
                    if (hasWeeksVal) {
                        daysLeft = (millisec / (24 * 60 * 60 * 1000)) % 7;
                        weeksLeft = millisec / (7 * 24 * 60 * 60 * 1000);
                    } else {
                        daysLeft = millisec / (24 * 60 * 60 * 1000);
                        weeksLeft = 0;
                    }
                    // A past target swaps in the end layout, just as onFinish does, so a target
                    // already gone when a tick runs still shows the end text.
                    if (millisec < 0) {
                        countDownDateLayout.setVisibility(GONE);
                        countDownTitleLayout.setVisibility(GONE);
                        countDownLayout.setVisibility(GONE);
                        countDownEndLayout.setVisibility(VISIBLE);
                    } else {
                        countDownDateLayout.setVisibility(VISIBLE);
                        countDownTitleLayout.setVisibility(VISIBLE);
                        countDownTitle.setText(""+titleVal);
                        // The target is shown as weekday, month, day and 24-hour time, in the
                        // zone it was parsed in.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("EE, MMM dd' 'HH:mm");
                        dateFormat.setTimeZone(sdf.getTimeZone());
                        countDownDateView.setText("@ "+dateFormat.format(countDownDate));
                        countDownLayout.setVisibility(VISIBLE);
                        countDownEndLayout.setVisibility(GONE);

                        if (weeksLeft > 0) {
                            countDownViewWeeksLayout.setVisibility(VISIBLE);
                            // Values below 10 get a leading zero, so 3 shows as "03"; the same
                            // padding applies to days, hours, minutes and seconds.
                            if (weeksLeft < 10) {
                                countDownViewWeeks.setText("0" + weeksLeft);
                            }
                            else {
                                countDownViewWeeks.setText("" + weeksLeft);
                            }
                            // The 300x120 layer uses the short unit labels; other sizes pick
                            // singular or plural by whether the value is 1.
                            if(currentSize.equals("300x120")){
                                countDownViewWeeksTitle.setText(shared.main.getString(R.string.lang_w));
                            }
                            else if (weeksLeft == 1) {
                                countDownViewWeeksTitle.setText(shared.main.getString(R.string.lang_week));
                            }
                            else {
                                countDownViewWeeksTitle.setText(shared.main.getString(R.string.lang_weeks));
                            }
                        }
                        else {
                            countDownViewWeeksLayout.setVisibility(GONE);
                        }

                        // Days show when nonzero. With zero days, the row still shows, as an
                        // unpadded 0 with the plural label, when weeks remain, so a figure such as
                        // 2 weeks 0 days keeps both rows.
                        if (daysLeft > 0) {
                            if(currentSize.equals("300x120")){
                                countDownViewDaysTitle.setText(shared.main.getString(R.string.lang_d));
                            }
                            else if (daysLeft == 1) {
                                countDownViewDaysTitle.setText(shared.main.getString(R.string.lang_day));
                            } else {
                                countDownViewDaysTitle.setText(shared.main.getString(R.string.lang_days));
                            }
                            countDownViewDaysLayout.setVisibility(VISIBLE);
                            if (daysLeft < 10) {
                                countDownViewDays.setText("0" + daysLeft);
                            } else {
                                countDownViewDays.setText("" + daysLeft);
                            }
                        }
                        else {
                            if (weeksLeft > 0) {
                                countDownViewDaysLayout.setVisibility(VISIBLE);
                                countDownViewDays.setText("" + daysLeft);
                                if(currentSize.equals("300x120")){
                                    countDownViewDaysTitle.setText(shared.main.getString(R.string.lang_d));
                                }
                                else if (daysLeft == 1) {
                                    countDownViewDaysTitle.setText(shared.main.getString(R.string.lang_day));
                                } else {
                                    countDownViewDaysTitle.setText(shared.main.getString(R.string.lang_days));
                                }
                            }
                            else {
                                countDownViewDaysLayout.setVisibility(GONE);
                            }
                        }

                        // Hours and minutes rows are hidden whenever their value is 0, even when a
                        // larger unit is showing.
                        if (hoursLeft > 0) {
                            countDownViewHoursLayout.setVisibility(VISIBLE);
                            if (hoursLeft < 10) {
                                countDownViewHours.setText("0" + hoursLeft);
                            } else {
                                countDownViewHours.setText("" + hoursLeft);
                            }
                            if(currentSize.equals("300x120")){
                                countDownViewHoursTitle.setText(shared.main.getString(R.string.lang_h));
                            }
                            else if (hoursLeft == 1) {
                                countDownViewHoursTitle.setText(shared.main.getString(R.string.lang_hour));
                            } else {
                                countDownViewHoursTitle.setText(shared.main.getString(R.string.lang_hours));
                            }
                        }
                        else {
                            countDownViewHoursLayout.setVisibility(GONE);
                        }

                        if (minutesLeft > 0) {
                            countDownViewMinutesLayout.setVisibility(VISIBLE);
                            if (minutesLeft < 10) {
                                countDownViewMinutes.setText("0" + minutesLeft);
                            } else {
                                countDownViewMinutes.setText("" + minutesLeft);
                            }
                            if(currentSize.equals("300x120")){
                                countDownViewMinutesTitle.setText(shared.main.getString(R.string.lang_m));
                            }
                            else if (minutesLeft == 1) {
                                countDownViewMinutesTitle.setText(shared.main.getString(R.string.lang_minute));
                            } else {
                                countDownViewMinutesTitle.setText(shared.main.getString(R.string.lang_minutes));
                            }
                        }
                        else {
                            countDownViewMinutesLayout.setVisibility(GONE);
                        }

                        // The seconds row is always visible while counting, so the display never
                        // has zero rows.
                        countDownViewSecondsLayout.setVisibility(VISIBLE);
                        if (secondsLeft < 10) {
                            countDownViewSeconds.setText("0" + secondsLeft);
                        } else {
                            countDownViewSeconds.setText("" + secondsLeft);
                        }
                        if(currentSize.equals("300x120")){
                            countDownViewSecondsTitle.setText(shared.main.getString(R.string.lang_s));
                        }
                        else if (secondsLeft == 1) {
                            countDownViewSecondsTitle.setText(shared.main.getString(R.string.lang_second));
                        } else {
                            countDownViewSecondsTitle.setText(shared.main.getString(R.string.lang_seconds2));
                        }
                    }
                }

                // Called when the timer's own duration runs out; it shows the same end state as
                // the negative-time branch.
                public void onFinish() {
                    countDownDateLayout.setVisibility(GONE);
                    countDownTitleLayout.setVisibility(GONE);
                    countDownLayout.setVisibility(GONE);
                    countDownEndLayout.setVisibility(VISIBLE);
                }
            };


            // Reached only after a successful parse; a failed parse leaves this layer with no
            // child.
            addView(view);
        }
    }

    // Turns an offset like "+0530" into a zone id like "GMT+05:30"
    public String getTimeZone(String timeValue){
        // Accepts only exactly five characters, sign plus HHMM. Null, empty or other lengths give
        // "". The characters themselves are not checked.
        if(timeValue != null && timeValue.length() == 5) {
            return "GMT"+timeValue.substring(0,3)+":"+timeValue.substring(3,5);
        }
        else {
            return "";
        }
    }

    /**
     * Stops the countdown timer if one was built; clock widgets have none, so this does nothing
     * for them.
     */
    public void clean() {
        if(countDownTimerWidget != null){
            countDownTimerWidget.cancel();
        }
    }

    /**
     * Cancelling on detach keeps ticks from updating views that are no longer on screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clean();
    }
}
