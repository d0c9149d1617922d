/*
 * Opens a classpath resource, first relative to this class's package, then from the root,
 * otherwise returning null.
 */
package fr.sylalor;

import java.io.InputStream;

public final class ResourceLoader
{

	public static InputStream Load( String Path )
	{
		
		InputStream Input = ResourceLoader.class.getResourceAsStream( Path );

		if ( Input == null )
		{

			Input = ResourceLoader.class.getResourceAsStream( "/" + Path );

		}

		return Input;
	
	}
	
}
