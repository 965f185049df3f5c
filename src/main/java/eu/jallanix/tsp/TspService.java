/*
 * Declares the contract for turning a collection of location strings into a visiting order.
 */
package eu.jallanix.tsp;

import java.util.Collection;

public interface TspService {
	Collection<String> calculateRoute(Collection<String> locations);
}
