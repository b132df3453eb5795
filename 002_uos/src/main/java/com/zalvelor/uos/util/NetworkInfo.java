package com.zalvelor.uos.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

/**
 * Description:   本机网络信息
 */
public class NetworkInfo {

	/**
	 * MAC address of the interface of the local host address, as XX-XX-XX-XX-XX-XX.
	 */
	public static String getMacAddress() throws IOException {
		NetworkInterface ni = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
		byte[] mac = ni == null ? null : ni.getHardwareAddress();
		if (mac == null) {
			throw new IOException("MAC address not found");
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < mac.length; i++) {
			if (i > 0) {
				sb.append("-");
			}
			sb.append(String.format("%02X", Byte.valueOf(mac[i])));
		}
		return sb.toString();
	}
}
