/*
 * Runs a command line through Runtime.exec and returns the lines the process writes to its error
 * stream, echoing each one to standard out. Standard output is not read; only its available byte
 * count is printed. A non-zero exit code or an interrupted wait is reported on standard error and
 * not thrown.
 */
package com.zalvelor.uos.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CommandExecutive
{
  public CommandExecutive()
  {
  }
  
  public String[] executeCommand(String str) throws IOException
  {
    List list = new ArrayList();
    System.out.println("----------------------");
    Process proc = Runtime.getRuntime().exec(str);
    System.out.println("----------------------");
    InputStream istr = proc.getErrorStream();
    
    
    InputStream temp = proc.getInputStream();
    // available() only reports the bytes readable at this moment without blocking, so these counts
    // are diagnostics and may be zero.
    System.out.println("temp " + temp.available());
    System.out.println("istr " + istr.available());
    BufferedReader br = new BufferedReader(new InputStreamReader(istr));
    String line = "";
    while ((line = br.readLine()) != null)
    {
      list.add(line);
      System.out.println(line);
    }
    
    try
    {
      // This runs after the error stream reaches end-of-file. An interrupt is logged, and
      // execution then falls through to exitValue.
      proc.waitFor();
    }
    catch (InterruptedException e)
    {
      System.err.println("process was interrupted");
    }
    
    // The exit code is only logged; callers get the collected lines either way and cannot see the
    // failure.
    if (proc.exitValue() != 0)
    {
      System.err.println("exit value was non-zero");
    }
    
    br.close();
    
    return (String[]) list.toArray(new String[list.size()]);
  }

  public static void main(String[] args) throws Exception
  {
    CommandExecutive executive = new CommandExecutive();    
    String command = "exp demo_user/PASSWORD_PLACEHOLDER@demo_db owner=demo_user file=temp.dmp";  

    executive.executeCommand(command);
  }
}
