package qrcg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import fr.sylalor.GUI;

/**
 * 
 * @filename		QRCGServer.java
 * @description 	Stand-in for the QRCG web server (www.qrcg-host.example), which can't be had here.
 * 				It is reached as an HTTP proxy on 127.0.0.1: POST /QRCG/ draws a QR Code of QRCode_data
 * 				with ZXing and keeps it under QRCode_name, GET /QRCG/QRCodes/<name>.png gives it back,
 * 				and any other GET under /QRCG/ answers 200.
 *
 */

public class QRCGServer
{

	// Requests are answered one at a time, on the server's own thread.
	private static final Map<String, byte[]> QRCodes = new HashMap<String, byte[]>();

	/**
	 * Serves on the port given, then starts the program through the proxy settings pointed at it.
	 */
	public static void main( String[] args ) throws IOException
	{

		Serve( Integer.parseInt( args[0] ) );
		System.setProperty( "http.proxyHost", "127.0.0.1" );
		System.setProperty( "http.proxyPort", args[0] );
		GUI.main( args );

	}

	public static HttpServer Serve( int Port ) throws IOException
	{

		HttpServer Server = HttpServer.create( new InetSocketAddress( "127.0.0.1", Port ), 0 );
		Server.createContext( "/QRCG/", QRCGServer::Answer );
		Server.start();
		return Server;

	}

	private static void Answer( HttpExchange Exchange ) throws IOException
	{

		String Path = Exchange.getRequestURI().getPath();
		String Type = "text/plain";
		byte[] Body;

		if ( Exchange.getRequestMethod().equals( "POST" ) )
		{

			Map<String, String> Form = new HashMap<String, String>();

			for ( String Pair : new String( Exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8 ).split( "&" ) )
			{

				String[] KeyValue = Pair.split( "=", 2 );
				Form.put( KeyValue[0], KeyValue.length > 1 ? URLDecoder.decode( KeyValue[1], StandardCharsets.UTF_8 ) : "" );

			}

			ByteArrayOutputStream PNG = new ByteArrayOutputStream();

			try
			{

				MatrixToImageWriter.writeToStream( new QRCodeWriter().encode( Form.get( "QRCode_data" ), BarcodeFormat.QR_CODE, 180, 180 ), "PNG", PNG );

			}
			catch ( Exception e )
			{

				throw new IOException( e );

			}

			QRCodes.put( Form.get( "QRCode_name" ), PNG.toByteArray() );

			Body = ( "QRCode " + Form.get( "QRCode_name" ) + " is drawn." ).getBytes( StandardCharsets.UTF_8 );

		}
		else if ( Path.startsWith( "/QRCG/QRCodes/" ) && Path.endsWith( ".png" ) )
		{

			Body = QRCodes.get( Path.substring( "/QRCG/QRCodes/".length(), Path.length() - ".png".length() ) );

			if ( Body == null )
			{

				Exchange.sendResponseHeaders( 404, -1 );
				Exchange.close();
				return;

			}

			Type = "image/png";

		}
		else
		{

			Body = "QRCG".getBytes( StandardCharsets.UTF_8 );

		}

		Exchange.getResponseHeaders().set( "Content-Type", Type );
		Exchange.sendResponseHeaders( 200, Body.length );

		try ( OutputStream Output = Exchange.getResponseBody() )
		{

			Output.write( Body );

		}

	}

}
