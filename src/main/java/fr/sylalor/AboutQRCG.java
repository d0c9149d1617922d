/*
 * Builds and shows a fixed-size About window each time the class is constructed, since the
 * constructor's only step is the private window builder. That builder places text labels and a
 * logo at absolute pixel positions on a panel with no layout manager, then makes the frame
 * visible. The logo is read through ResourceLoader and ImageIO, and a read failure is only
 * printed. The main method does nothing.
 */
package fr.sylalor;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * 
 * @filename		AboutQRCG.java
 * @description 	Get information about Quick Response Code Generator (QRCG).     
 *
 */

public class AboutQRCG
{
	private JFrame AboutQRCGFrame;
	private JPanel contentPane;

	public static void main( String[] args )
	{
		
	}

	/**
	 * Builds the window in one pass; because the layout is set to null, each label needs its own
	 * setBounds call, or it keeps a zero size and never appears.
	 */
	private void AboutQRCGWindow()
	{
		AboutQRCGFrame = new JFrame( "About Quick Response Code Generator" );
		AboutQRCGFrame.setResizable( false );
		// Places the frame at screen point (150, 150) with a size of 370 by 300 pixels; it cannot
		// be resized, so the fixed label positions keep matching the frame.
		AboutQRCGFrame.setBounds( 150, 150, 370, 300 );
		
		contentPane = new JPanel();
		contentPane.setBorder( new EmptyBorder( 5, 5, 5, 5 ) );
		
		AboutQRCGFrame.setContentPane( contentPane );
		contentPane.setLayout( null );
		
		JLabel NameOfProgram = new JLabel( "M2 E.E.A. M.T.S.C" );
		NameOfProgram.setHorizontalAlignment( SwingConstants.CENTER );
		NameOfProgram.setBounds( 126, 161, 118, 16 );
		contentPane.add( NameOfProgram );
		
		JLabel ProfessorName = new JLabel( "Mr. Professor Sample TEACHER" );
		ProfessorName.setFont( new Font( "Lucida Grande", Font.BOLD, 13 ) );
		ProfessorName.setHorizontalAlignment( SwingConstants.CENTER );
		ProfessorName.setBounds( 63, 189, 244, 16 );
		contentPane.add( ProfessorName );
		
		JLabel ProgrammerName = new JLabel( "Sample STUDENT" );
		ProgrammerName.setHorizontalAlignment( SwingConstants.CENTER );
		ProgrammerName.setBounds( 130, 217, 109, 16 );
		contentPane.add( ProgrammerName );
		
		JLabel CopyRight = new JLabel( "© 2016 - All rights reserved." );
		CopyRight.setHorizontalAlignment( SwingConstants.CENTER );
		CopyRight.setBounds( 90, 245, 190, 16 );
		contentPane.add( CopyRight );
		
		JLabel UPEMLogo = new JLabel( "" );
		BufferedImage UPEM = null;
		
		try
		{

			// The loader tries the name relative to this package first, then from the classpath
			// root.
			UPEM = ImageIO.read( ResourceLoader.Load( "UPEM.png" ) );

		}
		catch ( IOException e )
		{

			e.printStackTrace();

		}
		
		UPEMLogo.setIcon( new ImageIcon( UPEM ) );
		UPEMLogo.setBounds( 56, 12, 257, 137 );
		contentPane.add( UPEMLogo );
		
		// The frame is shown only after every component has been added, so it opens complete.
		AboutQRCGFrame.setVisible( true );
	}
	
	/**
	 * Each construction opens a separate window, and the GUI menu item builds a new one on every
	 * click.
	 */
	public AboutQRCG()
	{
		AboutQRCGWindow();
	}
	
}
