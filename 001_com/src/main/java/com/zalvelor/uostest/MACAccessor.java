/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvelor.uostest;

public class MACAccessor
{
}
