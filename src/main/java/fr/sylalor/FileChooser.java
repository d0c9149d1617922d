package fr.sylalor;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * 
 * @filename		FileChooser.java
 * @description 	Opening the file chooser that the user be able to select the path that the QR Code be saved there.     
 *
 */

public class FileChooser extends JFrame
{

	public static JFileChooser FileChooser;
	public static String SaveDirectory;

	public void OpenFileChooser()
	{
		
		FileChooser = new JFileChooser();
		FileChooser.setCurrentDirectory( new java.io.File( "." ) );
		FileChooser.setDialogTitle( "Save your QRCode" );
		// Only folders can be picked, because the file names come from the QRCode Name field.
		FileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
		FileChooser.showOpenDialog( this );
		// The trailing slash lets callers append a file name directly. The field is static, so GUI
		// and PDF both read the last folder chosen.
		SaveDirectory = FileChooser.getSelectedFile().getAbsolutePath() + "/";

	}
	
}
