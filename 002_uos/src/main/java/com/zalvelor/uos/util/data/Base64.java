/*
 * Encoding adds no line breaks; decoding uses the MIME decoder, which skips line breaks and other
 * characters outside the alphabet.
 */
package com.zalvelor.uos.util.data;

/**
 * Description:   标准 Base64 编码
 */
public class Base64 {

	public static char[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
	}

	public static byte[] decode(char[] data) {
		return java.util.Base64.getMimeDecoder().decode(new String(data));
	}
}
