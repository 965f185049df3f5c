/*
 * Shows the route page on GET. On POST, it turns newline-separated locations into a visiting order
 * through a TspService, then writes that order as a JSON object with origin, destination and a
 * waypoints list.
 */
package eu.jallanix.controller;

import com.google.gson.Gson;

import eu.jallanix.tsp.TspService;
import eu.jallanix.tsp.impl.GTspService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/tsp")
public class TspServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		request.getRequestDispatcher("/WEB-INF/view/tsp.jsp").forward(request,
				response);
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String locations = request.getParameter("locations");

		// Splits on LF or CRLF, so "A\r\nB" gives ["A", "B"]; trailing empty lines are dropped by
		// split.
		String[] aLocations = locations.split("\r?\n");
		Collection<String> cLocations = Arrays.asList(aLocations);
		// A fresh service per request, so no state is shared between requests.
		TspService tspService = new GTspService();
		Collection<String> route = tspService.calculateRoute(cLocations);
		String[] routeArray = new String[route.size()];
		routeArray = route.toArray(routeArray);

		Gson gson = new Gson();

		// Round trip: the route starts and ends at its first location
		Map<String, Object> map = new HashMap<String, Object>();
		// Requires a non-empty route, since index 0 is read here.
		map.put("origin", routeArray[0]);
		map.put("destination", routeArray[0]);
		Collection<Map<String, Object>> waypoints = new ArrayList<Map<String, Object>>();
		// Starts at 1 because index 0 is already origin and destination; route [A, B, C] yields
		// stopover waypoints B then C.
		for (int i = 1; i <= routeArray.length - 1; i++) {
			Map<String, Object> waypoint = new HashMap<String, Object>();
			waypoint.put("location", routeArray[i]);
			waypoint.put("stopover", true);
			waypoints.add(waypoint);
		}
		map.put("waypoints", waypoints);

		String json = gson.toJson(map);
		response.getWriter().write(json);

	}

}
