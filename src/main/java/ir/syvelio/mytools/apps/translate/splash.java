/*
 * Shows a tour slide layout as a launch screen and stores 1 under key_offline_download_network in
 * the default preferences. After a 3000 ms delay it opens TranslateActivity and finishes itself,
 * so Back does not return here.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;

import ir.syvelio.offline_translator.R;

public class splash extends Activity
{
	SharedPreferences settings;
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("key_offline_download_network", 1);
		editor.commit();
			
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tour_slide);
		
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				Intent intent = new Intent(splash.this,TranslateActivity.class);
				startActivity(intent);
				finish();
			}
		},3000);
	}
}
