/*
 * Asks once for licence acceptance, using a file accept.txt in the program directory as the
 * record. If that file opens for reading, aceptado returns true without asking. Otherwise a yes
 * answer writes a timestamp and an acceptance line into the file, and any other answer ends the
 * program.
 */
package report;

import ficheros.FicheroTexto;

import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

public class Disclaimer extends JOptionPane {
	String texto = "Radio Meteor Activity Projection - (c) 2013 - Pedro Ruiz M.\n\n"+
			           "The program is provided \"AS IS\". This program comes with\n"+
			           "ABSOLUTELY NO WARRANTY. It cannot be assured that the\n" +
			           "program is bug-free. This is free software, and you are\n"+
			           "welcome to redistribute it.\n\n" +
			           "Do you accept to use the program under these conditions?\n\n"; 
	private FicheroTexto f = new  FicheroTexto(); 
	
	public boolean aceptado() {
		String ruta = "";
		int fallo = 0;
		try
		{
			ruta = f.get_program_path();
			// fallo stays 0 if get_program_path throws, and the method then returns true without
			// showing the dialog.
			fallo = f.asigna_nombre_lectura(ruta+System.getProperty("file.separator")+"accept.txt");
		}
		catch (Exception e) 
		{
			System.out.println(e.toString());
		}
		if (fallo==1)
		{
			// showConfirmDialog returns 0 only for Yes. No, Cancel and closing the dialog all fall
			// through to System.exit.
			if (display()==0)
			{
				try 
				{
					f.asigna_nombre_escritura(ruta+System.getProperty("file.separator")+"accept.txt");
					GregorianCalendar gc = new GregorianCalendar();
					f.escribir_linea(gc.getTime().toString());
					f.escribir_linea("License Accepted.");
					f.cerrar_fichero_salida();
				} catch (Exception e) 
				{
					System.out.println(e.toString());
				}
				return true;
			}
			else
			{
				System.exit(0);
				return false;
			}
		}
		else
			return true;
	}
	
	int display()
	{
		int a = JOptionPane.showConfirmDialog(this, texto);
		return a;
	}
}
