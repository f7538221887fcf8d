/*
 * Builds the on-screen strip for one ticker media item: a Twitter, RSS or custom text ticker. The
 * constructor uses Gson to parse the item's JSON attribute into a Twitter or Feed object, and
 * reads speed, direction, colours and the clock flag from the other attributes; nothing is drawn
 * yet. addViews must be called afterwards. It adds a TickerSurfaceView, publishes it as
 * shared.main.surfaceView, and then inflates a header whose shape depends on both the device
 * orientation and the configured orientation. The colour getters turn the stored strings into
 * colour ints with fixed fallbacks, and detaching from the window removes every child so that
 * addViews can rebuild the strip.
 */
package ticker;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import valbetro.easysignage.R;
import valbetro.easysignage.VerticalClockView;
import valbetro.easysignage.shared;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import objects.Feed;
import objects.Twitter;

import roomdb.Media;

public class TickerLayout extends RelativeLayout {

    /**
     * The constructor sets twitter for twitter_ticker and feed for every other data type. Either
     * can stay null when Gson has nothing to parse, for example a null attr_1.
     */
    public Feed feed;
    public Twitter twitter;
    /**
     * Layer size in pixels, narrowed from the long values passed to the constructor. The
     * constructor always overwrites the 120 default for height.
     */
    public int width;
    public int height = 120;
    public TickerSurfaceView tickerSurface;
    Media media;
    /**
     * True between addViews and clean, so callers can tell whether the children exist.
     */
    public boolean viewAdded = false;

    public String mediaType = "";
    /**
     * Holds "1" when attr_3 is true and "0" otherwise, kept as a string.
     */
    public String direction = "0";

    /**
     * Colour strings per ticker type. Only the pair matching the data type is overwritten from
     * attr_4 and attr_5; the rest keep these defaults. The getters below parse them.
     */
    private String TickerFontColor = "#FFFFFF";
    private String TickerBGColor = "#04416e";

    private String TwitterTickerBGColor = "#2196f3";
    private String TwitterTickerFontColor = "#FFFFFF";
    private String RssTickerBGColor = "#04416e";
    private String RssTickerFontColor = "#FFFFFF";

    /**
     * Set only for a custom_ticker whose attr_6 equals "1", and only then does initLogo add a
     * clock header.
     */
    private boolean showTime = false;

    /**
     * mediaType must be set before parsing, because getTickerDataFromString branches on it. The
     * layout itself fills its parent; height is used to size the header and the logo.
     */
    public TickerLayout(Context context, long LayerWidth, long LayerHeight, Media media) {
        super(context);
        this.media = media;
        mediaType = media.getDataType();
        getTickerDataFromString(media.getAttr_1());
        width = (int) LayerWidth;
        height = (int) LayerHeight;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(layoutParams);
    }

    /**
     * The blue background is a placeholder that initLogo replaces with the type's colour. It stays
     * blue when the ticker data is null and initLogo returns early. The surface is added before
     * the header, so the header is drawn on top of it.
     */
    public void addViews() {
        this.setBackgroundColor(Color.BLUE);
        this.tickerSurface = new TickerSurfaceView(this);
        addView(tickerSurface);
        shared.main.surfaceView = tickerSurface;
        initLogo(media);
        viewAdded = true;
    }

    /**
     * Every data type other than twitter_ticker is parsed as a Feed, so rss_ticker and
     * custom_ticker share that path.
     */
    private void getTickerDataFromString(String ticker){
        if(mediaType.equals("twitter_ticker")) {
            twitter = new Gson().fromJson(ticker, Twitter.class);
            if(twitter != null) {
                // Speed comes from attr_2. A null or non-numeric value such as "fast" throws, and
                // the speed falls back to 5.
                try {
                    twitter.speed = Integer.parseInt(media.getAttr_2());
                } catch (Exception ex) {
                    twitter.speed = 5;
                }
            }

            if(media.getAttr_3() == true) {
                direction = "1";
            }
            else {
                direction = "0";
            }
        }
        else {
            feed = new Gson().fromJson(ticker, Feed.class);
            if(feed != null) {
                try {
                    feed.speed = Integer.parseInt(media.getAttr_2());
                } catch (Exception ex) {
                    feed.speed = 5;
                }
            }
            if(media.getAttr_3() == true){
                direction = "1";
            }
            else {
                direction = "0";
            }
        }

        // attr_4 is the font colour. A null or empty value keeps the defaults, and a data type
        // that matches none of the three names changes nothing.
        if(media.getAttr_4() != null && !media.getAttr_4().equals("")) {
            if(media.getDataType().equals("twitter_ticker")) {
                TwitterTickerFontColor = media.getAttr_4();
            }
            else if(media.getDataType().equals("rss_ticker")){
                RssTickerFontColor =  media.getAttr_4();
            }
            else if(media.getDataType().equals("custom_ticker")){
                TickerFontColor = media.getAttr_4();
            }

        }
        // attr_5 is the background colour, handled the same way. Invalid colour text is caught
        // only later, when the getters parse it.
        if(!media.getAttr_5().equals("")) {
            if(media.getDataType().equals("twitter_ticker")) {
                TwitterTickerBGColor = media.getAttr_5();
            }
            else if(media.getDataType().equals("rss_ticker")){
                RssTickerBGColor = media.getAttr_5();
            }
            else if(media.getDataType().equals("custom_ticker")){
                TickerBGColor = media.getAttr_5();
            }
        }

        // Reset first, so a ticker that is not custom never shows the clock.
        showTime = false;
        if(media.getDataType().equals("custom_ticker")){
            if(media.getAttr_6().equals("1")){
                showTime = true;
            }
        }
    }

    /**
     * The switch picks the header layout from the real device orientation and the configured
     * orientation. Reverse landscape is treated as landscape and reverse portrait as portrait.
     */
    private void initLogo(Media media){
        // The logo edge is 30% of the layer height with integer division; for example, height 120
        // gives 36 and height 50 gives 15.
        int logoSize = height * 30 / 100;
        int length = 0;
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageView logo;
        TextView txtName;
        View v = null;
        // The device's real orientation picks the outer case. shared.main.orientation is the
        // configured orientation and picks the layout inside that case.
        int orientation = shared.main.getRealOrientation();
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                // widescreen horizontal
                    RelativeLayout headerLayout;

                    // Header length is 250 times the screen width over widthScale, truncated; for
                    // example, width 1920 with widthScale 1280 gives 375. With a landscape
                    // configuration the header is length wide and height tall. With a portrait
                    // configuration the portrait header is used and the sizes swap to height by
                    // length.
                    length = shared.main.width * 250 / shared.main.widthScale;
                    if(shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        v = inflator.inflate(R.layout.ticker_header, null, false);
                        v.setLayoutParams(new RelativeLayout.LayoutParams(length, height));
                        headerLayout = (RelativeLayout) v.findViewById(R.id.headerLayout);
                        headerLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                    }
                    else if(shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
                        length = shared.main.width * 250 / shared.main.widthScale;
                        v = inflator.inflate(R.layout.ticker_header_portrait, null, false);
                        v.setLayoutParams(new RelativeLayout.LayoutParams(height, length));
                        headerLayout = (RelativeLayout) v.findViewById(R.id.headerLayout);
                        headerLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                    }


                break;

            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                // portrait vertical
                length = shared.main.height * 250 / shared.main.widthScale;
                // In a real portrait orientation the length uses the screen height instead of the
                // width, still divided by widthScale; for example, height 1920 with widthScale
                // 1280 again gives 375. A landscape configuration takes the reverse header sized
                // height by length, and a portrait configuration takes the portrait-reverse header
                // sized length by height.
                if(shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    v = inflator.inflate(R.layout.ticker_header_reverse, null, false);
                    v.setLayoutParams(new RelativeLayout.LayoutParams(height, length));
                    headerLayout = (RelativeLayout) v.findViewById(R.id.headerLayout);
                    headerLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                }

                else if(shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
                    length = shared.main.height * 250 / shared.main.widthScale;
                    v = inflator.inflate(R.layout.ticker_header_portrait_reverse, null, false);
                    v.setLayoutParams(new RelativeLayout.LayoutParams(length, height));
                    headerLayout = (RelativeLayout) v.findViewById(R.id.headerLayout);
                    headerLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                }
                break;
        }
        // Both lookups go to whichever header was inflated above, so txtName and logo must exist
        // in all four header layouts.
        txtName = (TextView) v.findViewById(R.id.txtName);
        logo = (ImageView) v.findViewById(R.id.logo);

        // For Twitter, as for RSS below, a null parse result stops here: no header is added and
        // the background stays blue.
        if(media.getDataType().equals("twitter_ticker")) {
            if(twitter == null){
                return;
            }
            this.setBackgroundColor(getTwitterTickerBGColor());

            if(twitter.account != null) {
                // An account of "news", for example, shows as "@news".
                txtName.setText("@" + twitter.account);
            }
            Glide.with(this).load(R.drawable.twitter_logo_blue).into(logo);
            // Forces the logo to a square of logoSize, replacing whatever size the inflated header
            // gave it.
            logo.setLayoutParams(new RelativeLayout.LayoutParams(logoSize, logoSize));
            this.addView(v);
        }
        else if(media.getDataType().equals("rss_ticker")) {
            if(feed == null){
                return;
            }
            this.setBackgroundColor(getRssTickerBGColor());
            if(feed.name != null) {
                txtName.setText(feed.name);
            }
            Glide.with(this).load(R.drawable.rss_logo).into(logo);
            logo.setLayoutParams(new RelativeLayout.LayoutParams(logoSize, logoSize));
            this.addView(v);
        }
        else if(media.getDataType().equals("custom_ticker")) {
            if(feed == null){
                return;
            }
            this.setBackgroundColor(getTickerBGColor());
            logo.setVisibility(GONE);
            if(showTime) {
                TextClock txtClock;
                int clockLength;
                VerticalClockView verticalClock;
                LinearLayout clockHeaderLayout;


                // Uses the same orientation pairing as the header above, but with clock layouts. A
                // TextClock is used whenever the header is clockLength wide by height tall, and a
                // VerticalClockView whenever it is height by clockLength. The final clockLength is
                // 250 times the screen dimension over widthScale.
                switch (orientation) {
                    case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                        // widescreen horizontal
                        int parentWidth = shared.main.width;
                        clockLength = shared.main.width * 300 / shared.main.widthScale;
                        if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                            v = inflator.inflate(R.layout.ticker_header_clock, null, false);
                            txtClock = (TextClock) v.findViewById(R.id.txtClock);
                            clockLength = shared.main.width * 250 / shared.main.widthScale;
                            v.setLayoutParams(new RelativeLayout.LayoutParams(clockLength, height));
                            // The configured timezone is applied only when it is set; otherwise
                            // the clock keeps its default zone.
                            if(shared.main.loadedSettings.timezone != null) {
                                txtClock.setTimeZone(shared.main.loadedSettings.timezone);
                            }
                            clockHeaderLayout = (LinearLayout) v.findViewById(R.id.headerLayout);
                            clockHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                        } else if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                            clockLength = parentWidth * 250 / shared.main.widthScale;
                            v = inflator.inflate(R.layout.ticker_header__clock_portrait, null, false);
                            verticalClock = (VerticalClockView) v.findViewById(R.id.txtClock);
                            v.setLayoutParams(new RelativeLayout.LayoutParams(height, clockLength));
                            if(shared.main.loadedSettings.timezone != null) {
                                verticalClock.setTimeZone(shared.main.loadedSettings.timezone);
                            }
                            clockHeaderLayout = (LinearLayout) v.findViewById(R.id.headerLayout);
                            clockHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                        }


                        break;

                    case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                        // portrait vertical
                        int parentHeight = shared.main.height;
                        clockLength = shared.main.height * 300 / shared.main.widthScale;
                        if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                            v = inflator.inflate(R.layout.ticker_header__clock_portrait, null, false);
                            verticalClock = (VerticalClockView) v.findViewById(R.id.txtClock);
                            clockLength = parentHeight * 250 / shared.main.widthScale;
                            v.setLayoutParams(new RelativeLayout.LayoutParams(height, clockLength));
                            if(shared.main.loadedSettings.timezone != null) {
                                verticalClock.setTimeZone(shared.main.loadedSettings.timezone);
                            }
                            clockHeaderLayout = (LinearLayout) v.findViewById(R.id.headerLayout);
                            clockHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                        } else if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                            v = inflator.inflate(R.layout.ticker_header_clock, null, false);
                            txtClock = (TextClock) v.findViewById(R.id.txtClock);
                            clockLength = parentHeight * 250 / shared.main.widthScale;
                            v.setLayoutParams(new RelativeLayout.LayoutParams(clockLength, height));
                            if(shared.main.loadedSettings.timezone != null) {
                                txtClock.setTimeZone(shared.main.loadedSettings.timezone);
                            }
                            clockHeaderLayout = (LinearLayout) v.findViewById(R.id.headerLayout);
                            clockHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorTextLight));
                        }
                        break;
                }

                // Adds the clock header that replaced v; the generic header inflated earlier is
                // never attached.
                this.addView(v);
            }
        }


    }

    /**
     * Drops the surface and the header together and clears viewAdded, so addViews can build them
     * again later.
     */
    public void clean() {
        this.removeAllViews();
        viewAdded = false;
    }

    /**
     * Cleans up whenever the view leaves the window, so the children are recreated by the next
     * addViews.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clean();
    }

    /**
     * Each getter parses its stored string with Color.parseColor and returns a fixed default when
     * parsing throws. For example, "#12345" has the wrong length and falls back to #04416e here.
     * The default is also assigned before the try, so the method returns a colour whichever way
     * the try ends.
     */
    public int getTickerBGColor() {
        int color = Color.parseColor("#04416e");
        try{
            color = Color.parseColor(TickerBGColor);
        }
        catch (Exception ex){
            //set to default
            color = Color.parseColor("#04416e");
        }
        return color;
    }
    /**
     * Same fallback pattern, with white as the default.
     */
    public int getTickerFontColor() {
        int color = Color.parseColor("#FFFFFF");
        try{
            color = Color.parseColor(TickerFontColor);
        }
        catch (Exception ex){
            //set to default
            color = Color.parseColor("#FFFFFF");
        }
        return color;
    }



    /**
     * The fallback equals the initial TwitterTickerBGColor, so an invalid attr_5 looks the same as
     * an unset one.
     */
    public int getTwitterTickerBGColor() {
        int color = Color.parseColor("#2196f3");
        try{
            color = Color.parseColor(TwitterTickerBGColor);
        }
        catch (Exception ex){
            //set to default
            color = Color.parseColor("#2196f3");
        }
        return color;
    }
    /**
     * Same fallback pattern, with white as the default.
     */
    public int getTwitterTickerFontColor() {
        int color = Color.parseColor("#FFFFFF");
        try{
            color = Color.parseColor(TwitterTickerFontColor);
        }
        catch (Exception ex){
            //set to default
            color = Color.parseColor("#FFFFFF");
        }
        return color;
    }



    /**
     * The RSS background falls back to the same default as the custom ticker background.
     */
    public int getRssTickerBGColor() {
        int color = Color.parseColor("#04416e");
        try{
            color = Color.parseColor(RssTickerBGColor);
        }
        catch (Exception ex){
            //set to default
            color = Color.parseColor("#04416e");
        }
        return color;
    }
    /**
     * Falls back to white, like the other font colours.
     */
    public int getRssTickerFontColor() {
        int color = Color.parseColor("#FFFFFF");
        try{
            color = Color.parseColor(RssTickerFontColor);
        }
        catch (Exception ex){
            //set to default
            color = Color.parseColor("#FFFFFF");
        }
        return color;
    }

}
