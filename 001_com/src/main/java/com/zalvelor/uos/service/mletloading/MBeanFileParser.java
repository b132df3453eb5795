package com.zalvelor.uos.service.mletloading;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.List;

/**
 * Parses a file describing the configuration of the MBeans
 * to be registered in the JMX MBeanServer (usually an mlet.deploy file).
 **/
public interface MBeanFileParser {

  /**
   * Parses the specified URL containing the MBean
   * configuration and returns a List of MBeanElements
   * containing a description of each MLET tag in the URL.
   *
   * @param url the URL of the MBean configuration file
   * @return a list of MBeanElements (see MBeanElement) containing
   *         description of each MLET tag found in the file
   * @exception ParseException if one of MLET format related
   *                       error occurs (e.g. NOTICE: the ParseException MUST
   *                       contain the line number where the error occured)
   **/
  public List parseMBeanFile(URL url) throws ParseException;

  /**
   * Parses the specified URL containing the MBean
   * configuration and returns a List of MBeanElements
   * containing a description of each MLET tag in the URL.
   *
   * @param urlName the URL (as a String object) of the MBean
   *                configuration file
   * @return a list of MBeanElements (see MBeanElement) containing
   *         description of each MLET tag found in the file
   * @exception ParseException if the URL is malformed or if one
   *                       of MLET format related
   *                       error occurs (e.g. NOTICE: the ParseException MUST
   *                       contain the line number where the error occured)
   **/
  public List parseMBeanFile(String urlName) throws ParseException, MalformedURLException;
}
