/*
 * Has only an empty main, so running it does nothing.
 */
package com.zalvelor.uos.oaas.test;

public class TestOrgTmp {

	public static void main(String[] args) throws Exception {
	}
}
