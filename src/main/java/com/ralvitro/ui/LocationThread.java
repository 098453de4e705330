package com.ralvitro.ui;

import android.util.Log;

final class LocationThread extends Thread {
	final TabSlimActivity activity;
	LocationThread(TabSlimActivity activity) {
		this.activity = activity;
    }
	
	public final void run() {
		super.run();
		if (activity.menuHelper != null) {
			// wait until the location lookup has finished
			while (true) {
				if (activity.menuHelper.isLocateFinished()) {
					break;
				}
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
		if(activity.menuHelper != null && activity.menuHelper.location != null){
			activity.cityName =activity.themeHelper.resolveAddress(activity.menuHelper.getLatitude()+"",activity.menuHelper.getLongitude()+"")[0];
			activity.allLocation =activity.themeHelper.resolveAddress(activity.menuHelper.getLatitude()+"",activity.menuHelper.getLongitude()+"")[1];
			activity.saveLocation();
		}else{
			Log.e("Lotion_Error", "定位失败:" + activity.cityName);
		}
		Log.i("Lotion_OK", "定位成功:" + activity.cityName + "市！");
		Log.i("Lotion_OK", "定位成功:" + activity.allLocation);
	}
	
}
