/*
 * Checks the QR Code job end to end against a local QRCGServer that each test starts and reaches
 * through the JVM-wide http proxy properties. The first test fills GUI's static fields and
 * FileChooser's folder, sends the request, builds the PDF and downloads the PNG, then reads both
 * back with iText and ZXing. The second test checks ConnectionTest with the server up and with no
 * listener.
 */
package fr.sylalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.sun.net.httpserver.HttpServer;

import qrcg.QRCGServer;

/**
 * 
 * @filename		GetQRCodeTest.java
 * @description 	The "Get QRCode" job as GUI joins it, against the QRCG server's stand-in.     
 *
 */

public class GetQRCodeTest
{

	private HttpServer Server;

	@BeforeEach
	public void StartServer() throws Exception
	{

		// Port 0 lets the system pick a free port; the proxy port below reads the one actually
		// bound.
		Server = QRCGServer.Serve( 0 );
		System.setProperty( "http.proxyHost", "127.0.0.1" );
		System.setProperty( "http.proxyPort", "" + Server.getAddress().getPort() );

	}

	@AfterEach
	public void StopServer()
	{

		Server.stop( 0 );

	}

	@Test
	public void WritesPDFAndPNGOfTheCode( @TempDir Path Folder ) throws Exception
	{

		// Spaces, ampersands, a percent sign and an accented letter exercise the form and URL
		// encoding on the way to the server and back.
		GUI.QRCodeName = new JTextField( "Tom & Jerry 100%" );
		GUI.QRCodeData = new JTextField( "Fish & Chips = 100% café" );
		FileChooser.SaveDirectory = Folder + "/";

		new HTTPRequest().SendRequest();
		new PDF().CreatePDF();
		// The server decodes this path back to the key Tom & Jerry 100%, under which the POST
		// stored the PNG.
		DownloadImage.saveImage( "http://www.qrcg-host.example/QRCG/QRCodes/Tom%20%26%20Jerry%20100%25.png", FileChooser.SaveDirectory + "Tom & Jerry 100%.png" );

		String Text = PdfTextExtractor.getTextFromPage( new PdfReader( FileChooser.SaveDirectory + "Tom & Jerry 100%.pdf" ), 1 );
		assertTrue( Text.contains( "QRCode Name: Tom & Jerry 100%" ), Text );
		assertTrue( Text.contains( "QRCode Data: Fish & Chips = 100% café" ), Text );

		BinaryBitmap Bitmap = new BinaryBitmap( new HybridBinarizer( new BufferedImageLuminanceSource( ImageIO.read( new File( FileChooser.SaveDirectory + "Tom & Jerry 100%.png" ) ) ) ) );
		assertEquals( "Fish & Chips = 100% café", new QRCodeReader().decode( Bitmap ).getText() );

		// A code the server has not drawn is an error, so GUI saves nothing for it.
		assertThrows( Exception.class, () -> DownloadImage.saveImage( "http://www.qrcg-host.example/QRCG/QRCodes/none.png", FileChooser.SaveDirectory + "none.png" ) );

	}

	@Test
	public void ConnectionTestSaysConnectedOnlyWhenTheServerAnswers() throws Exception
	{

		assertTrue( new InternetConnectionTest().ConnectionTest() == "Connected" );

		// Binding then closing a socket leaves a port with nothing listening, so the next
		// connection fails and ConnectionTest returns Disconnected.
		try ( ServerSocket Free = new ServerSocket( 0 ) )
		{

			System.setProperty( "http.proxyPort", "" + Free.getLocalPort() );

		}

		assertNotEquals( "Connected", new InternetConnectionTest().ConnectionTest() );

	}

}
