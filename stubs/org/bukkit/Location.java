// Stands in for the Bukkit API's Location: a point in the world.
package org.bukkit;

public class Location {
	private final String place;

	public Location(double x, double y, double z) {
		place = x + " " + y + " " + z;
	}

	@Override
	public String toString() {
		return place;
	}
}
