/*
 * Orders "latitude,longitude" strings by repeatedly picking the closest remaining point, using a
 * squared flat-earth distance.
 */
package eu.jallanix.tsp.impl;

import eu.jallanix.tsp.TspService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Nearest-neighbour (greedy) round trip from the first location.
public class GTspService implements TspService {

	public Collection<String> calculateRoute(Collection<String> locations) {
		List<String> route = new ArrayList<String>(locations);
		// Index 0 stays fixed as the start; each pass moves the closest remaining point into
		// position i, and the strict comparison lets ties keep the earlier one.
		for (int i = 1; i < route.size(); i++) {
			String from = route.get(i - 1);
			int nearest = i;
			for (int j = i + 1; j < route.size(); j++) {
				if (distance(from, route.get(j)) < distance(from, route.get(nearest))) {
					nearest = j;
				}
			}
			// The nearest index is never below i, so the removal leaves earlier positions intact;
			// for example, 0,0 0,3 0,1 0,2 becomes 0,0 0,1 0,3 0,2.
			route.add(i, route.remove(nearest));
		}
		return route;
	}

	private double distance(String from, String to) {
		String[] a = from.split(",");
		String[] b = to.split(",");
		double latitude = Double.parseDouble(a[0]);
		double dLatitude = Double.parseDouble(b[0]) - latitude;
		double dLongitude = (Double.parseDouble(b[1]) - Double
				.parseDouble(a[1])) * Math.cos(Math.toRadians(latitude));
		// Skipping the square root keeps the ordering unchanged, because only comparisons use this
		// value.
		return dLatitude * dLatitude + dLongitude * dLongitude;
	}
}
