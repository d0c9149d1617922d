package fr.sylalor;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * 
 * @filename		DownloadImage.java
 * @description 	Saving the QR Code image from the server into the chosen folder.     
 *
 */

public class DownloadImage
{

	public static void saveImage( String imageUrl, String destinationFile ) throws Exception
	{

		try ( InputStream Input = new URL( imageUrl ).openStream() )
		{

			Files.copy( Input, Paths.get( destinationFile ), StandardCopyOption.REPLACE_EXISTING );

		}

	}

}
