/*
 * Checked exception for download failures; when a cause is given, ". " and the cause's toString
 * are appended to the message.
 */
package com.zenrolio.foundation.networkmanagement;

public class HttpDownloadException extends Exception
{
	public HttpDownloadException(String message, Throwable cause)
	{
		super(message + ". " + cause.toString(), cause);
	}
	
	public HttpDownloadException(String message)
	{
		super(message);
	}
}
