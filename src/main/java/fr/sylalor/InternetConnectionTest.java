package fr.sylalor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 
 * @filename		InternetConnectionTest.java
 * @description 	Testing that the Quick Response Code Generator (QRCG) server can be reached.     
 *
 */

public class InternetConnectionTest
{

	/**
	 * Returns the literal "Connected" when the QRCG server answers, and "Disconnected" otherwise.
	 */
	public String ConnectionTest()
	{

		try
		{

			HttpURLConnection connection = ( HttpURLConnection ) new URL( "http://www.qrcg-host.example/QRCG/" ).openConnection();
			connection.setConnectTimeout( 5000 );

			if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK )
			{

				return "Connected";

			}

		}
		catch ( IOException e )
		{

			System.out.println( e );

		}

		return "Disconnected";

	}

}
