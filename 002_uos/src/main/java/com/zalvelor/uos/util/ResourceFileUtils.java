package com.zalvelor.uos.util;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;

/**
 * 资源文件转换工具类
 */
public class ResourceFileUtils
{
  /**
   * 常量native2ascii
   */
  public static final String NATIVE2ASCII = "native2ascii";

  /**
   *常量ascii2native 
   */
  public static final String ASCII2NATIVE = "ascii2native";
  
  /**
   * 资源文件转换
   * @param directory 工作路径 
   * @param source 资源文件名
   * @param target 目标文件名
   * @param native2ascii 编码转换标识
   * @throws Exception 异常信息
   */
  public static void convert(String directory, String source, String target,
    String native2ascii) throws Exception
  {
    FileInputStream in = null;
    PrintWriter out = null;
    
    try
    {
      in = new FileInputStream(directory+source);
      
      // Loading through PropertyResourceBundle decodes escapes, so the written values hold the
      // decoded characters unless native2ascii mode escapes them again.
      PropertyResourceBundle resource = new PropertyResourceBundle(in);
      
      Enumeration keys = resource.getKeys();
      
      // FileWriter encodes the output in the platform default charset.
      out = new PrintWriter(new BufferedWriter(
                              new FileWriter(directory+target)));
      String key = null;
      String value = null;
      String charvalue = null; 
      int tempValue = 0;
      while (keys.hasMoreElements())
      {
        key = (String)keys.nextElement();
        value = resource.getString(key);
        if (NATIVE2ASCII.equals(native2ascii))
        {
          StringBuffer sb = new StringBuffer();
          for (int i = 0; i < value.length(); i++)
          {
            tempValue = value.charAt(i);
            if (tempValue > 0x7f)
            {
              charvalue = Integer.toHexString(tempValue);
              sb.append("\\u").append("0000".substring(charvalue.length())).append(charvalue);
            }
            else
            {
              sb.append((char)tempValue);
            }
          }
          value = sb.toString();
        }
        // Keys come out in the bundle's enumeration order, not necessarily source-file order, and
        // comments are dropped.
        out.println(key + "=" + value);
      }
    }
    catch(FileNotFoundException ex)
    {
      ex.printStackTrace();
      throw ex;
    }
    catch(IOException ex)
    {
      ex.printStackTrace();
      throw ex;
    }
    finally
    {
      // Streams are closed here even when opening or reading failed. A missing file or read error
      // is printed and then thrown.
      if (in != null)
      {
        in.close();
      }
      if (out != null)
      {
        out.close();
      }
    }
    
  }

  /**
   * Reads a resource stream whole and closes it, so that a resource bundle built on the answer
   * leaves no stream open.
   * @param in the resource stream
   * @return the read bytes as a stream
   * @throws IOException if the stream can't be read
   */
  public static InputStream readFully(InputStream in) throws IOException
  {
    try
    {
      return new ByteArrayInputStream(in.readAllBytes());
    }
    finally
    {
      in.close();
    }
  }

  /**
   * 代码测试
   * @param args 命令参数
   * @throws Exception 异常信息
   */
  public static void main(String[] args) throws Exception
  {
    String directory = null;
    String source = null;
    String target = null;
    String native2ascii = null;

    if(args!=null && args.length==4){
    
      directory = args[0];
      source = args[1];
      target = args[2];
      native2ascii = args[3];
      
    }
    
    
    // These assignments replace any command-line arguments, so the fixed paths are always used.
    directory = "D:/IN_IOM/i18n/com/zalvelor/uos/workflow/wfmc/wapi/";
      source = "ResolveResources_zh_CN.properties";
      target = "ResolveResources_en.properties"; 
      native2ascii = "ascii2native";

      //转换
        convert(directory, source, target, native2ascii);
    
  }

}
