/*
 * Declares the setters through which an implementation receives the current servlet request and
 * response.
 */
package com.zalvelor.uos.runtime;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface WebController
{
  public abstract void setServletResponse(HttpServletResponse paramHttpServletResponse);

  public abstract void setServletRequest(HttpServletRequest paramHttpServletRequest);
}
