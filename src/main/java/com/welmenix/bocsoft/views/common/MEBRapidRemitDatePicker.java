/*
 * Subclass of MEBTransTimePicker that replaces its layout with rapid_remit_date_picker. The
 * overridden init binds datePicker as a non-cyclic wheel and hourPicker as a cyclic wheel, each
 * showing five rows, and passes the current time to the inherited initPickers. Any move of the
 * date wheel sends the second wheel back to its first item. changBackGround sets the background of
 * the root layout in this layout.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBOnWheelChangedListener;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBWheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class MEBRapidRemitDatePicker extends MEBTransTimePicker{
	private LinearLayout ll_rootview;

	public MEBRapidRemitDatePicker(Context context) {
		super(context);
	}

	@Override
	public void init(Context context) {
		mInflater = LayoutInflater.from(context);
		
		mInflater.inflate(R.layout.rapid_remit_date_picker, this);
		// Kept so that changBackGround can restyle the whole picker.
		ll_rootview = (LinearLayout) findViewById(R.id.ll_rootview);
		datePicker = (MEBWheelView) findViewById(R.id.trans_date_picker);
		datePicker.setCyclic(false);
		datePicker.setVisibleItems(5);
		
		Calendar now = GregorianCalendar.getInstance();
		hourPicker = (MEBWheelView) findViewById(R.id.trans_hour_picker);
		hourPicker.setCyclic(true);
		hourPicker.setVisibleItems(5);
		hourPicker.setLabel(context.getString(R.string.order_pay_type_label));
		
		// Runs only after both wheels are bound and configured, and receives the time at the
		// moment init runs.
		initPickers(now);

		datePicker.addChangingListener(new MEBOnWheelChangedListener() {

			@Override
			public void onChanged(MEBWheelView wheel, int oldValue,
					int newValue) {
				// Each change of the date wheel resets the second wheel to item 0, whatever it
				// showed before.
				hourPicker.setCurrentItem(0);
			}
		});
	}

	@Override
	public void changBackGround(int resid) {
		ll_rootview.setBackgroundResource(resid);
	}

}
