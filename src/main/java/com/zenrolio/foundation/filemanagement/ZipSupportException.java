/*
 * Checked exception that carries a cause, a message, or both.
 */
package com.zenrolio.foundation.filemanagement;

public class ZipSupportException extends Exception
{
	public ZipSupportException(Exception sourceException)
	{
		super(sourceException);
	}

	public ZipSupportException(String innerMessage)
	{
		super(innerMessage);
	}

	public ZipSupportException(String message, Exception innerException)
	{
		// The cause's toString follows a period, e.g. "Unzip failed. java.io.IOException: disk
		// full"; a null innerException throws NullPointerException here.
		super(message + ". " + innerException.toString(), innerException);
	}
}
