/*
 * Turns the text at a URL into a list of MBeanElement objects, one per closed MLET tag, in file
 * order. parseMBeanFile reads the whole stream as UTF-8 through read, then walks from one '<' to
 * the next: comments are jumped over, other tags are split into a name and an attribute map by
 * parseAttributes, and MLET, ARG and /MLET drive a single current element. toValue converts each
 * ARG value, and lineOf turns a character offset into the line number used in errors.
 */
package com.zalvelor.uos.service.mletloading;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an MBean file made of MLET tags:
 * <pre>
 * &lt;MLET CODE="class" ARCHIVE="a.jar,b.jar" [CODEBASE="url"] [NAME="domain:key=value"]&gt;
 *   [&lt;ARG TYPE="java.lang.String" VALUE="value"&gt;]...
 * &lt;/MLET&gt;
 * </pre>
 * Tag and attribute names are case-insensitive; other tags and &lt;!-- comments --&gt; are skipped.
 * ARG types are java.lang.String, the java.lang wrappers of the primitives, or the primitives.
 * The error offset of a ParseException is the line number.
 */
public class MLetParser implements MBeanFileParser {

  /**
   * Group 1 is the attribute name; groups 2, 3 and 4 hold a double-quoted, single-quoted or bare
   * value. Example: CODE='a.B' gives group 1 CODE and group 3 a.B.
   */
  private static final Pattern ATTRIBUTE =
      Pattern.compile("([A-Za-z]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"']+))");

  public List parseMBeanFile(String urlName) throws ParseException, MalformedURLException {
    return parseMBeanFile(new URL(urlName));
  }

  public List parseMBeanFile(URL url) throws ParseException {
    String text = read(url);
    List elements = new ArrayList();
    MBeanElement current = null;
    int pos = 0;
    // Text between tags is never examined; pos always moves past the tag or comment just handled,
    // so the loop ends.
    while ((pos = text.indexOf('<', pos)) != -1) {
      int line = lineOf(text, pos);
      if (text.startsWith("<!--", pos)) {
        int end = text.indexOf("-->", pos);
        if (end == -1) {
          throw new ParseException("Unclosed comment at line " + line + " of " + url, line);
        }
        // 3 is the length of "-->", so scanning resumes just after the comment.
        pos = end + 3;
        continue;
      }
      int end = text.indexOf('>', pos);
      if (end == -1) {
        throw new ParseException("Unclosed tag at line " + line + " of " + url, line);
      }
      String tag = text.substring(pos + 1, end).trim();
      pos = end + 1;
      // The name is taken before upper-casing so its length cuts the attribute text exactly; for
      // "mlet code=X" the rest is " code=X".
      String tagName = tag.split("\\s+", 2)[0];
      Map attributes = parseAttributes(tag.substring(tagName.length()));
      tagName = tagName.toUpperCase();
      if (tagName.equals("MLET")) {
        if (current != null) {
          throw new ParseException("MLET tag inside an MLET tag at line " + line + " of " + url, line);
        }
        String code = (String) attributes.get("CODE");
        String archive = (String) attributes.get("ARCHIVE");
        if (code == null || archive == null) {
          throw new ParseException("MLET tag without CODE or ARCHIVE at line " + line + " of " + url, line);
        }
        List archives = new ArrayList();
        // Empty pieces are dropped, so ARCHIVE="a.jar,,b.jar " gives [a.jar, b.jar]; an ARCHIVE of
        // only commas gives an empty list, not an error.
        String[] names = archive.split(",");
        for (int i = 0; i < names.length; i++) {
          if (names[i].trim().length() > 0) {
            archives.add(names[i].trim());
          }
        }
        // NAME and CODEBASE may be absent and are then stored as null.
        current = new MBeanElement(code, (String) attributes.get("NAME"), (String) attributes.get("CODEBASE"), archives);
      } else if (tagName.equals("ARG")) {
        String type = (String) attributes.get("TYPE");
        String value = (String) attributes.get("VALUE");
        if (current == null || type == null || value == null) {
          throw new ParseException("ARG tag outside an MLET tag or without TYPE or VALUE at line " + line + " of " + url, line);
        }
        // The value is converted now, so a bad value fails at this ARG's line even though the
        // element is added only at /MLET.
        current.addArgument(type, toValue(type, value, line));
      } else if (tagName.equals("/MLET")) {
        if (current == null) {
          throw new ParseException("/MLET without MLET at line " + line + " of " + url, line);
        }
        // Elements are added only when closed; any ParseException thrown later discards the whole
        // list, closed elements included.
        elements.add(current);
        current = null;
      }
    }
    // Text ending inside an MLET is an error reported at the last line of the file.
    if (current != null) {
      throw new ParseException("MLET tag not closed at the end of " + url, lineOf(text, text.length()));
    }
    return elements;
  }

  private String read(URL url) throws ParseException {
    try {
      InputStream in = url.openStream();
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
          out.write(buffer, 0, n);
        }
        // The whole stream is buffered before decoding, so a multi-byte character split across two
        // reads still decodes correctly.
        return new String(out.toByteArray(), "UTF-8");
      } finally {
        in.close();
      }
    } catch (IOException e) {
      // A read failure has no line, so the error offset is 0.
      throw new ParseException("Cannot read " + url + ": " + e.getMessage(), 0);
    }
  }

  private int lineOf(String text, int pos) {
    int line = 1;
    for (int i = 0; i < pos; i++) {
      if (text.charAt(i) == '\n') {
        line++;
      }
    }
    return line;
  }

  private Map parseAttributes(String text) {
    Map attributes = new HashMap();
    Matcher m = ATTRIBUTE.matcher(text);
    while (m.find()) {
      // Only one of groups 2 to 4 is set per match; since names are upper-cased, a later "code"
      // overwrites an earlier "CODE".
      String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
      attributes.put(m.group(1).toUpperCase(), value);
    }
    return attributes;
  }

  private Object toValue(String type, String value, int line) throws ParseException {
    try {
      // Type names match exactly and case-sensitively; "String" or "Integer" without the package
      // reach the unsupported-type error.
      if (type.equals("java.lang.String")) {
        return value;
      } else if (type.equals("java.lang.Boolean") || type.equals("boolean")) {
        // Boolean.valueOf never throws: any text other than "true", in any case, gives false.
        return Boolean.valueOf(value);
      } else if (type.equals("java.lang.Byte") || type.equals("byte")) {
        return Byte.valueOf(value);
      } else if (type.equals("java.lang.Short") || type.equals("short")) {
        return Short.valueOf(value);
      } else if (type.equals("java.lang.Integer") || type.equals("int")) {
        return Integer.valueOf(value);
      } else if (type.equals("java.lang.Long") || type.equals("long")) {
        return Long.valueOf(value);
      } else if (type.equals("java.lang.Float") || type.equals("float")) {
        return Float.valueOf(value);
      } else if (type.equals("java.lang.Double") || type.equals("double")) {
        return Double.valueOf(value);
      }
    } catch (NumberFormatException e) {
      throw new ParseException("Bad ARG value '" + value + "' for " + type + " at line " + line, line);
    }
    // Reached only when no type matched; conversion failures leave through the catch above.
    throw new ParseException("Unsupported ARG type " + type + " at line " + line, line);
  }
}
