/*
 * Converts SF ids between a prefixed, dot-separated form and a flat form built from 8-character
 * groups. The flat form is uppercase, and the dotted form produced here is lowercase.
 */
package com.zalvelor.uos.workflow.helpers;

import com.zalvelor.uos.util.StringUtils;

/**
 * 此类说明：转换SF ID的格式
 */
public final class WBISFUtils
{

	public static String convertSFId(String sfId)
	{
		// Only ids that start with "_" are changed. The first four characters are skipped as a
		// prefix of the form "_XX:", and each dot-separated part is left-padded with zeros to 8
		// characters. Example: "_PI:9003010c.652fc0.b8ddd5f5.d5350000" becomes
		// "9003010C00652FC0B8DDD5F5D5350000".
		if (sfId.startsWith("_"))
		{
			sfId = sfId.toUpperCase();
			String[] sXX = StringUtils.split(sfId.substring("_XX:".length(), sfId.length()), ".");
			String sInst = "";
			for (int i = 0; i < sXX.length; i++)
			{
				sXX[i] = addPreZero(sXX[i]);
				sInst = sInst + sXX[i];
			}
			sfId = sInst;
		}
		return sfId;
	} // end convertSFId

	private static String addPreZero(String x)
	{
		// A part longer than 8 characters makes l negative, so the part is kept whole and not cut.
		int l = 8 - x.length();
		String sZero = "";
		for (int i = 0; i < l; i++)
			sZero = sZero + "0";
		x = sZero + x;
		return x;
	} // end addPreZero

	private static String trimPreZero(String x)
	{
		// A part made only of zeros gives "0".
		String ret = x.length() > 0 ? "0" : "";
		// An empty input skips the loop and returns "".
		for (int i = 0; i < x.length(); i++)
		{
			if (x.charAt(i) != '0')
			{
				ret = x.substring(i);
				break;
			}
		}
		return ret;
	} // end trimPreZero

	public static String convertSFId(String sfId, String prefix)
	{
		String sfId2 = sfId.toLowerCase();

		// The input needs at least 24 characters, and the last group takes everything from
		// position 24 onward. Example: a second group of "00652FC0" becomes "652fc0".
		String d0 = trimPreZero(sfId2.substring(0, 8));
		String d1 = trimPreZero(sfId2.substring(8, 16));
		String d2 = trimPreZero(sfId2.substring(16, 24));
		String d3 = trimPreZero(sfId2.substring(24, sfId2.length()));

		StringBuffer sfId3 = new StringBuffer(prefix);
		sfId3.append(":");
		sfId3.append(d0).append(".");
		sfId3.append(d1).append(".");
		sfId3.append(d2).append(".");
		sfId3.append(d3);
		return sfId3.toString();
	} // end convertSFId

	public WBISFUtils()
	{
	}

	public static void main(String[] args)
	{
		new WBISFUtils();
		System.out.println(convertSFId("_PI:9003010c.652fc0.b8ddd5f5.d5350000"));
	}

}
