/*
 * Runs the servlet's POST handler with a mocked request and response, passing four CRLF-separated
 * points and capturing the written reply.
 */
package eu.jallanix.controller;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class TspServletTest {

	@Test
	public void postAnswersGreedyRoundTrip() throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpServletResponse response = mock(HttpServletResponse.class);
		StringWriter answer = new StringWriter();
		when(request.getParameter("locations")).thenReturn(
				"0,0\r\n0,3\r\n0,1\r\n0,2");
		// The servlet writes into this StringWriter, and the assertions below read it back.
		when(response.getWriter()).thenReturn(new PrintWriter(answer));

		new TspServlet().doPost(request, response);

		String json = answer.toString();
		assertTrue(json.contains("\"origin\":\"0,0\""));
		assertTrue(json.contains("\"destination\":\"0,0\""));
		// From 0,0 the closest point is 0,1, then 0,2, then 0,3, so the reply must list them in
		// that order.
		assertTrue(json.matches(".*\"0,1\".*\"0,2\".*\"0,3\".*"));
	}
}
