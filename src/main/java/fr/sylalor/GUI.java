/*
 * Main window with two text fields for the code's name and data, a button, an image label and a
 * red status label, all at fixed pixel positions. The fields and labels are public static, so
 * HTTPRequest and PDF read the name and data straight from them; a GUI must exist before those
 * classes run. A button click checks the connection, asks for a folder, posts the fields, writes
 * the PDF, then shows and saves the PNG named after the code. The menu opens the About window or
 * exits.
 */
package fr.sylalor;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.net.URLEncoder;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * 
 * @filename		GUI.java
 * @description 	GUI is interface for this program.     
 *
 */

public class GUI
{
	
	private JFrame QuickResponseCode;
	public static JProgressBar ProgressBar;
	public static JLabel Connection;
	public static JTextField QRCodeName;
	public static JTextField QRCodeData;
	public static JLabel QRCodeImage;

	public static void main( String[] args )
	{
		
		// Queues window construction on the Swing event dispatch thread, where Swing components
		// are meant to be created.
		EventQueue.invokeLater( new Runnable()
		{
			
			@Override
			public void run()
			{

				try
				{

					GUI window = new GUI();
					window.QuickResponseCode.setVisible( true );

				}
				catch ( Exception e )
				{

					e.printStackTrace();

				}
			
			}
	
		});
		
	}
	
	public GUI()
	{

		initialize();

	}

	
	private void initialize()
	{

		QuickResponseCode = new JFrame();
		QuickResponseCode.setResizable( false );
		QuickResponseCode.setTitle( "Quick Response Code Generator" );
		QuickResponseCode.setBounds( 100, 100, 450, 323 );
		// Closing the window ends the whole program, the same as the Quit menu item.
		QuickResponseCode.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		QuickResponseCode.getContentPane().setLayout( null );
		
		QRCodeName = new JTextField();
		QRCodeName.setText( "QRCode Name" );
		QRCodeName.setBounds( 6, 6, 438, 30 );
		QuickResponseCode.getContentPane().add( QRCodeName );
		QRCodeName.setColumns( 10 );
		
		QRCodeData = new JTextField();
		QRCodeData.setText( "QRCode Data" );
		QRCodeData.setBounds( 6, 40, 438, 30 );
		QuickResponseCode.getContentPane().add( QRCodeData );
		QRCodeData.setColumns( 10 );
			
		JButton GetQRCode = new JButton( "Get QRCode" );
		GetQRCode.addMouseListener( new MouseAdapter()
		{
			
			@Override
			public void mouseClicked( MouseEvent e )
			{

				InternetConnectionTest ConnectionTest = new InternetConnectionTest();
				HTTPRequest HTTP = new HTTPRequest();
				FileChooser FileChooser = new FileChooser();
				PDF PDF = new PDF();
				
				try
				{

					// Only the result "Connected" runs the save chain; any other result puts a
					// message in the status label.
					if ( ConnectionTest.ConnectionTest() == "Connected" )
					{
						
						// Clears a "no connection" message left by an earlier click.
						Connection.setText( "" );

						// Order matters here. OpenFileChooser sets FileChooser.SaveDirectory,
						// which PDF and the save step below read. The POST runs before the PDF and
						// image steps, which fetch the PNG named after the code from the same
						// host.
						FileChooser.OpenFileChooser();
						HTTP.SendRequest();
						PDF.CreatePDF();
						
						// The name is percent-encoded in UTF-8 so it fits in a URL path. For example,
						// "my code" is fetched as my%20code.png.
						String imageUrl = "http://www.qrcg-host.example/QRCG/QRCodes/" + URLEncoder.encode( QRCodeName.getText(), "UTF-8" ).replace( "+", "%20" ) + ".png";
						QRCodeImage.setIcon( new ImageIcon( new URL( imageUrl ) ) );
						// The saved file uses the raw name, not the encoded one, and SaveDirectory
						// already ends in "/". For example, the name "my code" and the folder
						// "/home/u/" give /home/u/my code.png.
						String destinationFile = FileChooser.SaveDirectory + QRCodeName.getText() + ".png";
						DownloadImage.saveImage( imageUrl, destinationFile );

					}
					else
					{

						Connection.setText( "Sorry, there is no internet connection." );

					}

				}
				catch ( Exception e1 )
				{

					// An exception at any step skips the steps after it and is only printed, so
					// the user sees no message for it.
					e1.printStackTrace();

				}

			}

		});
		
		GetQRCode.setBounds( 327, 74, 117, 29 );
		QuickResponseCode.getContentPane().add( GetQRCode );
		
		QRCodeImage = new JLabel();
		QRCodeImage.setHorizontalAlignment( SwingConstants.CENTER );
		// A 180 by 180 label centres the downloaded code image inside the window.
		QRCodeImage.setBounds( 135, 82, 180, 180 );
		QuickResponseCode.getContentPane().add( QRCodeImage );
		
		Connection = new JLabel();
		Connection.setForeground( Color.RED );
		Connection.setHorizontalAlignment( SwingConstants.CENTER );
		Connection.setBounds( 16, 157, 417, 30 );
		QuickResponseCode.getContentPane().add( Connection );

		JMenuBar menuBar = new JMenuBar();
		menuBar.setBackground( Color.LIGHT_GRAY );
		QuickResponseCode.setJMenuBar( menuBar );
		
		JMenu QRCGMenu = new JMenu( "QRCG" );
		menuBar.add( QRCGMenu );
		
		JMenuItem AboutQRCG = new JMenuItem( "About QRCG" );
		AboutQRCG.addActionListener( new ActionListener()
		{
			
			@Override
			public void actionPerformed( ActionEvent e )
			{

				// Each click opens another About window, because the constructor builds and shows
				// it.
				new AboutQRCG();

			}
			
		} );

		QRCGMenu.add( AboutQRCG );
		
		JMenuItem QuitQRCG = new JMenuItem( "Quit QRCG" );
		QuitQRCG.addActionListener( new ActionListener()
		{
			
			@Override
			public void actionPerformed( ActionEvent e )
			{

				// Exits with status 0 at once; nothing is saved or closed first.
				System.exit( 0 );

			}
		
		});
		
		QRCGMenu.add( QuitQRCG );

	}

	protected int getExtendedState()
	{
		
		return 0;
	
	}
}
