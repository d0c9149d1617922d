package fr.sylalor;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/**
 * 
 * @filename		ResourceLoaderTest.java
 * @description 	The About window's logo ships where ResourceLoader finds it.     
 *
 */

public class ResourceLoaderTest
{

	@Test
	public void LoadsTheAboutLogo() throws Exception
	{

		assertNotNull( ImageIO.read( ResourceLoader.Load( "UPEM.png" ) ) );

	}

}
