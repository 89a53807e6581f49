/*
 * Checked exception for XML reading failures, built from a message alone or from a message plus
 * cause.
 */
package com.zenrolio.foundation.xml;

public class XmlReaderException extends Exception
{
	public XmlReaderException(String message)
	{
		super(message);
	}

	public XmlReaderException(String message, Exception innerException)
	{
		// A null innerException throws NullPointerException here.
		super(message + ". " + innerException.toString(), innerException);
	}
}
