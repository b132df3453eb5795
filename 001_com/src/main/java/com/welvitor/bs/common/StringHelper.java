/*
 * Static helpers that take plain text, never regex patterns, from callers.
 */
package com.welvitor.bs.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具: 忽略大小写的替换, 按字面分隔符拆分.
 */
public class StringHelper {

  /** 把src中所有oldStr (不分大小写, 按字面) 替换为newStr. */
  public static String replaceIgnoreCase(String src, String oldStr, String newStr) {
    // Quoting both sides keeps regex characters in oldStr and $ or \ in newStr literal, so "a.b"
    // never matches "axb".
    return Pattern.compile(Pattern.quote(oldStr), Pattern.CASE_INSENSITIVE).matcher(src)
        .replaceAll(Matcher.quoteReplacement(newStr));
  }

  /** 按字面分隔符delim拆分src; 末尾的空串不返回. */
  public static String[] split(String src, String delim) {
    return src.split(Pattern.quote(delim));
  }
}
