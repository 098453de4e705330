/*
 * Callers start one fix with toggleLocating, then poll isLocateFinished until it is true before
 * using location. A cached last-known position ends the attempt at once; otherwise listeners are
 * registered, and the first update, a second toggle or the one-minute timeout seen while polling
 * removes them. getLatitude and getLongitude need a non-null location.
 */
package com.ralvitro.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.ralvitro.ui.TabSlimActivity;

/**
 * One position fix through Android's LocationManager. location stays null when no provider is on
 * or no fix came within a minute.
 */
public final class LocationHelper implements LocationListener {
	public Location location;
	private final LocationManager manager;
	private boolean locating;
	private boolean finished;
	private long startTime;

	public LocationHelper(TabSlimActivity activity) {
		manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
	}

	/** Starts locating, or stops it when it runs. */
	public final void toggleLocating() {
		if (locating) {
			manager.removeUpdates(this);
			locating = false;
			finished = true;
			return;
		}
		// The timeout in isLocateFinished counts from here.
		startTime = System.currentTimeMillis();
		try {
			// Network is tried before GPS; with no cached fix both may be registered, and the
			// first update from either ends locating.
			for (String provider : new String[] { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER }) {
				if (manager.isProviderEnabled(provider)) {
					location = manager.getLastKnownLocation(provider);
					if (location != null) {
						finished = true;
						return;
					}
					manager.requestLocationUpdates(provider, 0, 0, this);
					locating = true;
				}
			}
		} catch (SecurityException e) {
			// Without permission the attempt ends unless a provider was already registered, since
			// finished follows locating below.
			e.printStackTrace();
		}
		finished = !locating;
	}

	public final boolean isLocateFinished() {
		// Example: started at 0 ms, a poll at 60001 ms gives up and unregisters.
		if (!finished && System.currentTimeMillis() - startTime > 60000) {
			manager.removeUpdates(this);
			locating = false;
			finished = true;
		}
		return finished;
	}

	public final double getLatitude() {
		return location.getLatitude();
	}

	public final double getLongitude() {
		return location.getLongitude();
	}

	@Override
	public final void onLocationChanged(Location fix) {
		location = fix;
		manager.removeUpdates(this);
		locating = false;
		finished = true;
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public final void onProviderEnabled(String provider) {
	}

	@Override
	public final void onProviderDisabled(String provider) {
	}
}
