/*
 * Builds a weather forecast panel for a signage layer: it picks one of several inflated layouts
 * from the layer's exact pixel width and height, then fills it with current conditions and a row
 * of upcoming days. generateWeather is the entry point. It needs both the today data and the
 * forecast list held by the WeatherView superclass, and it hands off to one draw method per
 * supported size. Each draw method inflates its layout, adds it as a child, looks up views by id,
 * colors them and writes city, date, icon, temperature, humidity and, where the layout has them,
 * condition and feels-like text. It then calls addForecast with the number of day slots that
 * layout holds. The draw methods also store the city and date text views and the degree and
 * humidity layouts in inherited fields, leaving both text views invisible.
 */
package weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbetro.easysignage.R;
import valbetro.easysignage.shared;

import java.text.SimpleDateFormat;
import java.util.Date;

import objects.ForecastWeather;

/**
 * Extends WeatherView. From it this class takes the layer size, unit, colors, city, the today and
 * forecast data, the context and the four fields that receive views. None of these are declared
 * here.
 */
public class ForecastWeatherView extends WeatherView {

	/**
	 * Passes every argument to WeatherView unchanged and adds no state of its own, so
	 * generateWeather later reads whatever the superclass derives from weatherJson and unit.
	 */
	public ForecastWeatherView(Context context, long LayerWidth, long LayerHeight, String weatherJson, String unit) {
		super(context, LayerWidth, LayerHeight, weatherJson, unit);

	}

	/**
	 * Returns without drawing when either todayObject or forecastObject is null, so nothing is
	 * added to the view. Otherwise the layer size is compared by exact equality. A 1920x1080 layer
	 * gets the fullscreen layout with seven forecast days, while a 1921x1080 layer matches no
	 * branch and the view stays empty. Several sizes share a method; for example, 535x960 and
	 * 535x1080 both use the 535 layout.
	 */
	@Override
	public void generateWeather(){
		// Both data sets are required even by layouts that show only three or four forecast days.
		if(todayObject == null) return;
		if(forecastObject == null) return;

		// Pick the layout that matches the layer size
		if(this.LayerWidth == 1920 && this.LayerHeight == 1080){
			this.drawFullscreenForecast();
		}else if(this.LayerWidth == 1920 && this.LayerHeight == 960){
			this.drawH960Forecast();
		}else if(this.LayerWidth == 1920 && this.LayerHeight == 120){
			this.drawTickerForecast();
		}else if(this.LayerWidth == 1385 && this.LayerHeight == 1080){
			this.draw1385x1080Forecast();
		}else if(this.LayerWidth == 1385 && this.LayerHeight == 960){
			// Heights 960 and 840 both go to one method, which reads LayerHeight again to choose
			// between forecast_1385 and forecast_1385_840.
			this.draw1385Forecast();
		}else if(this.LayerWidth == 1385 && this.LayerHeight == 840){
			this.draw1385Forecast();
		}else if(this.LayerWidth == 535 && this.LayerHeight == 960){
			// A 535-wide layer of height 960 or 1080 gets a single shared layout with five
			// forecast slots.
			this.draw535Forecast();
		}else if(this.LayerWidth == 535 && this.LayerHeight == 1080){
			this.draw535Forecast();
		}else if(this.LayerWidth == 640 && this.LayerHeight == 1080){
			this.draw640x1080Forecast();
		}
		else if(this.LayerWidth == 1080 && this.LayerHeight == 1920){
			// Portrait sizes start here: 1080 wide, with heights 1920, 1800, 1680 and 640 each
			// mapped to its own layout and draw method.
			this.draw1080x1920Forecast();
		}
		else if(this.LayerWidth == 1080 && this.LayerHeight == 1800){
			this.draw1080x1800Forecast();
		}
		else if(this.LayerWidth == 1080 && this.LayerHeight == 1680){
			this.draw1080x1680Forecast();
		}
		else if(this.LayerWidth == 1080 && this.LayerHeight == 640){
			this.draw1080x640Forecast();
		}
		else if(this.LayerWidth == 1080 && this.LayerHeight == 120){
			// The 1080x120 strip uses the vertical ticker, which shows three forecast days and a
			// date without the time.
			this.drawTickerForecastVertical();
		}

	}

	/**
	 * Fills the forecast_1385_1080 layout with today's conditions and six forecast days. It
	 * follows the same order as the other full panels: inflate, attach, look up views, color them,
	 * write today's values, then call addForecast.
	 */
	private void draw1385x1080Forecast() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with a null root and attachToRoot false returns the layout's root without a
		// parent, so its XML layout_ attributes are not applied. addView then gives it this
		// container's default layout params.
		View view = inflater.inflate(R.layout.forecast_1385_1080, null, false);
		// Must run before any findViewById below. Lookups search this view's own children and
		// would return null for ids not yet attached.
		addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		// The info panel takes the base color at 96 percent opacity, while the header and today
		// title take colorDark, giving a two-tone panel.
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		// Kept in inherited fields rather than locals, so the city and date views, and the two
		// layouts below, stay reachable after this method returns.
		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		// Both text views start invisible. Nothing in this class makes them visible again, so
		// their text is set here but not shown by this class.
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		// new Date() captures the moment the layout is built; this class does not refresh the text
		// afterwards.
		Date date = new Date();
		// Formats in the device's default locale and time zone: abbreviated weekday, abbreviated
		// month, day of month, then a 12-hour clock. Because hh pads the hour, 14:05 appears as
		// 02:05 followed by the PM marker.
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		// Looks up a drawable by the icon name held in todayObject. Only a result above -1 is
		// applied; otherwise the layout's own image stays.
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtWeatherCondition.setText(this.todayObject.text);
		// The temperature number comes from todayObject for the current unit. The degree symbol
		// and unit name are written separately into txtDegree below.
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));

		// Only the exact, case-sensitive strings Celsius and Fahrenheit are handled. Any other
		// unit leaves txtDegree and txtFeelsLike with their layout defaults, and a null unit
		// throws NullPointerException at equals.
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
			// Joins the label, a space, the value, the degree string and the unit string. With a
			// label of Feels like and a value of 21, the text reads Feels like 21 followed by
			// those two strings.
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		// Removes every percent sign, so a humidity of 65% displays as 65.
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Six forecast slots, filled from forecastObject positions 1 through 6.
		this.addForecast(6);
	}
	

	// Fills forecast slots 1..total from forecastObject; index 0 is today and is skipped
	private void addForecast(int total){
		// Each slot n reads forecastObject.get(n), but only when size() exceeds n, so a list of
		// four items fills slots 1 to 3 and leaves the rest as the layout draws them. After each
		// slot the method returns if total equals that slot number. A total of 7, or any value
		// outside 1 to 6, runs through all seven slots.
		TextView txtDay, txtDegreeLow, txtDegreeHigh;
		ImageView imgDayLogo;
		// Slot 1. The six blocks that follow repeat this one with only the index and view ids
		// changed, so a change here must be copied to each.
		if(this.forecastObject.size() > 1){
			ForecastWeather forecastObj = this.forecastObject.get(1);
				txtDay = (TextView)this.findViewById(R.id.txtDay1);
				txtDegreeLow = (TextView)this.findViewById(R.id.txtDegreeLow1);
				txtDegreeHigh = (TextView)this.findViewById(R.id.txtDegreeHigh1);
				imgDayLogo = (ImageView)this.findViewById(R.id.txtLogo1);
				// Keeps the first three characters of the day name, so Wednesday shows as Wed. A
				// name shorter than three characters makes substring throw
				// StringIndexOutOfBoundsException.
				txtDay.setText(forecastObj.day.substring(0, 3));
				// Each day label takes colorDark, matching the header and today title of the full
				// panels.
				txtDay.setBackgroundColor(this.colorDark);
				// Only the low view is null-checked, so a layout may omit the low temperature. The
				// day, high and icon views must exist for every slot that has data, or the calls
				// on them throw NullPointerException.
				if(txtDegreeLow != null) txtDegreeLow.setText(forecastObj.getLow(unit) + this.context.getString(R.string.lang_degrees));
				// Low and high get only the degree string, without the Celsius or Fahrenheit name
				// that today's reading carries.
				txtDegreeHigh.setText(forecastObj.getHigh(unit) + this.context.getString(R.string.lang_degrees));
				// Same icon lookup as for today; a result of -1 or below leaves the slot's default
				// image.
				int id = shared.main.getResourceId(forecastObj.icon, "drawable", shared.main.getPackageName());
				if(id > -1){
					imgDayLogo.setImageResource(id);
				}
			
		}
		
		// Stops after slot 1 when the caller asked for one day, even if the list holds more.
		if(total == 1) return;
		
		// Slot 2 is tested even if slot 1 had no data. A list too short for one slot also fails
		// every later size test, so the remaining blocks do nothing once the list runs out.
		if(this.forecastObject.size() > 2){
			ForecastWeather forecastObj = this.forecastObject.get(2);
			
				txtDay = (TextView)this.findViewById(R.id.txtDay2);
				txtDegreeLow = (TextView)this.findViewById(R.id.txtDegreeLow2);
				txtDegreeHigh = (TextView)this.findViewById(R.id.txtDegreeHigh2);
				imgDayLogo = (ImageView)this.findViewById(R.id.txtLogo2);
				txtDay.setText(forecastObj.day.substring(0, 3));
				txtDay.setBackgroundColor(this.colorDark);
				if(txtDegreeLow != null) txtDegreeLow.setText(forecastObj.getLow(unit) + this.context.getString(R.string.lang_degrees));
				txtDegreeHigh.setText(forecastObj.getHigh(unit) + this.context.getString(R.string.lang_degrees));
				int id = shared.main.getResourceId(forecastObj.icon, "drawable", shared.main.getPackageName());
				if(id > -1){
					imgDayLogo.setImageResource(id);
				}
	
		}
		
		// A total of 2 ends here; the callers in this class pass 3 or more.
		if(total == 2) return;

		
		
		
		// Slot 3 is the last one filled for the vertical ticker, which passes 3.
		if(this.forecastObject.size() > 3){
			ForecastWeather forecastObj = this.forecastObject.get(3);
				txtDay = (TextView)this.findViewById(R.id.txtDay3);
				txtDegreeLow = (TextView)this.findViewById(R.id.txtDegreeLow3);
				txtDegreeHigh = (TextView)this.findViewById(R.id.txtDegreeHigh3);
				imgDayLogo = (ImageView)this.findViewById(R.id.txtLogo3);
				txtDay.setText(forecastObj.day.substring(0, 3));
				txtDay.setBackgroundColor(this.colorDark);
				if(txtDegreeLow != null) txtDegreeLow.setText(forecastObj.getLow(unit) + this.context.getString(R.string.lang_degrees));
				txtDegreeHigh.setText(forecastObj.getHigh(unit) + this.context.getString(R.string.lang_degrees));
				int id = shared.main.getResourceId(forecastObj.icon, "drawable", shared.main.getPackageName());
				if(id > -1){
					imgDayLogo.setImageResource(id);
				}
			
		}
		
		// Return point for the vertical ticker.
		if(total == 3) return;
		
		
		
		
		// Slot 4; the horizontal ticker passes 4 and stops right after it.
		if(this.forecastObject.size() > 4){
			ForecastWeather forecastObj = this.forecastObject.get(4);
				txtDay = (TextView)this.findViewById(R.id.txtDay4);
				txtDegreeLow = (TextView)this.findViewById(R.id.txtDegreeLow4);
				txtDegreeHigh = (TextView)this.findViewById(R.id.txtDegreeHigh4);
				imgDayLogo = (ImageView)this.findViewById(R.id.txtLogo4);
				txtDay.setText(forecastObj.day.substring(0, 3));
				txtDay.setBackgroundColor(this.colorDark);
				if(txtDegreeLow != null) txtDegreeLow.setText(forecastObj.getLow(unit) + this.context.getString(R.string.lang_degrees));
				txtDegreeHigh.setText(forecastObj.getHigh(unit) + this.context.getString(R.string.lang_degrees));
				int id = shared.main.getResourceId(forecastObj.icon, "drawable", shared.main.getPackageName());
				if(id > -1){
					imgDayLogo.setImageResource(id);
				}
			
		}
		
		// Return point for the horizontal ticker.
		if(total == 4) return;
		
		
		
		
		// Slot 5, the last one for the 535, 640x1080, 1080x1680 and 1080x640 layouts.
		if(this.forecastObject.size() > 5){
			ForecastWeather forecastObj = this.forecastObject.get(5);
				txtDay = (TextView)this.findViewById(R.id.txtDay5);
				txtDegreeLow = (TextView)this.findViewById(R.id.txtDegreeLow5);
				txtDegreeHigh = (TextView)this.findViewById(R.id.txtDegreeHigh5);
				imgDayLogo = (ImageView)this.findViewById(R.id.txtLogo5);
				txtDay.setText(forecastObj.day.substring(0, 3));
				txtDay.setBackgroundColor(this.colorDark);
				if(txtDegreeLow != null) txtDegreeLow.setText(forecastObj.getLow(unit) + this.context.getString(R.string.lang_degrees));
				txtDegreeHigh.setText(forecastObj.getHigh(unit) + this.context.getString(R.string.lang_degrees));
				int id = shared.main.getResourceId(forecastObj.icon, "drawable", shared.main.getPackageName());
				if(id > -1){
					imgDayLogo.setImageResource(id);
				}
			
		}
		
		// Return point for the five-slot layouts.
		if(total == 5) return;
		
		
		
		
		// Slot 6, the last one for both 1385 methods and for the 1080x1920 and 1080x1800 layouts.
		if(this.forecastObject.size() > 6){
			ForecastWeather forecastObj = this.forecastObject.get(6);
				txtDay = (TextView)this.findViewById(R.id.txtDay6);
				txtDegreeLow = (TextView)this.findViewById(R.id.txtDegreeLow6);
				txtDegreeHigh = (TextView)this.findViewById(R.id.txtDegreeHigh6);
				imgDayLogo = (ImageView)this.findViewById(R.id.txtLogo6);
				txtDay.setText(forecastObj.day.substring(0, 3));
				txtDay.setBackgroundColor(this.colorDark);
				if(txtDegreeLow != null) txtDegreeLow.setText(forecastObj.getLow(unit) + this.context.getString(R.string.lang_degrees));
				txtDegreeHigh.setText(forecastObj.getHigh(unit) + this.context.getString(R.string.lang_degrees));
				int id = shared.main.getResourceId(forecastObj.icon, "drawable", shared.main.getPackageName());
				if(id > -1){
					imgDayLogo.setImageResource(id);
				}
			
		}
		
		// Return point for six-slot layouts. Only the fullscreen and H960 methods pass 7 and
		// continue.
		if(total == 6) return;
		
		
		
		
		// Slot 7 is the last. The method has no slot beyond it, so any total from 7 up ends here.
		if(this.forecastObject.size() > 7){
			ForecastWeather forecastObj = this.forecastObject.get(7);
				txtDay = (TextView)this.findViewById(R.id.txtDay7);
				txtDegreeLow = (TextView)this.findViewById(R.id.txtDegreeLow7);
				txtDegreeHigh = (TextView)this.findViewById(R.id.txtDegreeHigh7);
				imgDayLogo = (ImageView)this.findViewById(R.id.txtLogo7);
				txtDay.setText(forecastObj.day.substring(0, 3));
				txtDay.setBackgroundColor(this.colorDark);
				if(txtDegreeLow != null) txtDegreeLow.setText(forecastObj.getLow(unit) + this.context.getString(R.string.lang_degrees));
				txtDegreeHigh.setText(forecastObj.getHigh(unit) + this.context.getString(R.string.lang_degrees));
				int id = shared.main.getResourceId(forecastObj.icon, "drawable", shared.main.getPackageName());
				if(id > -1){
					imgDayLogo.setImageResource(id);
				}
			
		}
		
	}
	  /**
	   * Builds the 1920x960 panel from forecast_h_960. It writes the same today fields as the
	   * fullscreen layout, including the condition text, and fills seven forecast slots.
	   */
	  private void drawH960Forecast() {
		  
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.forecast_h_960, null, false);
		// Attaching first lets the lookups below find this layout's views.
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		// The today title shares colorDark with the header, set against the base color of
		// infoLayer.
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		// Hidden before their text is set; nothing here shows them again.
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		// The humidity label text comes from todayObject rather than from a string resource.
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		// Condition text is written only by methods that look up txtWeatherCondition; the 535,
		// 640x1080 and ticker methods skip it.
		txtWeatherCondition.setText(this.todayObject.text);
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) +  this.context.getString(R.string.lang_celcius));
			// The Fahrenheit branch below differs only in using the fahrenheit string in place of
			// the celcius one, in both txtDegree and the feels-like text.
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		// Same percent stripping as the other layouts, so 80% becomes 80.
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Seven slots, forecastObject positions 1 to 7.
		this.addForecast(7);
		}

	/**
	 * Narrow panel for 535-wide layers of height 960 or 1080. Unlike the wider layouts, it never
	 * looks up or fills a condition text view, and it shows five forecast days.
	 */
	private void draw535Forecast() {
		 
		LayoutInflater inflater = LayoutInflater.from(context);
		// The same forecast_535 layout is inflated for both heights, since this method never reads
		// LayerHeight.
		View view = inflater.inflate(R.layout.forecast_535, null, false);
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		// Alpha on infoLayer also applies to everything drawn inside it, so its child views render
		// at the same 0.96 opacity.
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		// The temperature is written right after the icon, since this layout has no condition line
		// to fill.
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) +  this.context.getString(R.string.lang_celcius));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		// The humidity view gets the value with every % removed.
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Five slots: positions 1 to 5 of forecastObject.
		this.addForecast(5);
		}
	
	/**
	 * Builds the 640x1080 panel. Its steps equal the 535 method except for the forecast_640_1080
	 * layout, so it also skips the condition text and shows five days.
	 */
	private void draw640x1080Forecast() {
		 
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.forecast_640_1080, null, false);
		// Lookups after this point depend on the ids in forecast_640_1080. Any id it lacks returns
		// null, and the first call on that view throws NullPointerException.
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		// Invisible at start, as in every draw method.
		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		// A local formatter is created on each call, so no SimpleDateFormat instance, which is not
		// thread-safe, is shared between draws.
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		// The comparison is case-sensitive, so a lower-case celsius matches neither branch and
		// leaves the degree text unset.
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) +  this.context.getString(R.string.lang_celcius));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Five forecast days.
		this.addForecast(5);
		}
	

	/**
	 * Serves 1385x960 and 1385x840 by reading LayerHeight a second time to pick the layout. After
	 * inflation the steps match the other full panels, and six days are shown.
	 */
	private void draw1385Forecast() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Starts null, but one of the three branches below always assigns it, so addView never
		// receives null.
		View view = null;
		if(this.LayerHeight == 960){
			view = inflater.inflate(R.layout.forecast_1385, null, false);
		}
		else if(this.LayerHeight == 840){
			view = inflater.inflate(R.layout.forecast_1385_840, null, false);
		}
		else{
			// Any other height falls back to forecast_1385, the same layout used for height 960.
			view = inflater.inflate(R.layout.forecast_1385, null, false);
		}
		// From here on, ids resolve in whichever of the two layouts was inflated, so both must
		// contain every id looked up below.
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		// Unlike the 535 and 640 panels, this one fills the condition text.
		TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtWeatherCondition.setText(this.todayObject.text);
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText( this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText( this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Six forecast slots for both heights.
		this.addForecast(6);
	}


	/**
	 * Draws the 1920x120 horizontal strip. It has no info panel, header, feels-like or condition
	 * text, and it shows four forecast days.
	 */
	private void drawTickerForecast() {
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.forecast_ticker_120, null, false);
			this.addView(view);
			
			// The whole view takes colorDark rather than an inner panel, and the today title below
			// takes the base color, the reverse of the full panels.
			this.setBackgroundColor(this.colorDark);
			txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
			txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
			ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
			layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
			TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
			TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
			TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
			txtTodayTitle.setBackgroundColor(this.color);
			TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
			layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

			txtToAnimate1.setVisibility(View.INVISIBLE);
			txtToAnimate2.setVisibility(View.INVISIBLE);
			
			txtToAnimate1.setText(this.City);
			Date date = new Date();
			SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
			String todayDate = sdf_date.format(date);
			txtToAnimate2.setText(todayDate);

			TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
			txtHumidityTitle.setText(this.todayObject.humidity_text);

			txtTodayTitle.setText(this.todayObject.today);
			int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
			if(id > -1){
				imgWeatherLogo.setImageResource(id);
			}
			// Only the degree suffix is set in the unit branches; this method looks up no
			// feels-like view.
			txtDegreeValue.setText(this.todayObject.getTemperature(unit));
			if(this.unit.equals("Celsius")){
				txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
				
			}else if(this.unit.equals("Fahrenheit")){
				txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
				
			}
			txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
			// Four slots, positions 1 to 4.
			this.addForecast(4);
		}
	
	/**
	 * Draws the 1080x120 strip for portrait screens. Compared with the horizontal ticker, it has
	 * no today title and its date omits the time; it shows three forecast days.
	 */
	private void drawTickerForecastVertical() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.forecast_ticker_120_vertical, null, false);
		this.addView(view);
		
		// Same inverted coloring as the horizontal ticker, but with no title view to recolor.
		this.setBackgroundColor(this.colorDark);
		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		// Date only: abbreviated weekday, abbreviated month and day of month, with no clock.
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		// With no today title to fill, the icon lookup follows the humidity label directly.
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			
		}
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Three slots, positions 1 to 3, the fewest any caller passes.
		this.addForecast(3);
	}
	
  /**
   * Draws the 1920x1080 layer with forecast_fullscreen: info panel, header, condition,
   * temperature, feels-like, humidity and seven forecast days.
   */
  private void drawFullscreenForecast() {
	  
	LayoutInflater inflater = LayoutInflater.from(context);
	View view = inflater.inflate(R.layout.forecast_fullscreen, null, false);
	this.addView(view);
	
	LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
	infoLayer.setBackgroundColor(this.color);
	infoLayer.setAlpha(0.96f);
	
	RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
	headerBg.setBackgroundColor(this.colorDark);

	txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
	txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
	ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
	// Condition text is included, as in the 1385 methods and all the 1080-wide full layouts.
	TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
	layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
	TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
	TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
	TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
	TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
	txtTodayTitle.setBackgroundColor(this.colorDark);
	TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
	layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

	txtToAnimate1.setVisibility(View.INVISIBLE);
	txtToAnimate2.setVisibility(View.INVISIBLE);
	
	txtToAnimate1.setText(this.City);
	Date date = new Date();
	SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
	String todayDate = sdf_date.format(date);
	txtToAnimate2.setText(todayDate);

	TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
	txtHumidityTitle.setText(this.todayObject.humidity_text);

	txtTodayTitle.setText(this.todayObject.today);
	// An icon name that yields -1 or below leaves imgWeatherLogo as the layout set it.
	int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
	if(id > -1){
		imgWeatherLogo.setImageResource(id);
	}
	txtWeatherCondition.setText(this.todayObject.text);
	txtDegreeValue.setText(this.todayObject.getTemperature(unit));
	if(this.unit.equals("Celsius")){
		txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
		String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
		txtFeelsLike.setText(sFeelsLike);
		
	}else if(this.unit.equals("Fahrenheit")){
		txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
		String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
		txtFeelsLike.setText(sFeelsLike);
		
	}
	txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
	// Seven slots, the most addForecast can fill.
	this.addForecast(7);
}
  /**
   * Portrait fullscreen panel on forecast_fullscreen_vertical. It writes the same fields as the
   * landscape fullscreen method but shows six forecast days instead of seven.
   */
  private void draw1080x1920Forecast() {
	  
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.forecast_fullscreen_vertical, null, false);
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		// Stored in the inherited field, like layoutDegrees above, so both layouts outlive this
		// call.
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtWeatherCondition.setText(this.todayObject.text);
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Six slots.
		this.addForecast(6);
	}
  
  /**
   * Uses forecast_1080_1800_vertical for the 1080x1800 layer, with the full set of today fields
   * and six forecast days.
   */
  private void draw1080x1800Forecast() {
	  
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.forecast_1080_1800_vertical, null, false);
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtWeatherCondition.setText(this.todayObject.text);
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Six slots, the same count as the 1080x1920 panel.
		this.addForecast(6);
	}
	
	/**
	 * Uses forecast_1080_1680_vertical. It matches the 1800 method except for the layout and a
	 * count of five forecast days.
	 */
	private void draw1080x1680Forecast() {
		 
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.forecast_1080_1680_vertical, null, false);
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtWeatherCondition.setText(this.todayObject.text);
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Five slots.
		this.addForecast(5);
		}
	
	/**
	 * The shortest full portrait panel, forecast_1080_640_vertical, with all today fields
	 * including the condition text and five forecast days.
	 */
	private void draw1080x640Forecast() {
		 
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.forecast_1080_640_vertical, null, false);
		this.addView(view);
		
		LinearLayout infoLayer = (LinearLayout)this.findViewById(R.id.infoLayer);
		infoLayer.setBackgroundColor(this.color);
		infoLayer.setAlpha(0.96f);
		
		RelativeLayout headerBg = (RelativeLayout)this.findViewById(R.id.headerBg);
		headerBg.setBackgroundColor(this.colorDark);

		txtToAnimate1 = (TextView)this.findViewById(R.id.txtCity);
		txtToAnimate2 = (TextView)this.findViewById(R.id.txtDate);
		ImageView imgWeatherLogo = (ImageView)this.findViewById(R.id.imgWeatherLogo);
		TextView txtWeatherCondition = (TextView)this.findViewById(R.id.txtWeatherCondition);
		layoutToAnimate1 = (LinearLayout)this.findViewById(R.id.layoutDegrees);
		TextView txtDegreeValue = (TextView)this.findViewById(R.id.txtDegreeValue);
		TextView txtDegree = (TextView)this.findViewById(R.id.txtDegree);
		TextView txtFeelsLike = (TextView)this.findViewById(R.id.txtFeelsLike);
		TextView txtTodayTitle = (TextView)this.findViewById(R.id.txtTodayTitle);
		txtTodayTitle.setBackgroundColor(this.colorDark);
		TextView txtHumidity = (TextView)this.findViewById(R.id.txtHumidity);
		layoutToAnimate2 = (LinearLayout)this.findViewById(R.id.layoutHumidity);

		txtToAnimate1.setVisibility(View.INVISIBLE);
		txtToAnimate2.setVisibility(View.INVISIBLE);
		
		txtToAnimate1.setText(this.City);
		Date date = new Date();
		SimpleDateFormat sdf_date = new SimpleDateFormat("E MMM d, hh:mm a");
		String todayDate = sdf_date.format(date);
		txtToAnimate2.setText(todayDate);

		TextView txtHumidityTitle =(TextView)this.findViewById(R.id.txtHumidityTitle);
		txtHumidityTitle.setText(this.todayObject.humidity_text);

		txtTodayTitle.setText(this.todayObject.today);
		int id = shared.main.getResourceId(this.todayObject.icon, "drawable", shared.main.getPackageName());
		if(id > -1){
			imgWeatherLogo.setImageResource(id);
		}
		txtWeatherCondition.setText(this.todayObject.text);
		txtDegreeValue.setText(this.todayObject.getTemperature(unit));
		if(this.unit.equals("Celsius")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_celcius);
			txtFeelsLike.setText(sFeelsLike);
			
		}else if(this.unit.equals("Fahrenheit")){
			txtDegree.setText(this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit));
			String sFeelsLike = this.todayObject.feelslike_text + " " + this.todayObject.getFeelsLike(unit) + this.context.getString(R.string.lang_degrees) + this.context.getString(R.string.lang_fahrenheit);
			txtFeelsLike.setText(sFeelsLike);
			
		}
		// Percent removed as elsewhere, so 42% is shown as 42.
		txtHumidity.setText(this.todayObject.humidity.replace("%", ""));
		// Five slots, positions 1 to 5 of forecastObject.
		this.addForecast(5);
	}
	
}
