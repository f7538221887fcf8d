/*
 * Supplies ViewPager pages for one layer, building one view for each Media item according to its
 * type or data type. instantiateItem tests the branches in a fixed order and the first match wins;
 * the chosen view is inflated or constructed, added to the container and tagged with its position,
 * and destroyItem later empties and removes it. The media list is copied at construction, so later
 * changes to the caller's list do not change the pages. Layer width and height size the video,
 * date/time, weather and ticker views.
 */
package valbetro.easysignage;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.warnyul.android.widget.FastVideoView;

import datetime.DateTimeView;

import java.util.ArrayList;
import java.util.List;

import roomdb.Layer;
import roomdb.Media;

import ticker.TickerLayout;

import weather.ForecastWeatherView;
import weather.SimpleWeatherView;
import weather.WeatherView;

/**
 * Custom adapter to fill mediaPager of Layer with data
 */
public class MediaPagerAdapter extends PagerAdapter {

    Context mContext;
    Layer layer;
    LayoutInflater mLayoutInflater;

    /**
     * The adapter's own copy of the media; getCount and every position refer to this list.
     */
    ArrayList<Media> media = new ArrayList<>();


    public MediaPagerAdapter(Context context, Layer layer, List<Media> mediaList) {
        mContext = context;
        this.layer = layer;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        media.clear();
        media.addAll(mediaList);
    }

    @Override
    public int getCount() {
        return media.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity against the view that instantiateItem returned.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // Only a hint to the VM, which may ignore it.
        System.gc();

        View v = null;

        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // The tests mix getType and getDataType, and the first match wins: an item with type
        // "image" and data type "videoApp" gets a video page, because the videoApp test comes
        // before the image test.
        if(media.get(position).getType().equals("video")){

            // Only the view and its layout are prepared here; this adapter sets no video source.
            v = inflater.inflate(R.layout.video_pager_item, container, false);

            FastVideoView videoView =  v.findViewById(R.id.videoView);

            if(media.get(position).getStretchToFit()) {
                // A layer of 1280.0×720.0 gives a 1280×720 view pinned to all four edges of its
                // parent.
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                        (int) layer.getWidth(),
                        (int) layer.getHeight());
                p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                videoView.setLayoutParams(p);
            }else{
                // Wrapping the content keeps the video at its own size.
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                videoView.setLayoutParams(p);
            }
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true reports the error as handled.
                    return true;
                }
            });

            container.addView(v);

        } else if(media.get(position).getDataType().equals("videoApp")){

            // Same setup as the video branch, chosen by data type instead of type.
            v = inflater.inflate(R.layout.video_pager_item, container, false);

            FastVideoView videoView =  v.findViewById(R.id.videoView);

            if(media.get(position).getStretchToFit()) {
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                        (int) layer.getWidth(),
                        (int) layer.getHeight());
                p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                videoView.setLayoutParams(p);
            }else{
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                videoView.setLayoutParams(p);
            }
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            });

            container.addView(v);

        } else if(media.get(position).getType().equals("image")) {

            v = inflater.inflate(R.layout.image_pager_item, container, false);

            TextImageView iv = v.findViewById(R.id.imageView);

            // A layer of exactly 324×226 always centres the image and clears its text, whatever
            // the stretch flag says.
            if((layer.getWidth()==324)&&(layer.getHeight()==226)){
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setText("");
            }else {
                if (media.get(position).getStretchToFit()) {
                    // FIT_XY fills the view and may distort the aspect ratio; FIT_CENTER keeps the
                    // ratio and can leave borders.
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }

            // Glide loads asynchronously and ties the request to mContext's lifecycle.
            Glide.with(mContext)
                    .load(media.get(position).getFullPath())
                    .into(iv);

            container.addView(v);

        }else if(media.get(position).getType().equals("web_url")){

            Log.e("xxxx adding web view", "xxxx adding webview");
            v = inflater.inflate(R.layout.web_pager_item, container, false);

            final CustomWebView webView =  v.findViewById(R.id.webView);

            webView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            ));

            // Pages get script and DOM storage, and media can play without a tap.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.getSettings().setAppCachePath(shared.main.getCacheDir().getAbsolutePath());
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAppCacheEnabled(true);

            // The web page's children cannot take focus.
            webView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            // 100 sets the initial scale to 100 percent.
            webView.setInitialScale(100);

            webView.setWebChromeClient(new WebChromeClient());

            final String code = media.get(position).getJavascript();

            webView.setWebViewClient(new WebViewClient(){
                public void onPageFinished(WebView view, String url) {

                    // Runs after every finished page load, including pages reached by later
                    // navigation; the script's result is ignored.
                    if ((code != null)&&(!code.equals(""))) {

                        webView.evaluateJavascript(code, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Loading the URL here and returning true keeps every navigation inside this
                    // WebView.
                    view.loadUrl(url);
                    return true;
                }
            });

            container.addView(v);

        } else if(media.get(position).getType().equals("datetime_apps")){

            // Views that are not inflated are built directly, with the layer's width and height.
            v = new DateTimeView(mContext, layer.getWidth(), layer.getHeight(), media.get(position));
            container.addView(v);

        } else if(media.get(position).getDataType().equals(WeatherView.WEATHER_SIMPLE)){
            v = new SimpleWeatherView(mContext, layer.getWidth(), layer.getHeight(), media.get(position).getAttr_1(), media.get(position).getUnit());
            container.addView(v);

        } else if(media.get(position).getDataType().equals(WeatherView.WEATHER_FORECAST)){
            v = new ForecastWeatherView(mContext, layer.getWidth(), layer.getHeight(), media.get(position).getAttr_1(), media.get(position).getUnit());
            container.addView(v);
        } else if(
                (media.get(position).getDataType().equals("twitter_ticker"))||
                        (media.get(position).getDataType().equals("rss_ticker"))||
                        (media.get(position).getDataType().equals("custom_ticker"))){

            // The ticker receives the layer size converted by LayerView's helpers, while the other
            // views receive the raw values.
            v = new TickerLayout(mContext,
                    LayerView.getLayerWidth(layer.getWidth()),
                    LayerView.getLayerHeight(layer.getHeight()),
                    media.get(position));

            container.addView(v);

        }
        else {

            // Unmatched items get an empty image page, so every position still has a view.
            v = inflater.inflate(R.layout.image_pager_item, container, false);

            container.addView(v);
        }

        // Position 3 is tagged "pager3", so the page can be found with findViewWithTag.
        v.setTag("pager"+position);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Only pages that are RelativeLayout instances are emptied and detached here.
        if(object instanceof RelativeLayout) {

            RelativeLayout v = (RelativeLayout)object;

            v.removeAllViews();
            container.removeView(v);
        }
    }
}
