package com.ralvitro.util;

import android.location.Address;
import android.location.Geocoder;

import com.ralvitro.global.DecodeApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Coordinates to place names, through Android's Geocoder. Blocks, so it runs off the main thread.
 */
public final class ReverseGeocoder {

	/** Returns { city, full address }; both are empty when nothing is found. */
	public final String[] resolveAddress(String latitude, String longitude) {
		String[] result = { "", "" };
		try {
			List<Address> addresses = new Geocoder(DecodeApplication.appContext, Locale.CHINA).getFromLocation(
					Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
			if (addresses != null && addresses.size() > 0) {
				Address address = addresses.get(0);
				result[0] = address.getLocality() == null ? "" : address.getLocality();
				result[1] = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
}
