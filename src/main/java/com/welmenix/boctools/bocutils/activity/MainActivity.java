/*
 * Shows the activity_main layout, registers a click listener on the view with id rl and inflates
 * the main options menu.
 */
package com.welmenix.boctools.bocutils.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.welmenix.boctools.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The layout must contain a view with id rl; otherwise findViewById returns null and this
		// call throws.
		findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
