package com.zalvelor.uos.runtime;

import com.zalvelor.uos.UOSException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The runtime front door of the web tier: hands each POSTed XML request to
 * ExecutionFactory.execute and writes the XML answer back.
 */
public class ExecutionServlet extends HttpServlet {

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (request.getCharacterEncoding() == null)
			request.setCharacterEncoding("UTF-8");
		String answer;
		try {
			answer = ExecutionFactory.execute(request, response);
		} catch (UOSException err) {
			throw new ServletException(err);
		}
		// the answer declares encoding="GBK" (ExecutionSerializer.packageObject)
		response.setContentType("text/xml; charset=GBK");
		PrintWriter out = response.getWriter();
		out.print(answer);
	}
}
