/*
 * Background thread that polls the activity's locationHelper once a second until the lookup
 * reports finished. It then resolves the coordinates through the geocoder into a city name and a
 * full address. Both are stored on the activity and saved with saveLocation.
 */
package com.ralvitro.ui;

import android.util.Log;

final class LocationThread extends Thread {
	final TabSlimActivity activity;
	LocationThread(TabSlimActivity activity) {
		this.activity = activity;
    }
	
	public final void run() {
		super.run();
		// With no helper the wait loop is skipped and the code goes straight to the failure branch
		// below.
		if (activity.locationHelper != null) {
			// wait until the location lookup has finished
			while (true) {
				if (activity.locationHelper.isLocateFinished()) {
					break;
				}
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
		if(activity.locationHelper != null && activity.locationHelper.location != null){
			// resolveAddress takes latitude and longitude as strings; element 0 of its result
			// becomes the city name and element 1 the full address.
			activity.cityName =activity.geocoder.resolveAddress(activity.locationHelper.getLatitude()+"",activity.locationHelper.getLongitude()+"")[0];
			activity.allLocation =activity.geocoder.resolveAddress(activity.locationHelper.getLatitude()+"",activity.locationHelper.getLongitude()+"")[1];
			activity.saveLocation();
		}else{
			Log.e("Lotion_Error", "定位失败:" + activity.cityName);
		}
		Log.i("Lotion_OK", "定位成功:" + activity.cityName + "市！");
		Log.i("Lotion_OK", "定位成功:" + activity.allLocation);
	}
	
}
