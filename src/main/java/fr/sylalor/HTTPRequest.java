/*
 * Sends the name and data fields to the server as a form-encoded POST body and prints the request,
 * the status code and the response. The values come from GUI's static text fields, so the window
 * must already exist. The response body is read in full and only logged; nothing is returned to
 * the caller.
 */
package fr.sylalor;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 
 * @filename		HTTPRequest.java
 * @description 	Working with Hypertext Transfer Protocol (HTTP).     
 *
 */

public class HTTPRequest
{

	public static void main( String[] args ) throws Exception
	{

	}

	public String USER_AGENT = "Mozilla/5.0";
	
	public void SendRequest() throws Exception
	{

		String Request;
		
		URL obj = new URL( "http://www.qrcg-host.example/QRCG/" );
		HttpURLConnection connection = ( HttpURLConnection ) obj.openConnection();
		
		// Change URL connection method to post
		connection.setRequestMethod( "POST" );
		connection.setRequestProperty( "User-Agent", USER_AGENT );
		connection.setRequestProperty( "Accept-Language", "en-US,en;q=0.5" );
		
		// Both fields are form-encoded in UTF-8, so '&', '=', '%' and letters such as 'é' reach
		// the server as typed.
		String QRCode_data = URLEncoder.encode( GUI.QRCodeData.getText(), "UTF-8" );
		String QRCode_name = URLEncoder.encode( GUI.QRCodeName.getText(), "UTF-8" );
		System.out.print( QRCode_name );
		System.out.print( QRCode_data );
		
		// For example, the data "x&y" and the name "a b" give QRCode_data=x%26y&QRCode_name=a+b.
		Request = ( "QRCode_data=" + QRCode_data + "&QRCode_name=" + QRCode_name );
		
		// Output must be enabled before getOutputStream is called, or the connection refuses to
		// send a body.
		connection.setDoOutput( true );
		DataOutputStream wr = new DataOutputStream( connection.getOutputStream() );
		// writeBytes keeps only the low byte of each char; nothing is lost here because the
		// encoded text is all ASCII.
		wr.writeBytes( Request );
		wr.flush();
		wr.close();
		
		// getResponseCode blocks until the server answers.
		int responseCode = connection.getResponseCode();
		System.out.println( "\nSending 'POST' request to URL : " + obj );
		System.out.println( "Post parameters : " + Request );
		System.out.println( "Response Code : " + responseCode );
		
		// For error status codes, HttpURLConnection's getInputStream throws an IOException, which
		// propagates to the caller.
		BufferedReader in = new BufferedReader( new InputStreamReader( connection.getInputStream() ) );
		String inputLine;
		StringBuffer response = new StringBuffer();
		
		// Lines are joined with no separator between them, so line breaks in the reply are
		// dropped.
		while ( ( inputLine = in.readLine() ) != null )
		{

			response.append( inputLine );

		}
		
		in.close();
		System.out.println( response.toString() );
	
	}

}
