/*
 * Builds a weather panel for one display layer by inflating a layout chosen from the layer's exact
 * pixel size, then filling that layout's views with current conditions and, in some layouts,
 * forecast days. generateWeather is the entry point: it needs todayObject and forecastObject
 * already set, then matches LayerWidth and LayerHeight against a fixed list of sizes and calls one
 * draw method, and an unmatched size adds nothing. Each draw method adds its inflated view as a
 * child, looks up views by id, and writes city, clock time, icon, condition text, temperature with
 * a unit suffix picked from unit, and humidity. Most draw methods keep the city and date views in
 * txtToAnimate1 and txtToAnimate2 and the degree and humidity groups in layoutToAnimate1 and
 * layoutToAnimate2, fields inherited from WeatherView. The 324x226 and 300x120 layouts instead
 * decode the icon bitmap and pass it through addShadow.
 */
package weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbetro.easysignage.R;
import valbetro.easysignage.ResizeFontTextView;
import valbetro.easysignage.shared;

import java.text.SimpleDateFormat;
import java.util.Date;

import objects.ForecastWeather;

/**
 * Declares no fields of its own; every value it reads, such as todayObject, forecastObject, City,
 * unit, color, colorDark, context and the layer size, is inherited from WeatherView and must be in
 * place before generateWeather is called.
 */
public class SimpleWeatherView extends WeatherView {



	/**
	 * Only forwards its arguments to WeatherView, so building the object draws nothing; the panel
	 * is created later, when generateWeather runs.
	 */
	public SimpleWeatherView(Context context, long LayerWidth, long LayerHeight,
			String weatherJson, String unit) {
		super(context, LayerWidth, LayerHeight, weatherJson, unit);
		
	}

	/**
	 * Each call inflates and adds a further child view, so calling it again on the same object
	 * stacks a second layout, and findViewById, which returns the first match in a depth-first
	 * search, would then keep finding views from the earlier child.
	 */
	public void generateWeather(){
		// Both data objects are checked before anything is inflated, so a missing object leaves
		// the view with no children at all instead of a layout that is only partly filled.
		if (todayObject==null)
			return ;
		if (forecastObject==null)
			return ;
		
		// Sizes are compared for exact equality, so a 1920x1079 layer matches no branch, no layout
		// is inflated, and the view stays empty.
		if (LayerWidth == 1920 && LayerHeight == 1080){
			drawFullscreenSimple();
		}
		else if (LayerWidth == 1920 && LayerHeight == 960){
			// The 1920x960 size has its own layout, weather_h_960, though drawH960Weather fills it
			// exactly as the 1920x1080 and vertical full layouts are filled.
			drawH960Weather();
		}
		else if (LayerWidth == 1920 && LayerHeight == 120){
			// A 1920x120 strip gets the horizontal ticker, which shows current conditions only and
			// no forecast days.
			drawTickerWeather();
		}
		else if (LayerWidth == 1385 && LayerHeight == 1080){
			// The 1385x1080 size uses its own method and layout, while the 960 and 840 heights
			// below share draw1385Simple, which checks LayerHeight again to choose between two
			// layouts.
			draw1385x1080Simple();
		}
		else if (LayerWidth == 1385 && LayerHeight == 960){
			draw1385Simple();
		}
		else if (LayerWidth == 1385 && LayerHeight == 840){
			// Routed to the same method as the 960 height; draw1385Simple tells the two apart by
			// LayerHeight alone.
			draw1385Simple();
		}
		else if (LayerWidth == 535 && LayerHeight == 1080){
			// The 535x1080 and 535x960 sizes both load weather_535; unlike draw1385Simple,
			// draw535Simple does not look at the height.
			draw535Simple();
		}
		else if (LayerWidth == 535 && LayerHeight == 960){
			draw535Simple();
		}
		else if (LayerWidth == 640 && LayerHeight == 1080){
			draw640x1080Simple();
		}
		else if (LayerWidth == 324 && LayerHeight == 226){
			// The 324x226 and 300x120 sizes lead to the two methods that make the panel background
			// transparent and add drop shadows instead of colored layers.
			draw324x226Simple();
		}
		else if (LayerWidth == 300 && LayerHeight == 120){
			draw300x120Simple();
		}
		else if (LayerWidth == 535 && LayerHeight == 480){
			// The three 535-wide sizes below fill current conditions only and set no forecast
			// slots.
			draw535x480Simple();
		}
		else if (LayerWidth == 535 && LayerHeight == 540){
			draw535x540Simple();
		}
		else if (LayerWidth == 535 && LayerHeight == 320){
			draw535x320Simple();
		}
		else if (LayerWidth == 1080 && LayerHeight == 1920){
			// The 1080-wide sizes are the portrait layouts; the 1920, 1800 and 1680 heights each
			// load their own layout but fill the same set of ids with up to four forecast days.
			draw1080x1920Simple();
		}
		else if (LayerWidth == 1080 && LayerHeight == 1800){
			draw1080x1800Simple();
		}
		else if (LayerWidth == 1080 && LayerHeight == 1680){
			draw1080x1680Simple();
		}
		else if (LayerWidth == 1080 && LayerHeight == 640){
			draw1080x640Simple();
		}
		else if (LayerWidth == 1080 && LayerHeight == 120){
			// A 1080x120 strip gets the vertical variant of the ticker, set up the same way as
			// drawTickerWeather.
			drawTickerVertical();
		}
	}
	
	
	/**
	 * Fills the tall portrait layout: header with city and time, current icon, condition,
	 * temperature, feels-like and humidity, then one slot for each of the first four forecast
	 * entries. Every findViewById cast assumes weather_fullscreen_vertical declares that id with
	 * that view type; a missing id returns null and the first call on it throws.
	 */
	private void draw1080x1920Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		// With a null root the inflater does not apply the layout_ attributes of the layout's root
		// element, so addView gives the child default layout parameters from this view.
		View myView = inflater.inflate(R.layout.weather_fullscreen_vertical, null, false);
		// Adding the child first is what lets the findViewById calls below reach the inflated
		// views, because they search this view's own hierarchy.
		addView(myView);
		
		// The body takes color and the header below takes colorDark, so the two shades come from
		// the same pair of inherited fields in every colored layout.
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		// Alpha on a view applies to its whole subtree, so at 0.96 the text and icons inside also
		// let 4% of whatever lies behind the layer show through.
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		// Stored in the inherited fields rather than in locals, so WeatherView code can reach the
		// city and date views after this method returns.
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		// The degree group and the humidity group are likewise kept in the shared fields, while
		// the single text views inside them stay local.
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		// Both header texts are hidden before their content is set, and nothing in this class
		// shows them again.
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		// The pattern gives the short weekday, short month name, unpadded day, two-digit 12-hour
		// clock, minutes and an AM/PM marker in the default locale; the time is formatted once, so
		// the text does not change as the clock moves on.
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		// The humidity caption comes from todayObject rather than from a string resource, so its
		// wording follows the weather data.
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		// The icon name stored in todayObject is looked up as a drawable of this app's package, so
		// a new icon name in the data only shows if a drawable of that exact name ships with the
		// app.
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		// Only a result above -1 replaces the picture; otherwise the ImageView keeps whatever
		// image the layout gave it.
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		// The number is taken from todayObject already converted for unit; the degree sign and
		// unit letter live in the separate txtDegree view.
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		// The match is exact and case-sensitive, so a unit of "celsius" fits neither branch and
		// both txtDegree and txtFeelsLike keep the layout's own text; a null unit throws here.
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			// Built as caption, space, value, then the degree and Celsius resource strings; with
			// feelslike_text "Feels like" and a feels-like value of "21", the text reads "Feels
			// like 21" followed by those two resources.
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		// Every percent sign is removed, so "65%" shows as "65", and the layout presumably places
		// its own sign; a value with no percent sign passes through unchanged.
		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// The four slot blocks are guarded one by one by list size, so a list of two entries fills
		// slots 1 and 2 and leaves slots 3 and 4 showing the layout's defaults; extra entries past
		// the fourth are ignored.
		if(forecastObject.size() >0){
			
			// Slot n always shows list index n-1, so the list's order decides which day appears
			// first.
			final ForecastWeather forecastObj = forecastObject.get(0);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			// Keeps the first three characters, so "Monday" becomes "Mon"; a day string shorter
			// than three characters makes substring throw and stops the rest of the method.
			txtDay.setText(forecastObj.day.substring(0, 3));
			// Each day label gets the darker header shade, matching infoHeader, regardless of the
			// layout's own background.
			txtDay.setBackgroundColor(colorDark);
			// Low and high carry only the degree string, with no unit letter, unlike the current
			// temperature and feels-like lines above.
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			// The same drawable lookup as for the current icon, applied to this day's icon name,
			// with the same -1 check below.
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}

		// Slot 2 uses the ids ending in 2 and list index 1; the body is the same as slot 1.
		if(forecastObject.size() >1 ){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay2);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow2);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh2);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo2);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		// Slot 3 takes index 2 and needs at least three entries.
		if (forecastObject.size() >2 ){
			final ForecastWeather forecastObj = forecastObject.get(2);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay3);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow3);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh3);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo3);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		// Slot 4 takes index 3 and is the last slot this layout has, so a fifth forecast entry is
		// never shown.
		if (forecastObject.size() >3){
			final ForecastWeather forecastObj = forecastObject.get(3);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay4);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow4);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh4);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo4);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
	
	/**
	 * Fills weather_1080_1800_vertical with the same steps, ids and four forecast slots as
	 * draw1080x1920Simple; only the layout resource differs, so any id renamed in one layout must
	 * be renamed in all layouts that share this code.
	 */
	private void draw1080x1800Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_1080_1800_vertical, null, false);
		addView(myView);
		
		// The same id, infoLayer, is expected in this layout and must be a LinearLayout for the
		// cast to hold.
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		// Overwrites whatever the shared fields held before, so after generateWeather they always
		// point into the layout this call added.
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		// Formatted once when the layout is built; the shown minutes stay fixed until a new call
		// builds another layout.
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		// The current-conditions icon is resolved by name at each draw, not cached, so each call
		// looks it up again.
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		// Only the two exact spellings "Celsius" and "Fahrenheit" set a unit suffix; any other
		// value leaves the suffix and feels-like lines as the layout defines them.
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// Slots fill from index 0 upward; each check needs size greater than the slot's index.
		if(forecastObject.size() >0){
			
			final ForecastWeather forecastObj = forecastObject.get(0);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			// A day name under three characters throws here, and since it happens after the
			// current-conditions views are set, the panel is left with those filled and later
			// slots empty.
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if(forecastObject.size() >1 ){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay2);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow2);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh2);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo2);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >2 ){
			final ForecastWeather forecastObj = forecastObject.get(2);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay3);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow3);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh3);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo3);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >3){
			final ForecastWeather forecastObj = forecastObject.get(3);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay4);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow4);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh4);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo4);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
	
	/**
	 * Fills weather_1080_1680_vertical through the same sequence as the other portrait methods:
	 * colors and alpha first, then header, current conditions, and up to four forecast slots from
	 * indices 0 to 3.
	 */
	private void draw1080x1680Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_1080_1680_vertical, null, false);
		addView(myView);
		
		// The body and header colors are applied before any text is set; the order among these
		// setters does not matter, but every view must exist in the layout.
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		// The date text follows the device's default locale and time zone, since neither is passed
		// to SimpleDateFormat.
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		// The feels-like line repeats the unit suffix used by txtDegree, so both lines always show
		// the same unit.
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// With an empty forecast list none of the four blocks runs and every day slot keeps the
		// layout's placeholder content.
		if(forecastObject.size() >0){
			
			final ForecastWeather forecastObj = forecastObject.get(0);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if(forecastObject.size() >1 ){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay2);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow2);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh2);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo2);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >2 ){
			final ForecastWeather forecastObj = forecastObject.get(2);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay3);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow3);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh3);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo3);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >3){
			final ForecastWeather forecastObj = forecastObject.get(3);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay4);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow4);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh4);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo4);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
	
	/**
	 * Fills weather_1385_1080 with the full set of current conditions and up to four forecast
	 * days, the same steps as the portrait methods; this size is routed here on its own, separate
	 * from the 960 and 840 heights of the same width.
	 */
	private void draw1385x1080Simple(){
	LayoutInflater inflater = LayoutInflater.from(context);
	View myView = inflater.inflate(R.layout.weather_1385_1080, null, false);
	addView(myView);
	
	final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
	weatherLayer.setBackgroundColor(color);
	weatherLayer.setAlpha(0.96f);
	
	final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
	infoHeader.setBackgroundColor(colorDark);
	
	// These two header views become the shared animated texts, exactly as in the other colored
	// layouts.
	txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
	txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
	
	ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
	TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
	
	layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
	TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
	TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
	TextView txtFeelsLike = (TextView) findViewById(R.id.txtFeelsLike);
	
	TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
	layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
	
	txtToAnimate1.setVisibility(View.INVISIBLE);
	txtToAnimate2.setVisibility(View.INVISIBLE);
	
	txtToAnimate1.setText(City);
	
	SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
    String strDate = sdf.format(new Date());
	
	txtToAnimate2.setText(strDate);
	
	TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
	txtHumidityTitle.setText(todayObject.humidity_text);
	
	// Resolved with the package name of shared.main, so the drawable must belong to that package.
	final int resIcon = shared.main.getResourceId(todayObject.icon,
            "drawable", shared.main.getPackageName());
	
	if (resIcon > -1) {
		imgWeatherLogo.setImageResource(resIcon);
	}
	
	txtWeatherCondition.setText(todayObject.text);
	
	txtDegreeValue.setText(todayObject.getTemperature(unit));
	
	if(unit.equals("Celsius")){
		txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
	}else if(unit.equals("Fahrenheit")){
		txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
	}

	txtHumidity.setText(todayObject.humidity.replace("%", ""));
	
	// Index 0 fills slot 1 here, unlike draw535Simple and draw640x1080Simple, which skip index 0
	// and show index 1.
	if(forecastObject.size() >0){
		
		final ForecastWeather forecastObj = forecastObject.get(0);
		
		TextView txtDay = (TextView) findViewById(R.id.txtDay1);
		TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow1);
		TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
		ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
		
		txtDay.setText(forecastObj.day.substring(0, 3));
		txtDay.setBackgroundColor(colorDark);
		txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
		txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
		
		final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
				"drawable", shared.main.getPackageName());
		if (resDayIcon > -1) {
			imgDayLogo.setImageResource(resDayIcon);
		}
	}
	
	if(forecastObject.size() >1 ){
		
		final ForecastWeather forecastObj = forecastObject.get(1);
		
		TextView txtDay = (TextView) findViewById(R.id.txtDay2);
		TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow2);
		TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh2);
		ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo2);
		
		txtDay.setText(forecastObj.day.substring(0, 3));
		txtDay.setBackgroundColor(colorDark);
		txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
		txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
		
		final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
				"drawable", shared.main.getPackageName());
		if (resDayIcon > -1) {
			imgDayLogo.setImageResource(resDayIcon);
		}
	}
	
	if (forecastObject.size() >2 ){
		final ForecastWeather forecastObj = forecastObject.get(2);
		
		TextView txtDay = (TextView) findViewById(R.id.txtDay3);
		TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow3);
		TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh3);
		ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo3);
		
		txtDay.setText(forecastObj.day.substring(0, 3));
		txtDay.setBackgroundColor(colorDark);
		txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
		txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
		
		final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
				"drawable", shared.main.getPackageName());
		if (resDayIcon > -1) {
			imgDayLogo.setImageResource(resDayIcon);
		}
	}
	
	if (forecastObject.size() >3){
		final ForecastWeather forecastObj = forecastObject.get(3);
		
		TextView txtDay = (TextView) findViewById(R.id.txtDay4);
		TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow4);
		TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh4);
		ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo4);
		
		txtDay.setText(forecastObj.day.substring(0, 3));
		txtDay.setBackgroundColor(colorDark);
		txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
		txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
		
		final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
				"drawable", shared.main.getPackageName());
		if (resDayIcon > -1) {
			imgDayLogo.setImageResource(resDayIcon);
		}
	}
}
	
	/**
	 * Fills weather_h_960 for a 1920x960 layer with the full current conditions and the same
	 * four-slot forecast as the 1920x1080 layout.
	 */
	private void drawH960Weather(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_h_960, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		// The pattern uses hh, so hours run 01 to 12 and need the a marker to tell morning from
		// afternoon.
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelsLike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// Each slot block repeats the same five steps: fetch the entry, find the four views by
		// numbered id, set the day label and its color, set low and high, then set the icon if
		// found.
		if(forecastObject.size() >0){
			
			final ForecastWeather forecastObj = forecastObject.get(0);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if(forecastObject.size() >1 ){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay2);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow2);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh2);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo2);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >2 ){
			final ForecastWeather forecastObj = forecastObject.get(2);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay3);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow3);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh3);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo3);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >3){
			final ForecastWeather forecastObj = forecastObject.get(3);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay4);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow4);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh4);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo4);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
	
	/**
	 * Serves both 535x1080 and 535x960 with one layout, weather_535, and shows current conditions
	 * plus a single forecast slot holding only the high temperature.
	 */
	private void draw535Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_535, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		// The layout must still contain txtFeelsLike even though only the unit branches below
		// write to it.
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// The single slot shows list index 1, so it needs at least two entries; with only one
		// entry the slot keeps its layout defaults.
		if(forecastObject.size() >1){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			// The slot's label comes from todayObject.tomorrow instead of the entry's day field,
			// so no substring is taken and a short label cannot throw here.
			txtDay.setText(todayObject.tomorrow);
			txtDay.setBackgroundColor(colorDark);
			// Only the high is written; this layout has no txtDegreeLow1 view to fill.
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
	
	/**
	 * Fills weather_535_480 with current conditions only; forecastObject is checked for null in
	 * generateWeather but is not read here.
	 */
	private void draw535x480Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_535_480, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		// Hidden as in the other colored layouts, even though this smaller layout has no forecast
		// part.
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		// Humidity is the last value set; the method returns without touching any forecast view.
		txtHumidity.setText(todayObject.humidity.replace("%", ""));
	}
	
	/**
	 * Fills weather_535_320 with the same current-conditions steps as draw535x480Simple; the two
	 * differ only in the layout resource inflated.
	 */
	private void draw535x320Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_535_320, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		// An icon name with no matching drawable leaves imgWeatherLogo with the layout's own
		// image.
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
	}
	
	/**
	 * Fills weather_535_540 with current conditions only, the same way as the 480 and 320 heights
	 * of this width.
	 */
	private void draw535x540Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_535_540, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		// The feels-like text is built from three parts plus a space, so the caption and value
		// must already be strings in todayObject and its getter.
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
	}
	
	/**
	 * Fills weather_640_1080 with current conditions and one forecast slot, using the same index 1
	 * entry and tomorrow label as draw535Simple.
	 */
	private void draw640x1080Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_640_1080, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// Needs at least two entries, because index 0 is never shown in this layout.
		if(forecastObject.size() >1){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			// The label is taken from todayObject, so it reads the same whatever day name the
			// forecast entry holds.
			txtDay.setText(todayObject.tomorrow);
			txtDay.setBackgroundColor(colorDark);
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
	
	/**
	 * Fills weather_1080_640_vertical with current conditions and one forecast slot built from
	 * list index 1, the same scheme as the 535 and 640 single-slot layouts.
	 */
	private void draw1080x640Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_1080_640_vertical, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		if(forecastObject.size() >1){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			// As in the other single-slot layouts, the day text is todayObject.tomorrow and only
			// the high temperature is shown.
			txtDay.setText(todayObject.tomorrow);
			txtDay.setBackgroundColor(colorDark);
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
	
	
	/**
	 * Serves the 1385x960 and 1385x840 layers, choosing the layout from LayerHeight and then
	 * filling the full current conditions and four forecast slots.
	 */
	private void draw1385Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		
		View myView;
		// 960 loads weather_1385 and 840 loads weather_1385_840; the final branch also loads
		// weather_1385 and is taken only for other heights, which generateWeather never sends
		// here.
		if (LayerHeight == 960){
			myView = inflater.inflate(R.layout.weather_1385, null, false);
		}
		else if (LayerHeight == 840){
			myView = inflater.inflate(R.layout.weather_1385_840, null, false);
		}
		else{
			myView = inflater.inflate(R.layout.weather_1385, null, false);
		}
		// Whichever layout was chosen, the code below looks up one fixed set of ids, so both
		// layouts must declare every id used here.
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// The four slots follow the same rule as the other full layouts: slot n shows index n-1
		// when the list has more than n-1 entries.
		if(forecastObject.size() >0){
			
			final ForecastWeather forecastObj = forecastObject.get(0);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if(forecastObject.size() >1 ){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay2);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow2);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh2);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo2);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >2 ){
			final ForecastWeather forecastObj = forecastObject.get(2);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay3);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow3);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh3);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo3);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >3){
			final ForecastWeather forecastObj = forecastObject.get(3);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay4);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow4);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh4);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo4);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}	
	}
	
	/**
	 * Fills the transparent 324x226 layout with icon, temperature, humidity and city, giving every
	 * element a black shadow so it stays readable over any background; no date, condition text or
	 * forecast is shown.
	 */
	private void draw324x226Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_324x226, null, false);
		addView(myView);
		
		// The panel itself is made transparent, and no colored body or header is set, because the
		// shadows below replace the colored layers.
		this.setBackgroundColor(Color.TRANSPARENT);
		// Both shared text fields are cleared, so any code reading them after this layout is drawn
		// must handle null; the city view is kept as a local instead.
		txtToAnimate1=null;
		txtToAnimate2=null;
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		TextView txtCity = (TextView) findViewById(R.id.txtCity);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			// The icon is decoded as a Bitmap rather than set by resource id, because addShadow
			// needs its pixels and size.
			Bitmap bm = BitmapFactory.decodeResource(getResources(), resIcon);
			// Passes the bitmap's own height and width as the output size, a black shadow, a blur
			// radius of 10 and an offset of 1 right and 3 down; the reassignment means the decoded
			// original is no longer referenced here.
			bm = addShadow(bm,bm.getHeight(),bm.getWidth(),Color.BLACK,10,1,3);
			imgWeatherLogo.setImageBitmap(bm);
		}
		
		// A 5-pixel radius with zero offsets draws an even glow around the digits rather than a
		// shadow cast to one side.
		txtDegreeValue.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK);
		txtDegree.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK);

	
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		// Only the unit suffix depends on unit here; there is no feels-like line in this layout.
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		txtHumidity.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK);
		
		// The city goes into a local view with its own shadow, since this layout does not use the
		// header fields.
		txtCity.setText(City);
		txtCity.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK);
	}
	
	/**
	 * Fills the transparent 300x120 layout the same way as draw324x226Simple but without a city
	 * line, so it shows only icon, temperature and humidity.
	 */
	private void draw300x120Simple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_300x120, null, false);
		addView(myView);
		
		// Transparent background and cleared text fields, as in the 324x226 layout, because this
		// small layout has no header texts.
		this.setBackgroundColor(Color.TRANSPARENT);
		txtToAnimate1=null;
		txtToAnimate2=null;
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(), resIcon);
			// Same shadow settings as the 324x226 layout: output the size of the icon, black, blur
			// 10, offset 1 and 3.
			bm = addShadow(bm,bm.getHeight(),bm.getWidth(),Color.BLACK,10,1,3);
			imgWeatherLogo.setImageBitmap(bm);
		}
		
		txtDegreeValue.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK);
		txtDegree.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK);

	
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		// The shadow is set after the text; both calls stick to the view, so their order does not
		// change the result.
		txtHumidity.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK);
	}
	
	// Scales bm into a dstWidth x dstHeight bitmap and draws a blurred shadow offset by dx/dy behind it.
	public Bitmap addShadow(final Bitmap bm, final int dstHeight, final int dstWidth, int color,
            int size, float dx, float dy) {
        // The mask holds alpha only, so the first steps build a shadow shape, the blur and color
        // are applied only when the mask is painted onto the result, and the icon is painted last.
        // With both callers passing the icon's own size, a 100x100 icon with dx 1 and dy 3 gives a
        // 99x97 target, a CENTER scale of min(0.99, 0.97) = 0.97, a 97x97 icon placed at x 1, y 0,
        // and a shadow copy at x 2, y 3.
        Bitmap mask = Bitmap.createBitmap(dstWidth, dstHeight, Config.ALPHA_8);

        Matrix scaleToFit = new Matrix();
        RectF src = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        // Shrinking the target by dx and dy leaves room inside the output for the shifted copy, so
        // the offset shadow is not cut off at the right and bottom edges.
        RectF dst = new RectF(0, 0, dstWidth - dx, dstHeight - dy);
        // CENTER keeps the aspect ratio and centers the scaled picture in the target, so a
        // non-square icon is letterboxed rather than stretched.
        scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

        Matrix dropShadow = new Matrix(scaleToFit);
        // The shadow matrix is the fitted matrix followed by the offset, so the shadow copy has
        // exactly the same scale as the icon drawn at the end.
        dropShadow.postTranslate(dx, dy);

        Canvas maskCanvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Drawing into an ALPHA_8 bitmap keeps only the alpha of the icon, which gives its
        // silhouette at the fitted position.
        maskCanvas.drawBitmap(bm, scaleToFit, paint);

        // With SRC_OUT the result is the source alpha times one minus the destination alpha, so
        // inside the area the shifted copy covers, the mask keeps the shifted silhouette only
        // where the unshifted one is transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        maskCanvas.drawBitmap(bm, dropShadow, paint);

        // A NORMAL blur softens the mask edge both inward and outward by up to size pixels, 10
        // with the current callers.
        BlurMaskFilter filter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
        // The reset drops the SRC_OUT mode set above; without it the blurred mask would be
        // composited with that mode onto the result.
        paint.reset();
        paint.setAntiAlias(true);
        // When an alpha-only bitmap is drawn, the paint's color supplies the pixel color, so the
        // shadow takes the given color, black from both callers.
        paint.setColor(color);
        paint.setMaskFilter(filter);
        paint.setFilterBitmap(true);

        // ARGB_8888 is needed so the final image can hold both the colored shadow and the
        // full-color icon with transparency around them.
        Bitmap ret = Bitmap.createBitmap(dstWidth, dstHeight, Config.ARGB_8888);
        Canvas retCanvas = new Canvas(ret);
        retCanvas.drawBitmap(mask, 0, 0, paint);
        // The icon is drawn last with the fitted matrix and no paint, so it covers the part of the
        // shadow under it and sits exactly where the silhouette in the mask was taken.
        retCanvas.drawBitmap(bm, scaleToFit, null);
        // The mask is only an intermediate, so its pixel memory is released at once; the input
        // bitmap is left to the caller.
        mask.recycle();

        return ret;
    } 
	
	/**
	 * Fills the 1920x120 horizontal ticker with city, time, icon, condition, temperature and
	 * humidity, with no feels-like line and no forecast.
	 */
	private void drawTickerWeather(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_ticker_120, null, false);
		addView(myView);

		// The ticker has no colored body layer; the whole view takes colorDark instead.
		this.setBackgroundColor(colorDark);

		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		// The cast needs weather_ticker_120 to declare txtWeatherCondition as a
		// ResizeFontTextView; a plain TextView there would throw a ClassCastException.
		ResizeFontTextView txtWeatherCondition = (ResizeFontTextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		// The header texts start hidden here too, as in the colored panels.
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		// Only the degree suffix follows unit; a value other than the two exact spellings leaves
		// the layout's own suffix in place.
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		// Humidity is the last field written; the ticker has no day slots, so forecastObject is
		// not read beyond the null check in generateWeather.
		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		
		
	}
	
	/**
	 * Fills the 1080x120 vertical ticker with the same fields as drawTickerWeather, but reads the
	 * condition view as a plain TextView.
	 */
	private void drawTickerVertical(){
		LayoutInflater inflater = LayoutInflater.from(context);
		
		View myView;
		myView = inflater.inflate(R.layout.weather_ticker_120_vertical, null, false);
		addView(myView);

		// As in the horizontal ticker, colorDark goes on this view itself, since this layout has
		// no infoLayer or headerBg to color.
		this.setBackgroundColor(colorDark);

		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		// Read as a plain TextView, so this layout may declare txtWeatherCondition as any TextView
		// subclass.
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		// The condition text from todayObject is shown as is, with no trimming or shortening.
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
	}
	
	
	/**
	 * Fills the 1920x1080 layout, the one used for a full landscape screen, with header, full
	 * current conditions and up to four forecast days, through the same steps and ids as the other
	 * full layouts.
	 */
	private void drawFullscreenSimple(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.weather_fullscreen, null, false);
		addView(myView);
		
		final LinearLayout weatherLayer = (LinearLayout) findViewById(R.id.infoLayer);
		weatherLayer.setBackgroundColor(color);
		// The same 0.96 alpha as every colored layout, so all of them let the same small share of
		// the background show through.
		weatherLayer.setAlpha(0.96f);
		
		final RelativeLayout infoHeader = (RelativeLayout) findViewById(R.id.headerBg);
		infoHeader.setBackgroundColor(colorDark);
		
		txtToAnimate1 = (TextView) findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView) findViewById(R.id.txtDate);
		
		ImageView imgWeatherLogo = (ImageView) findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView) findViewById(R.id.txtWeatherCondition);
		
		layoutToAnimate1 = (LinearLayout) findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView) findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView) findViewById(R.id.txtDegree);
		// The feels-like view is required here because both unit branches below write to it.
		TextView txtFeelslike = (TextView) findViewById(R.id.txtFeelsLike);
		
		TextView txtHumidity = (TextView) findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout) findViewById(R.id.layoutHumidity);
		
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(City);
		
		SimpleDateFormat sdf = new SimpleDateFormat("E MMM d, hh:mm a");
	    String strDate = sdf.format(new Date());
		
		txtToAnimate2.setText(strDate);
		
		TextView txtHumidityTitle = (TextView) findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(todayObject.humidity_text);
		
		final int resIcon = shared.main.getResourceId(todayObject.icon,
                "drawable", shared.main.getPackageName());
		
		if (resIcon > -1) {
			imgWeatherLogo.setImageResource(resIcon);
		}
		
		txtWeatherCondition.setText(todayObject.text);
		
		txtDegreeValue.setText(todayObject.getTemperature(unit));
		
		// Temperature and feels-like get the same suffix built from the degree resource and the
		// unit resource.
		if(unit.equals("Celsius")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_celcius));
		}else if(unit.equals("Fahrenheit")){
			txtDegree.setText(context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
			txtFeelslike.setText(todayObject.feelslike_text+" "+todayObject.getFeelsLike(unit)+context.getString(R.string.lang_degrees)+context.getString(R.string.lang_fahrenheit));
		}

		txtHumidity.setText(todayObject.humidity.replace("%", ""));
		
		// Forecast slots are filled in index order from 0, each guarded by the list size, exactly
		// as in the other four-slot layouts.
		if(forecastObject.size() >0){
			
			final ForecastWeather forecastObj = forecastObject.get(0);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay1);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow1);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh1);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo1);
			
			// The three-letter cut applies to every slot, so every day label is the same length
			// whatever the data's spelling.
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if(forecastObject.size() >1 ){
			
			final ForecastWeather forecastObj = forecastObject.get(1);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay2);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow2);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh2);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo2);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		if (forecastObject.size() >2 ){
			final ForecastWeather forecastObj = forecastObject.get(2);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay3);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow3);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh3);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo3);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
		
		// The fourth slot is the last one in this layout as well; the method ends after it without
		// reading further entries.
		if (forecastObject.size() >3){
			final ForecastWeather forecastObj = forecastObject.get(3);
			
			TextView txtDay = (TextView) findViewById(R.id.txtDay4);
			TextView txtDegreeLow = (TextView) findViewById(R.id.txtDegreeLow4);
			TextView txtDegreeHigh = (TextView) findViewById(R.id.txtDegreeHigh4);
			ImageView imgDayLogo = (ImageView) findViewById(R.id.txtLogo4);
			
			txtDay.setText(forecastObj.day.substring(0, 3));
			txtDay.setBackgroundColor(colorDark);
			txtDegreeLow.setText(forecastObj.getLow(unit)+context.getString(R.string.lang_degrees));
			txtDegreeHigh.setText(forecastObj.getHigh(unit)+context.getString(R.string.lang_degrees));
			
			final int resDayIcon = shared.main.getResourceId(forecastObj.icon,
					"drawable", shared.main.getPackageName());
			if (resDayIcon > -1) {
				imgDayLogo.setImageResource(resDayIcon);
			}
		}
	}
}
