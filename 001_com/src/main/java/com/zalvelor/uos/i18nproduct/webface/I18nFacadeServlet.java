/*
 * Loads an internationalization property configuration when the servlet starts, and answers every
 * GET or POST with an HTML fragment that I18NClient builds from the request's "purl" and "code"
 * parameters. init first publishes the web root path, the context name and an optional debug flag
 * as JVM system properties, then creates the shared I18NPropMan and loads its environment; destroy
 * clears that environment again.
 */
package com.zalvelor.uos.i18nproduct.webface;

import com.zalvelor.uos.i18nproduct.I18NClient;
import com.zalvelor.uos.i18nproduct.I18NPropMan;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class I18nFacadeServlet  extends  HttpServlet{

	public I18nFacadeServlet() {
		super();
	}
	/**
	 * Static, so every instance of this servlet in the class loader shares one configuration; init
	 * reuses it when already set, and destroy resets it to null.
	 */
	private static I18NPropMan   i18nConf = null;
	public void init() throws ServletException {
		// getRealPath returns null when the web application is not deployed as an expanded
		// directory, so an empty prefix is used instead.
		String proj_home = getServletContext().getRealPath("/");
		if( proj_home == null )
			proj_home = "";
		
		// A JVM-wide system property, visible to all code in the process and not only to this web
		// application.
		System.setProperty( "PROJ_HOME" , proj_home ) ;
		String context_name = getServletContext().getServletContextName();
		if( context_name == null )
			context_name = "";
		System.setProperty( "CONTEXT_HOME" , context_name ) ;
		
		String debug_val = getServletConfig().getInitParameter("debug");		
		// Only a case-insensitive "true" is normalized to "TRUE"; any other value, such as "yes",
		// is stored unchanged.
		if( debug_val != null && debug_val.equalsIgnoreCase("true") )
			debug_val = debug_val.toUpperCase();
		if( debug_val != null )
			System.setProperty("I18N_DEBUG", debug_val) ;
		
		
		String  i18n_file =  getServletConfig().getInitParameter("i18n.properties.file");
		String prop_file = null;
		
		// The file name is appended directly to the web root, e.g. "/srv/app/" plus
		// "WEB-INF/i18n.properties"; without the init parameter, null is passed to newInstance.
		if( i18n_file != null )
			prop_file = new StringBuffer(proj_home).append(i18n_file).toString() ;
		
		try{
			if(i18nConf == null)
				i18nConf = I18NPropMan.newInstance(prop_file ) ;
			// loadEnv runs on every init, even when the configuration object already existed.
			i18nConf.loadEnv();
			
		} catch(IOException err ){
			// Wrapping the IOException makes the container treat the servlet as having failed to
			// initialize.
			throw new ServletException(err);
		}
	}

	public void destroy() {
		if( i18nConf != null )
			I18NPropMan.clearEnv() ;
		i18nConf = null ;
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException {
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException {
		
		// reset discards any buffered output and headers before the content type is set.
		response.reset() ;
		response.setContentType("text/html; charset=GBK") ;
		PrintWriter out = response.getWriter() ;
		
		I18NClient  _client = new I18NClient() ;

		
		out.print(_client.buildInitHtmByFileUrl(request.getParameter("purl"), 
				request.getParameter("code")));
		
	}


}
