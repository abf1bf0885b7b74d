/*
 * Plain holder for one cookie's name, value and path, filled by MACookie.
 */
package com.welmenix.bocma.network.communication.http;

public class MACookieParams
{
	public String value;
	public String path;
	public String name;
}
