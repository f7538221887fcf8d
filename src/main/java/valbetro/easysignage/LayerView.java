/*
 * Shows one layer of a signage layout as a paged view, with one page per media item, sized and
 * placed at the layer's scaled screen position. The constructor sets up size and position, then
 * loads the playlist settings and the media on background threads. Once both are in, it builds the
 * adapter and the arrow buttons on the UI thread. In automatic mode the runSlideshow runnable,
 * reposted on the handler, advances page and keeps each item on screen for its duration. In manual
 * mode swipes and arrows change pages, and a countdown returns to the first page. On each page
 * change the previous page's player, timers or web page are stopped and the new page's content is
 * started.
 */
package valbetro.easysignage;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.ToxicBakery.viewpager.transforms.BackgroundToForegroundTransformer;
import com.ToxicBakery.viewpager.transforms.CubeInTransformer;
import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.ToxicBakery.viewpager.transforms.FlipHorizontalTransformer;
import com.ToxicBakery.viewpager.transforms.FlipVerticalTransformer;
import com.ToxicBakery.viewpager.transforms.ForegroundToBackgroundTransformer;
import com.ToxicBakery.viewpager.transforms.RotateDownTransformer;
import com.ToxicBakery.viewpager.transforms.RotateUpTransformer;
import com.ToxicBakery.viewpager.transforms.ScaleInOutTransformer;
import com.ToxicBakery.viewpager.transforms.StackTransformer;
import com.ToxicBakery.viewpager.transforms.TabletTransformer;
import com.ToxicBakery.viewpager.transforms.ZoomInTransformer;
import com.ToxicBakery.viewpager.transforms.ZoomOutSlideTransformer;
import com.bumptech.glide.Glide;
import com.warnyul.android.widget.FastVideoView;

import datetime.DateTimeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import roomdb.Layer;
import roomdb.Media;
import roomdb.MediaStat;
import roomdb.Playlist;
import roomdb.Repository;

import ticker.TickerLayout;

import weather.ForecastWeatherView;
import weather.SimpleWeatherView;
import weather.WeatherView;

/**
 * The field page is the index that the slideshow and content code work on. setCurrentItem moves
 * the pager to match it, and onPageSelected copies swipes back into it.
 */
public class LayerView extends SmoothViewPager {
    /**
     * Named layer sizes, each spelled as width, the letter x, then height; SIZE_324_226 uses the
     * same spelling in its value.
     */
    public final static String SIZE_300x120="300x120";
    public final static String SIZE_1080x120="1080x120";
    public final static String SIZE_1920x120="1920x120";
    public final static String SIZE_1920x960="1920x960";
    public final static String SIZE_1080x640="1080x640";
    public final static String SIZE_640x1080="640x1080";
    public final static String SIZE_1920x1080="1920x1080";
    public final static String SIZE_1080x1800="1080x1800";
    public final static String SIZE_1080x1920="1080x1920";
    public final static String SIZE_1080x1680="1080x1680";
    public final static String SIZE_535x1080="535x1080";
    public final static String SIZE_535x960="535x960";
    public final static String SIZE_535x480="535x480";
    public final static String SIZE_535x540="535x540";
    public final static String SIZE_535x320="535x320";
    public final static String SIZE_1385x1080="1385x1080";
    public final static String SIZE_1385x960="1385x960";
    public final static String SIZE_1385x840="1385x840";
    public final static String SIZE_324_226="324x226";
    /**
     * Index into media of the page being shown or about to be shown; incrementPage advances it and
     * wraps it to 0.
     */
    public int page = 0;
    /**
     * Page whose content resetLayers stops next; -1 means no page has been shown yet, and
     * resetLayers and cleanWebView then do nothing.
     */
    int previousPage = -1;
    /**
     * Lock held for the whole of each slideshow step; notifyAll is called on it after every step
     * so a thread waiting on it can resume.
     */
    public final Object monitor = new Object();
    /**
     * True while a slideshow step runs; runSlideshow returns at once if it finds it set.
     */
    public boolean slideShowRunning = false;
    /**
     * Set to true whenever the slideshow or updateAdapter rebuilds the adapter.
     */
    boolean send_delete_message = false;
    /**
     * Asks the slideshow to rebuild the adapter the next time it reaches page 0, taking tempLayer
     * first if one is waiting.
     */
    boolean needsResetAdapter = false;
    /**
     * Set by clean; any slideshow step that starts afterwards returns without doing anything.
     */
    public boolean isDestroyed = false;
    /**
     * Set by moveToNext when the layer has one item, so that updateAdapter with apply false
     * reposts the slideshow at once instead of waiting out that item's duration.
     */
    private boolean needsRestart=false;

    TextView txtNoContent;
    List<Media> media = new ArrayList<>();
    /**
     * Holds the start timestamp of a slideshow step, then is overwritten with the milliseconds
     * that step took.
     */
    private long time;
    /**
     * Playlist flags loaded by the constructor's background thread. manual_control switches from
     * timed slides to user paging, and shuffle_play reorders media at each loop start.
     * is_screen_saver turns off manual-mode playback on page change and the reset countdown.
     */
    private boolean manual_control = false,shuffle_play=false,is_screen_saver=false;
    CountDownTimer resetToStartTimer, webViewReloadTimer;
    /**
     * Seconds of inactivity before a manual playlist returns to page 0; prepareAdapter replaces 0
     * with 30.
     */
    private int resetTimeout;
    /**
     * When true, layer 0 reports each slide to shared.main.syncNext. Setting it false skips one
     * report, because slideShowRun sets it back to true after each step.
     */
    public boolean doSync=true;
    /**
     * Lets the first step of a single-item layer go through the full show path; later steps only
     * reschedule. clean sets it back to true.
     */
    boolean isFirstLoop = true;
    /**
     * Copy of the view id; only the layer with index 0 reports slides for syncing.
     */
    int layer_index = 0;
    final int videowallStartDelayTime = 1000;
    /**
     * One-shot flag: when set, the next prepared video player is not started, and the flag is then
     * cleared.
     */
    boolean stopPlayOnPrepare =false;
    // set while this layer's video is held for a synced restart
    boolean syncVideoRestart = false;
    ImageView leftNav,rightNav;
    Layer layer;
    Context context;
    RelativeLayout mainLayout;
    public Handler handler;
    /**
     * Layer definition waiting to replace layer at the next return to page 0; updateAdapter stores
     * it when called with apply false.
     */
    Layer tempLayer;
    /**
     * Player of the most recently prepared item of type video.
     */
    MediaPlayer currentMediaPlayer;
    /**
     * The layer's size and position in screen pixels, computed by the scaling methods below.
     */
    int realWidth,realHeight,realLeft,realTop;
    /**
     * The layer's id, layout id and playlist id select the media; id becomes both the view id and
     * layer_index.
     */
    public LayerView(final RelativeLayout mainLayout, final Repository mRepository, final Layer layer, final Context context, int id) {
        super(context);

        setId(id);
        layer_index = id;
        this.layer = layer;
        this.context = context;
        this.mainLayout = mainLayout;
        handler = new Handler();
        setScrollDuration(500);
        realWidth = getLayerWidth(layer.getWidth());
        Log.e("width","widthxx"+realWidth);
        realHeight = getLayerHeight(layer.getHeight());
        // Layout params use the unrotated pixel size; playLayerContent swaps width and height for
        // rotated tickers.
        setLayoutParams(new ViewGroup.LayoutParams(realWidth, realHeight));
        // addNoContent reads realWidth and realHeight, so it must run after both are computed.
        addNoContent();
        realLeft = getLeftPosition(layer.getLeft_pos());
        setX(realLeft);
        realTop = getTopPosition(layer.getTop_pos());
        setY(realTop);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The repository is queried on background threads so the UI thread is not blocked. These
        // flags stay false, and the timeout stays 0, until this thread finishes; the adapter waits
        // for it.
        final Thread playlistSettings = new Thread(new Runnable() {
            @Override
            public void run() {
                manual_control = mRepository.getPlaylistHasManualControl(layer.getId());
                shuffle_play=mRepository.getPlaylistShufflePlay(layer.getId());
                is_screen_saver=mRepository.getPlaylistIs_screen_saver(layer.getId());
                resetTimeout = mRepository.getPlaylistReset_Timeout(layer.getId());
            }
        });
        playlistSettings.start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                media = mRepository.getMediabyLayer(layer.getId(), layer.getLayout_id(), layer.getPlaylist_id());
                while (media == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    playlistSettings.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Views and the adapter are created on the UI thread. addNavButtons comes after
                // prepareAdapter because toggleArrowVisibility reads the adapter's page count and
                // hides the right arrow while there is no adapter.
                shared.main.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prepareAdapter();
                        addNavButtons();

                    }
                });
            }
        }).start();
    }

    /**
     * Creates the black label at the layer's pixel size. It is a child of mainLayout rather than
     * of this pager, and it stays hidden until slideShowRun finds every item expired.
     */
    private void addNoContent() {
        txtNoContent = new TextView(context);
        txtNoContent.setBackgroundColor(Color.BLACK);
        txtNoContent.setLayoutParams(new ViewGroup.LayoutParams(realWidth, realHeight));
        txtNoContent.setText(context.getString(R.string.lang_content_expired));
        txtNoContent.setTextColor(Color.WHITE);
        txtNoContent.setBackgroundColor(Color.BLACK);
        txtNoContent.setGravity(Gravity.CENTER);
        txtNoContent.setVisibility(View.INVISIBLE);
        mainLayout.addView(txtNoContent);
    }

    /**
     * Sizes and places the two arrow buttons as children of mainLayout, in screen coordinates
     * taken from this view's position. Side length is 6% of the layer width, or 10% for layers at
     * most 535 wide and at least 320 high, or 30% of the height for layers under 320 high; the
     * last matching rule wins. Example: a 1920x1080 layer gives 115 and a 1920x120 layer gives 36.
     */
    private void addNavButtons() {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        //make buttons responsive to sizes
        int width = (int) (0.06*params.width);
        if(params.width<=535 && params.height>=320){
            width = (int) (0.1*params.width);
        }
        if(params.height<320){
            width = (int) (0.3*params.height);
        }

        int leftx,lefty,rightx,righty;
        // Each button sits 30 pixels in from its side of the layer and is centred vertically on
        // it.
        leftx=(int) (this.getX()+30);
        int totalHeight = params.height;
        lefty=(int) (this.getY()+totalHeight/2-width/2);
        rightx=(int) (this.getX()+params.width-width-30);

        righty = (int) (this.getY()+params.height/2-width/2);

        // Only the first media item is checked. A ticker on a landscape device showing portrait
        // content is drawn rotated by playLayerContent, so the buttons are resized to 40% of the
        // pixel height and placed against that rotated footprint.
        if(media.size()>0 && media.get(0).getDataType()!=null && (media.get(0).getDataType().equals("twitter_ticker")||
                media.get(0).getDataType().equals("rss_ticker")||media.get(0).getDataType().equals("custom_ticker"))){

            if(shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
                if(shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
                    width = (int) (0.4*realHeight);
                    int top = (realHeight-realWidth)/2 + getTopPosition(layer.getTop_pos());
                    lefty=top+params.height/2-width/2;
                    leftx=30;
                    rightx=params.height-width-30;
                    righty=top+params.height/2-width/2;
                }
            }

        }

        leftNav = new ImageView(context);
        leftNav.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        leftNav.setX(leftx);
        leftNav.setY(lefty);
        leftNav.setBackgroundColor(context.getResources().getColor(R.color.colorDarkTransparent));
        leftNav.setImageResource(R.drawable.chevron_left);

        rightNav = new ImageView(context);
        rightNav.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        rightNav.setX(rightx);
        rightNav.setY(righty);
        rightNav.setBackgroundColor(context.getResources().getColor(R.color.colorDarkTransparent));
        rightNav.setImageResource(R.drawable.chevron_right);

        mainLayout.addView(leftNav);
        mainLayout.addView(rightNav);
        // Without showNav the buttons are still added, but they stay invisible and get no click
        // handlers.
        if (layer.getShowNav()) {
            // The left arrow steps back one page and stays on 0 at the first page. Both arrows
            // restart the inactivity countdown and copy the new index into page.
            leftNav.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetToStartTimer();
                    int position = getCurrentItem();
                    if (position > 0) {
                        position--;
                        setCurrentItem(position);
                    } else if (position == 0) {
                        setCurrentItem(position);
                    }
                    page = position;
                }
            });
            rightNav.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetToStartTimer();

                    int position = getCurrentItem();
                    // No upper bound is checked here; ViewPager's setCurrentItem keeps the shown
                    // item within the adapter's range, and the right arrow is hidden on the last
                    // page.
                    position++;
                    setCurrentItem(position);
                    page = position;
                }
            });
            //set initial visibility of arrows
            toggleArrowVisibility(true, false);
        } else {
            leftNav.setVisibility(INVISIBLE);
            rightNav.setVisibility(INVISIBLE);
        }
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last page. The right arrow
     * is also hidden while there is no adapter or the adapter has at most one page.
     */
    public void toggleArrowVisibility(boolean firstPage, boolean lastPage) {
        if(firstPage) {
            leftNav.setVisibility(View.INVISIBLE);
        } else {
            leftNav.setVisibility(View.VISIBLE);
        }
        if(lastPage) {
            rightNav.setVisibility(View.INVISIBLE);
        } else {
            if(pagerAdapter != null && pagerAdapter.getCount()>1) {
                rightNav.setVisibility(View.VISIBLE);
            } else {
                rightNav.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Maps a layout coordinate to screen pixels. The target axis depends on the content
     * orientation (orientation) versus the device orientation (getRealOrientation()); landscape
     * and reverse landscape are treated as one pair, portrait and reverse portrait as the other.
     */
    public static int getLayerWidth(long width) {
        // Each branch multiplies by a screen dimension and divides by a layout scale in int
        // arithmetic, truncating; the long is cast to int before multiplying. Example with
        // landscape content on a landscape device, widthScale 1920 and screen width 1280:
        // 535*1280/1920 = 356. When the two orientations differ, the other screen dimension is
        // used. Content orientations that are neither landscape nor portrait follow the landscape
        // rules.
        int realOrientation=shared.main.getRealOrientation();
        if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) width * shared.main.width / shared.main.widthScale;
            } else {
                return (int) width * shared.main.height / shared.main.widthScale;
            }
        } else if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) width * shared.main.height / shared.main.heightScale;

            } else {
                return (int) width * shared.main.height / shared.main.widthScale;
            }
        } else {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) width * shared.main.width / shared.main.widthScale;
            } else {
                return (int) width * shared.main.height / shared.main.widthScale;
            }
        }
    }

    /**
     * Vertical counterpart of getLayerWidth. Both landscape: screen height over heightScale.
     * Landscape content on a portrait device, and portrait content on a portrait device: screen
     * width over heightScale. Portrait content on a landscape device: screen width over
     * widthScale. Any other content orientation follows the landscape rules.
     */
    public static int getLayerHeight(long height) {
        int realOrientation=shared.main.getRealOrientation();
        if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) height * shared.main.height / shared.main.heightScale;
            } else {
                return (int) height * shared.main.width / shared.main.heightScale;
            }
        } else if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) height * shared.main.width / shared.main.widthScale;
            } else {
                return (int) height * shared.main.width / shared.main.heightScale;
            }
        } else {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) height * shared.main.height / shared.main.heightScale;
            } else {
                return (int) height * shared.main.width / shared.main.heightScale;
            }
        }
    }

    /**
     * Uses exactly the same branches and factors as getLayerWidth, so a layer's left edge and its
     * width scale together.
     */
    private int getLeftPosition(long left) {
        int realOrientation=shared.main.getRealOrientation();
        if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) left * shared.main.width / shared.main.widthScale;
            } else {
                return (int) left * shared.main.height / shared.main.widthScale;
            }
        } else if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) left * shared.main.height / shared.main.heightScale;
            } else {
                return (int) left * shared.main.height / shared.main.widthScale;
            }
        } else {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) left * shared.main.width / shared.main.widthScale;
            } else {
                return (int) left * shared.main.height / shared.main.widthScale;
            }
        }
    }

    /**
     * Uses exactly the same branches and factors as getLayerHeight. Example with both orientations
     * landscape, heightScale 1080 and screen height 720: a top of 960 becomes 960*720/1080 = 640.
     */
    private int getTopPosition(long top) {
        int realOrientation=shared.main.getRealOrientation();
        if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) top * shared.main.height / shared.main.heightScale;
            } else {
                return (int) top * shared.main.width / shared.main.heightScale;
            }
        } else if (shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) top * shared.main.width / shared.main.widthScale;
            } else {
                return (int) top * shared.main.width / shared.main.heightScale;
            }
        } else {
            if (realOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || realOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return (int) top * shared.main.height / shared.main.heightScale;
            } else {
                return (int) top * shared.main.width / shared.main.heightScale;
            }
        }
    }

    /**
     * Runs once, on the UI thread, after media and playlist settings are loaded. It builds the
     * adapter and installs the page listener. It then either starts manual mode on page 0 with the
     * reset countdown, or starts the slideshow.
     */
    private void prepareAdapter() {
        resetAdapter();
        this.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // In manual mode without screen saver, no slideshow runs, so a page change itself
                // stops the old page and starts the new one; in every other mode only page is
                // updated here.
                if (manual_control) {
                    if(!is_screen_saver){
                        previousPage = page;
                        page = position;
                        resetLayers();
                        playLayerContent();
                    }else{
                        page =position;
                    }
                } else {
                    page = position;
                }
                //update arrows for the selected page
                 if(layer.getShowNav()) {
                    toggleArrowVisibility(
                            position == 0,
                            position == (pagerAdapter.getCount() - 1)
                    );
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Any timer from an earlier call is cancelled before a new one may replace it.
        if (resetToStartTimer != null) {
            resetToStartTimer.cancel();
        }
        if (manual_control && !is_screen_saver) {
            if (resetTimeout == 0) {
                // A zero timeout falls back to 30 seconds.
                resetTimeout = 30;
            }
            // The timer is only created here; resetToStartTimer starts it on the first touch or
            // arrow click. When it finishes it moves to page 0, and if the page changes,
            // onPageSelected plays that page.
            resetToStartTimer = new CountDownTimer(resetTimeout * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setCurrentItem(0);
                }
            };
            setCurrentItem(0);
            // previousPage takes the old index, so resetLayers stops whatever was showing before
            // page 0 starts.
            previousPage = page;
            page = 0;
            resetLayers();
            playLayerContent();
            // clean sets handler to null and may have run before this posted task. In that case
            // nothing more is done here; otherwise any queued slideshow step is removed, since
            // manual mode does not advance by itself.
            if (handler == null) return;
            handler.removeCallbacks(runSlideshow);
        } else {
            // With no items the slideshow is not started at all.
            if (pagerAdapter.getCount() > 0) {
                setCurrentItem(0);
                if (handler == null) return;
                handler.removeCallbacks(runSlideshow);
                handler.post(runSlideshow);
            }
        }
    }

    /**
     * Restarts the full countdown of resetTimeout seconds. This happens only in manual mode
     * without screen saver, and only after prepareAdapter has created the timer.
     */
    private void resetToStartTimer() {
        if (manual_control && !is_screen_saver) {
            if (resetToStartTimer != null) {
                resetToStartTimer.cancel();
                resetToStartTimer.start();
            }
        }
    }

    /**
     * Every touch on the pager, including swipes, restarts the countdown before normal paging
     * handles the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        resetToStartTimer();
        return super.onTouchEvent(ev);
    }

    /**
     * Picks a page transformer by name. An empty name gives the default, and a name not listed
     * leaves the transformer that was set before. The true argument selects reverse drawing order,
     * as ViewPager's setPageTransformer defines it.
     */
    private void setTransitionType(String transition) {
        if (transition.equals("DefaultTransformer") || transition.equals("")) {
            setPageTransformer(true, new DefaultTransformer());
        } else if (transition.equals("AccordionTransformer")) {
            setPageTransformer(true, new AccordionTransformer());
        } else if (transition.equals("BackgroundToForegroundTransformer")) {
            setPageTransformer(true, new BackgroundToForegroundTransformer());
        } else if (transition.equals("CubeInTransformer")) {
            setPageTransformer(true, new CubeInTransformer());
        } else if (transition.equals("CubeOutTransformer")) {
            setPageTransformer(true, new CubeOutTransformer());
        } else if (transition.equals("DepthPageTransformer")) {
            setPageTransformer(true, new DepthPageTransformer());
        } else if (transition.equals("FlipHorizontalTransformer")) {
            setPageTransformer(true, new FlipHorizontalTransformer());
        } else if (transition.equals("FlipVerticalTransformer")) {
            setPageTransformer(true, new FlipVerticalTransformer());
        } else if (transition.equals("ForegroundToBackgroundTransformer")) {
            setPageTransformer(true, new ForegroundToBackgroundTransformer());
        } else if (transition.equals("RotateDownTransformer")) {
            setPageTransformer(true, new RotateDownTransformer());
        } else if (transition.equals("RotateUpTransformer")) {
            setPageTransformer(true, new RotateUpTransformer());
        } else if (transition.equals("ScaleInOutTransformer")) {
            setPageTransformer(true, new ScaleInOutTransformer());
        } else if (transition.equals("StackTransformer")) {
            setPageTransformer(true, new StackTransformer());
        } else if (transition.equals("TabletTransformer")) {
            setPageTransformer(true, new TabletTransformer());
        } else if (transition.equals("ZoomInTransformer")) {
            setPageTransformer(true, new ZoomInTransformer());
        } else if (transition.equals("ZoomOutSlideTransformer")) {
            setPageTransformer(true, new ZoomOutSlideTransformer());
        } else if (transition.equals("Fade")) {
            setPageTransformer(true, new FadeTransformer());
        }
    }

    /**
     * Adapter over media; each resetAdapter call replaces it rather than updating it.
     */
    MediaPagerAdapter pagerAdapter;

    /**
     * Applies a changed layer definition. With apply true the change is immediate: the adapter is
     * rebuilt and the slideshow restarts at page 0. With apply false the copy is parked in
     * tempLayer, and slideShowRun swaps it in the next time it reaches page 0.
     */
    public void updateAdapter(Layer newLayer, boolean apply) {
        if (apply) {
            layer = newLayer.copy();
            resetAdapter();
            if (pagerAdapter.getCount() > 0) {
                setCurrentItem(0);
                send_delete_message = true;
                handler.removeCallbacks(runSlideshow);
                handler.post(runSlideshow);
            }
        } else {
            tempLayer = newLayer.copy();
            needsResetAdapter = true;
            // A single-item layer stays on page 0 and would only see the change after its
            // duration. Reposting now lets slideShowRun take tempLayer at once.
            if(needsRestart){
                needsRestart=false;
                handler.removeCallbacks(runSlideshow);
                handler.post(runSlideshow);
            }
        }
    }

    /**
     * Shuffles and layer changes reach the screen only through this rebuild over the current layer
     * and media list.
     */
    private void resetAdapter() {
        pagerAdapter = new MediaPagerAdapter(context, layer, media);
        setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Moving to page animates only when page is not 0, the item's attr_7 is not no_transition and
     * the item is not a video. Page 0 is never animated, so wrapping from the last page is a cut.
     * page must be a valid index, because the item is read before the page 0 check.
     */
    private boolean isSmoothScroll() {
        Media currentPageMedia = media.get(page);

        if (page == 0) return false;

        if (currentPageMedia.getAttr_7().equals("no_transition")) {
            return false;

        }
        if(currentPageMedia.getType().equals("video")){
            return false;
        }

        return true;
    }

    /**
     * Turns a null transition into the empty string, which setTransitionType maps to the default
     * transformer; setTransitionType is therefore never passed null.
     */
    private String getTransformation() {
        if (layer.getTransition() == null || layer.getTransition().equals(""))
            return "";
        return layer.getTransition();
    }

    /**
     * One step of the automatic slideshow, posted on handler and reposted by each step for the
     * next item. The busy flag makes a nested or overlapping call return at once. Holding monitor
     * around the step, then calling notifyAll, lets another thread wait on monitor until the step
     * ends.
     */
    public Runnable runSlideshow = new Runnable() {
        @Override
        public void run() {
            if (slideShowRunning) {
                return;
            }
            synchronized (monitor) {
                slideShowRunning = true;
                slideShowRun(this);
                slideShowRunning = false;
                monitor.notifyAll();
            }
        }
    };

    /**
     * Order of a step: expiry checks, wrap of page, pending adapter rebuild at page 0, sync
     * report, shuffle, statistics. It then takes either a reschedule-only path for a single item
     * or shows the page and schedules the next step. Example: three items of 5, 10 and 5 seconds
     * show page 0, post the next step about 5000 ms later with page 1, and wrap after page 2.
     */
    private void slideShowRun(final Runnable runThis) {
        time = System.currentTimeMillis();
        if (isDestroyed) return;
        txtNoContent.setVisibility(INVISIBLE);
        // When every item is expired, the label is shown, the current page is stopped and all
        // queued handler work is dropped; the check then repeats every 10 seconds.
        // needsResetAdapter makes the next pass through page 0 rebuild the adapter.
        if (MediaTTL.checkAllMediaExpired(media)) {

            txtNoContent.setVisibility(VISIBLE);
            incrementPage();
            resetLayers();
            needsResetAdapter = true;
            handler.removeCallbacks(runThis);
            handler.removeCallbacksAndMessages(null);
            //will continue ttl check every 10sec
            handler.postDelayed(runThis, 10 * 1000);
            return;
        }
        //current slide is already expired
        if (MediaTTL.isMediaExpired(media.get(page))) {
            moveToNext(runThis, true);
            return;
        }
        // page can be past the end after the list shrinks. It wraps to 0, and an empty list ends
        // the slideshow without rescheduling.
        if (page >= media.size()) {
            if (media.size() > 0) page = 0;
            else return;
        }
        // Pending layer changes are applied only when page is 0, so the rebuilt adapter starts
        // from the first item.
        if (page == 0 && needsResetAdapter) {
            if (tempLayer != null) {
                layer = tempLayer;
                tempLayer = null;
            }
            resetAdapter();
            needsResetAdapter = false;
            send_delete_message = true;
        }
        if(media.size()<=0)return;
        // Only layer 0 reports the page to shared.main.syncNext, and only while doSync is set.
        if(doSync && layer_index == 0){
              shared.main.syncNext(page);
        }
        // With at least two items, the order is shuffled at each loop start; shuffle also rebuilds
        // the adapter.
        if(media.size()>1 && page ==0){
            if(shuffle_play)shuffle();
        }

        doSync = true;//always set shared var to true
        collectStatistics(media.get(page));

        // After the first pass, a single-item layer is left on screen: nothing is stopped or
        // restarted, and only the next step is posted after the remaining duration. Example: a 10
        // s duration with 15 ms spent gives 9985 ms. If computing that delay throws, this branch
        // posts nothing.
        if (!isFirstLoop && media.size()<=1) {
            time = System.currentTimeMillis() - time;
            try {
                int remaining = (int) (media.get(page).getDuration() * 1000L - time);
                handler.removeCallbacks(runThis);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(runThis, remaining);
            } catch (Exception e) {
            }


            previousPage = page;
            return;
        }
        isFirstLoop = false;

        // The transformer is only changed when the move animates.
        boolean smooth = isSmoothScroll();
        if (smooth)
            setTransitionType(getTransformation());

        // Stop the previous page, move to page, start its content, then schedule the next step.
        // resetLayers relies on the previousPage set by the last incrementPage.
        resetLayers();
        setCurrentItem(page, smooth);
        playLayerContent();
        moveToNext(runThis, false);
    }

    /**
     * Schedules the next step after what is left of the current item's duration, measured from the
     * step's start stored in time; for example 8 s minus 40 ms gives 7960 ms. With more than one
     * item, page advances now; with one item, page stays and needsRestart is set. For an expired
     * item the duration is ignored: all queued messages are dropped and the step reruns after 100
     * ms.
     */
    private void moveToNext(final Runnable runThis, boolean expired) {
        time = System.currentTimeMillis() - time;
        int remaining = 0;
        if (media.size() > 1) {
            remaining = (int) (media.get(page).getDuration() * 1000L - time);
            incrementPage();
        } else {
            needsRestart=true;
            remaining = (int) (media.get(page).getDuration() * 1000L - time);
        }
        if (expired) {
            handler.removeCallbacks(runThis);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(runThis, 100);
        } else {
            handler.removeCallbacks(runThis);
            handler.postDelayed(runThis, remaining);
        }
    }

    /**
     * Wraps using the adapter's page count; with 3 pages, page 2 goes to 0. previousPage keeps the
     * old index for resetLayers.
     */
    private void incrementPage() {
        previousPage = page;
        page++;
        if (page >= pagerAdapter.getCount()) page = 0;
    }

    /**
     * Reorders media in place, then rebuilds the adapter so the pages follow the new order.
     */
    private void shuffle(){
        Collections.shuffle(media);
        resetAdapter();
    }

    // escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(Object value) {
        // Backslashes are doubled before quotes are escaped; the reverse order would double the
        // backslash just added to each quote. Example: it's becomes it\'s, and a null value
        // becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Records one play of an item. A proof-of-play stat is written when both the global setting
     * and the item allow it. When ga_enabled is set, addMediaPlayEvent is called through
     * JavaScript with the item's type, or its data type if type is null; with neither, no event is
     * sent. Duration and timestamp go in unquoted as numbers, and the text fields go through
     * escapeJs.
     */
    private void collectStatistics(final Media media) {
        if (shared.main.loadedSettings.proof_of_play && media.isEnable_proof_of_play()) {
            writeMediaStat(media);
        }
        if (shared.main.loadedSettings.ga_enabled) {
            long now = System.currentTimeMillis();
            if (media.getType() != null) {
                shared.main.evaluateJS("addMediaPlayEvent('" + escapeJs(media.getId()) + "','" + escapeJs(media.getMedia_name()) + "','" + escapeJs(media.getTags()) + "','" + escapeJs(media.getType()) + "'," + media.getDuration() + "," + now + ");");
            } else if (media.getDataType() != null) {
                shared.main.evaluateJS("addMediaPlayEvent('" + escapeJs(media.getId()) + "','" + escapeJs(media.getMedia_name()) + "','" + escapeJs(media.getTags()) + "','" + escapeJs(media.getDataType()) + "'," + media.getDuration() + "," + now + ");");
            }
        }
    }

    /**
     * Starts the content of page inside the page view tagged pager plus the index. If no such view
     * is found, findViewWithTag returns null, the instanceof test fails and nothing is started.
     * The checks alternate between type and data type in a fixed order, and the first match wins.
     */
    private void playLayerContent() {

        if (page >= media.size()) return;
        // Undoes any ticker rotation from an earlier page before this page sets its own layout.
        resetOrientation();
        setPagingEnabled(true);
        if (media.get(page).getType().equals("video")) {
            if (this.findViewWithTag("pager" + page) instanceof RelativeLayout) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                FastVideoView videoView;
                videoView = this.findViewWithTag("pager" + page).findViewById(R.id.videoView);
                videoView.setVisibility(VISIBLE);
                videoView.setVideoPath(media.get(page).getFullPath());
                shared.main.videoPath=media.get(page).getFullPath();
                // On prepare, the player is stored in currentMediaPlayer, started unless
                // stopPlayOnPrepare is set, and looped. The flag is cleared either way, so it
                // holds back only one start.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer player) {
                        currentMediaPlayer=player;
                        if(!stopPlayOnPrepare){
                            player.start();
                        }
                        stopPlayOnPrepare=false;
                        player.setLooping(true);
                    }
                });
            }
        } else if (media.get(page).getDataType().equals("videoApp")) {

            if (this.findViewWithTag("pager" + page) instanceof RelativeLayout) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                FastVideoView videoView;
                videoView = this.findViewWithTag("pager" + page).findViewById(R.id.videoView);
                videoView.setVisibility(VISIBLE);
                // videoApp items play their src value rather than the full path, and always start
                // once prepared.
                videoView.setVideoPath(media.get(page).getSrc());
                shared.main.videoPath=media.get(page).getSrc();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                        player.setLooping(true);
                    }
                });
            }
        } else if (media.get(page).getType().equals("videoImage")) {
            if (this.findViewWithTag("pager" + page) instanceof RelativeLayout) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                View v = this.findViewWithTag("pager" + page);
                FastVideoView videoView = v.findViewById(R.id.videoView);
                videoView.setVisibility(VISIBLE);

                shared.main.videoPath=media.get(page).getFullPath();

                videoView.setVideoPath(media.get(page).getFullPath());
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                        player.setLooping(true);
                    }
                });
                TextImageView imageView = v.findViewById(R.id.imageView);
                // FIT_XY stretches the image to the page bounds; FIT_CENTER keeps its aspect ratio
                // inside them.
                if (media.get(page).getStretchToFit()) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        } else if (media.get(page).getType().equals("image")) {


            if (this.findViewWithTag("pager" + page) instanceof RelativeLayout) {
                TextImageView imageView = this.findViewWithTag("pager" + page).findViewById(R.id.imageView);

                if (media.get(page).getStretchToFit()) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                // Glide loads the image into the view asynchronously; resetLayers clears it again
                // when the page is left.
                Glide.with(context).load(media.get(page).getFullPath()).into(imageView);
            }

        } else if (media.get(page).getType().equals("web_url")) {
            if (this.findViewWithTag("pager" + page) instanceof RelativeLayout) {
                CustomWebView webView = this.findViewWithTag("pager" + page).findViewById(R.id.webView);
                // The settings allow scripts, DOM storage, file access and media playback without
                // a user gesture.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.getSettings().setAppCachePath(shared.main.getCacheDir().getAbsolutePath());
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setAppCacheEnabled(true);
                // Blocking descendant focus keeps elements inside the page from taking focus.
                webView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                webView.setInitialScale(100);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setViewPager(this);
                final String code = media.get(page).getJavascript();

                // After each finished load, the item's JavaScript, if any, is run in the page; its
                // result is ignored.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {


                        if (code != null && !code.equals("")) {
                            Log.e("nnnnnnn", "nnnnnnnn FINISHED" + code);
                            view.evaluateJavascript(code, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });


                webView.loadUrl(media.get(page).getSrc());

            }

        } else if (media.get(page).getType().equals("datetime_apps")) {

            if (this.findViewWithTag("pager" + page) instanceof RelativeLayout) {
                // Only countdown items have something started here; other date and time apps are
                // left as built.
                if (media.get(page).getDataType().equals("countdown")) {
                    DateTimeView dateTimeView = this.findViewWithTag("pager" + page);
                    dateTimeView.countDownTimerWidget.start();
                }
            }

        } else if (media.get(page).getDataType().equals(SimpleWeatherView.WEATHER_SIMPLE)) {
            if (this.findViewWithTag("pager" + page) instanceof SimpleWeatherView) {
                SimpleWeatherView simpleWeatherView = this.findViewWithTag("pager" + page);
                // setSwitchTimer here is paired with cancelTimer in resetLayers when the page is
                // left.
                simpleWeatherView.setSwitchTimer();

            }
        } else if (media.get(page).getDataType().equals(WeatherView.WEATHER_FORECAST)) {
            if (this.findViewWithTag("pager" + page) instanceof ForecastWeatherView) {
                ForecastWeatherView forecastWeatherView = this.findViewWithTag("pager" + page);
                forecastWeatherView.setSwitchTimer();

            }
        } else if (media.get(page).getDataType().equals("twitter_ticker")
                ||media.get(page).getDataType().equals("rss_ticker")
                ||media.get(page).getDataType().equals("custom_ticker")) {


            // When device and content orientations are on different axes, the whole pager is
            // turned -90 degrees with width and height swapped; all four branches apply the same
            // transform. Rotation is about the centre, so x and y are shifted by half the size
            // difference. With 1080 by 120 pixels the view becomes 120 by 1080, shifted 480 right
            // and 480 up, and after rotating it covers the original 1080 by 120 box.
            if (this.findViewWithTag("pager" + page) instanceof TickerLayout) {
                if(shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                        shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
                    if(shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                        setLayoutParams(new RelativeLayout.LayoutParams(realHeight,realWidth));
                        setRotation(-90f);
                        setX(((realWidth-realHeight)/2)+getLeftPosition(layer.getLeft_pos()));
                        setY(((realHeight-realWidth)/2)+getTopPosition(layer.getTop_pos()));
                    }else if(shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
                        setLayoutParams(new RelativeLayout.LayoutParams(realHeight,realWidth));
                        setRotation(-90f);
                        setX(((realWidth-realHeight)/2)+getLeftPosition(layer.getLeft_pos()));
                        setY(((realHeight-realWidth)/2)+getTopPosition(layer.getTop_pos()));
                    }
                }else if(shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                        shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
                    if(shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                        setLayoutParams(new RelativeLayout.LayoutParams(realHeight,realWidth));
                        setRotation(-90f);
                        setX(((realWidth-realHeight)/2)+getLeftPosition(layer.getLeft_pos()));
                        setY(((realHeight-realWidth)/2)+getTopPosition(layer.getTop_pos()));
                    }else if(shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
                        setLayoutParams(new RelativeLayout.LayoutParams(realHeight,realWidth));
                        setRotation(-90f);
                        setX(((realWidth-realHeight)/2)+getLeftPosition(layer.getLeft_pos()));
                        setY(((realHeight-realWidth)/2)+getTopPosition(layer.getTop_pos()));
                    }
                }

                // addViews runs only the first time this ticker is shown, as guarded by viewAdded.
                if(!((TickerLayout) this.findViewWithTag("pager" + page)).viewAdded){
                    ((TickerLayout) this.findViewWithTag("pager" + page)).addViews();
                }

            }
        }
    }

    // undoes the rotation applied to full-width ticker layers
    private void resetOrientation() {
        // Only layers whose layout size is exactly 1080 by 120 (landscape device, portrait
        // content) or 1920 by 120 (portrait device, landscape content) are restored to their
        // original size, position and rotation 0.
        if(shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
            if(layer!=null && layer.getHeight()==120 && (int)layer.getWidth()==1080
                    && (shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)){
                setLayoutParams(new RelativeLayout.LayoutParams(realWidth,realHeight));
                setX(getLeftPosition(layer.getLeft_pos()));
                setY(getTopPosition(layer.getTop_pos()));
                setRotation(0f);
            }
        }else if(shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                shared.main.getRealOrientation()==ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
            if(layer!=null && layer.getHeight()==120 && (int)layer.getWidth()==1920
                    && (shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || shared.main.orientation==ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)){
                setLayoutParams(new RelativeLayout.LayoutParams(realWidth,realHeight));
                setX(getLeftPosition(layer.getLeft_pos()));
                setY(getTopPosition(layer.getTop_pos()));
                setRotation(0f);
            }
        }
    }

    /**
     * Writes one play record on a new thread, off the calling thread. The playlist lookup is
     * retried up to five more times, 100 ms apart; if it still fails, the record gets an empty
     * playlist name. The record stores the media type, or the data type when type is null, with
     * the play time, duration and a count of 1.
     */
    private void writeMediaStat(final Media media) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                Playlist playlist = shared.main.mRepository.getPlaylistById(media.getPlaylist_id());
                int count = 0;
                while (playlist == null && count < 5) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    playlist = shared.main.mRepository.getPlaylistById(media.getPlaylist_id());
                    count++;
                }
                String name = "";
                if (playlist != null) {
                    name = playlist.getName();
                }
                long now = System.currentTimeMillis();
                MediaStat mediaStat = null;
                if (media.getType() != null) {
                    mediaStat = new MediaStat(media.getId(), media.getMedia_name(), media.getTags(), media.getType(), now, media.getDuration(), media.getPlaylist_id(), name, 1);
                } else {
                    mediaStat = new MediaStat(media.getId(), media.getMedia_name(), media.getTags(), media.getDataType(), now, media.getDuration(), media.getPlaylist_id(), name, 1);
                }
                shared.main.mRepository.addStat(mediaStat);
            }
        }).start();
    }

    /**
     * Stops whatever previousPage started, by content type. Videos are hidden and stopped, and
     * images are cleared from Glide. Web pages are replaced with about:blank and the reload timer
     * is cancelled. Countdowns and weather timers are cancelled, and tickers are cleaned. An index
     * of -1 or past the end of media does nothing.
     */
    private void resetLayers() {
        if (previousPage >= 0 && previousPage < media.size()) {
            if (media.get(previousPage).getType().equals("video") || media.get(previousPage).getType().equals("videoImage")
                    || media.get(previousPage).getDataType().equals("videoApp")) {
                if (this.findViewWithTag("pager" + previousPage) instanceof RelativeLayout) {
                    FastVideoView videoView = this.findViewWithTag("pager" + previousPage).findViewById(R.id.videoView);
                    videoView.setVisibility(INVISIBLE);
                    videoView.stopPlayback();
                }
            } else if (media.get(previousPage).getType().equals("image")) {
                if (this.findViewWithTag("pager" + previousPage) instanceof RelativeLayout) {
                    TextImageView imageView = this.findViewWithTag("pager" + previousPage).findViewById(R.id.imageView);
                    Glide.with(context).clear(imageView);
                }
            } else if (media.get(previousPage).getType().equals("web_url")) {
                if (this.findViewWithTag("pager" + previousPage) instanceof RelativeLayout) {
                    CustomWebView webView = this.findViewWithTag("pager" + previousPage).findViewById(R.id.webView);
                    webView.loadUrl("about:blank");
                    if (webViewReloadTimer != null) webViewReloadTimer.cancel();
                }
            } else if (media.get(previousPage).getType().equals("datetime_apps")) {
                if (media.get(previousPage).getDataType().equals("countdown")) {
                    if (this.findViewWithTag("pager" + previousPage) instanceof DateTimeView) {
                        if (((DateTimeView) this.findViewWithTag("pager" + previousPage)).countDownTimerWidget != null) {
                            ((DateTimeView) this.findViewWithTag("pager" + previousPage)).countDownTimerWidget.cancel();
                        }
                    }
                }
            } else if (media.get(previousPage).getDataType().equals(SimpleWeatherView.WEATHER_SIMPLE)) {

                if (this.findViewWithTag("pager" + previousPage) instanceof SimpleWeatherView) {
                    ((SimpleWeatherView) this.findViewWithTag("pager" + previousPage)).cancelTimer();
                }

            } else if (media.get(previousPage).getDataType().equals(WeatherView.WEATHER_FORECAST)) {

                if (this.findViewWithTag("pager" + previousPage) instanceof ForecastWeatherView) {
                    ((ForecastWeatherView) this.findViewWithTag("pager" + previousPage)).cancelTimer();
                }

            } else if (media.get(previousPage).getDataType().equals("twitter_ticker")
            ||media.get(previousPage).getDataType().equals("rss_ticker")
            ||media.get(previousPage).getDataType().equals("custom_ticker")) {

                if (this.findViewWithTag("pager" + previousPage) instanceof TickerLayout) {
                    ((TickerLayout) this.findViewWithTag("pager" + previousPage)).clean();
                }

            }
        }
    }

    /**
     * Tears the layer down. It blanks the last web page and cancels both timers, then marks the
     * layer destroyed so any later slideshow step returns at once. It drops all handler work, sets
     * handler to null and removes the page views. The arrows and the no-content label live in
     * mainLayout, so removeAllViews does not remove them.
     */
    public void clean() {
        cleanWebView();
        isFirstLoop = true;
        if (resetToStartTimer != null) resetToStartTimer.cancel();
        if (webViewReloadTimer != null) webViewReloadTimer.cancel();
        isDestroyed = true;
        handler.removeCallbacks(runSlideshow);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        removeAllViews();
    }

    /**
     * Only the previous page's web view is blanked, as resetLayers does for a web page; other page
     * types are left as they are.
     */
    private void cleanWebView() {
        if (previousPage >= 0 && previousPage < media.size()) {
            if (media.get(previousPage).getType().equals("web_url")) {
                if (this.findViewWithTag("pager" + previousPage) instanceof RelativeLayout) {
                    CustomWebView webView = this.findViewWithTag("pager" + previousPage).findViewById(R.id.webView);
                    webView.loadUrl("about:blank");
                    if (webViewReloadTimer != null) webViewReloadTimer.cancel();
                }
            }
        }
    }

}
