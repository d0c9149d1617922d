/*
 * Writes a PDF into the chosen folder, named after the code and holding its name, its data and the
 * PNG downloaded from the server. It reads FileChooser.SaveDirectory and the GUI's static fields,
 * so the folder must be chosen and the window built before it is called.
 */
package fr.sylalor;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLEncoder;

public class PDF
{

	public static void main( String[] args )
	{
		
	}
	
	public void CreatePDF() throws Exception
	{

		FileOutputStream pdfFileout = null;

		try
		{
			
			// For example, the folder "/home/u/" and the name "code" give /home/u/code.pdf.
			String PDFFileName = FileChooser.SaveDirectory + GUI.QRCodeName.getText() + ".pdf";
			
			File file = new File( PDFFileName );
			pdfFileout = new FileOutputStream( file );
			Document doc = new Document();
			
			// The writer must be attached before open() so that the document's content goes to the
			// file stream.
			PdfWriter.getInstance( doc, pdfFileout );

			doc.addAuthor( "Quick Resposne Code Generator" );
			doc.addTitle( GUI.QRCodeName.getText() );
			doc.open();
			
			Paragraph para1 = new Paragraph();
			para1.add( "QRCode Name: " + GUI.QRCodeName.getText() );
			
			Paragraph para2 = new Paragraph();
			para2.add( "QRCode Data: " + GUI.QRCodeData.getText() );
			
			doc.add( para1 );
			doc.add( para2 );
			
			// Uses the same URL form as the GUI, with + turned into %20 so that spaces are valid
			// in the path.
			String imageUrl = "http://www.qrcg-host.example/QRCG/QRCodes/" + URLEncoder.encode( GUI.QRCodeName.getText(), "UTF-8" ).replace( "+", "%20" ) + ".png";
			Image image = Image.getInstance( new URL( imageUrl ) );
			doc.add( image );
			
			doc.close();
			pdfFileout.close();
			
			System.out.println( "Success!" );

		}
		catch ( Exception e )
		{

			// Most errors are printed here and not passed on, so the GUI's chain goes on to the
			// image step.
			e.printStackTrace();

		}
		finally
		{

			// A failure part way leaves the PDF unfinished, but its file is still released.
			if ( pdfFileout != null )
			{

				pdfFileout.close();

			}

		}

	}

}
