/*
 * Reads and writes text files and picks them through AWT file dialogs. Reading opens a buffered
 * reader with asigna_nombre_lectura, then leer_linea returns lines and sets fin, which eof
 * reports. Writing opens a byte stream with asigna_nombre_escritura, feeds escribir_linea or
 * escribir_datos, and ends with cerrar_fichero_salida. Open and write methods return 0 on success
 * and 1 on a caught failure. ruta is shared by both dialog methods, and suma_barra keeps it ending
 * in the platform separator.
 */
package ficheros;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class FicheroTexto {

	private FileOutputStream sal;
	private BufferedReader ent;
	public  boolean fin = false;
	public  String nombre = "";
	public  String ruta = "";
	public  File[] lista;
	public  String[] ficheros;
	public  File dir;
	/**
	 * Decides whether seleccionar_fichero actually shows its dialog.
	 */
	private boolean visible = true;
	private boolean sal_activa = false;
	private boolean ent_activa = false;

   public FicheroTexto()
   {
	   fin = false;
	   nombre = "";
	   ruta="";
	   visible=true;
   }

   public FicheroTexto(boolean form_visible)
   {
	   fin = false;
	   nombre = "";
	   ruta="";
	   visible=form_visible;
   }

   protected void finalize()  throws Throwable {
	    super.finalize();
   }

	/**
	 * Resets fin and returns 1 if the file cannot be opened, for example when it does not exist.
	 * nombre is left untouched.
	 */
	public int asigna_nombre_lectura(String rutaynombre) throws Exception
	{
		fin = false;
		int resultado = 0;
		try
		{
			ent = new BufferedReader(new FileReader(rutaynombre));
			ent_activa = true;
		}
		catch (Exception e)
		{
			resultado = 1;
			ent_activa=false;
		}
		return resultado;
	}

	public void set_nombre(String n)
	{
		nombre=n;
	}

	/**
	 * nombre is assigned before the stream is opened, so it keeps the new value even when the
	 * method returns 1. FileOutputStream replaces the contents of an existing file.
	 */
	public int asigna_nombre_escritura(String nombre) throws Exception
	{
		fin = false;
		try
		{
			set_nombre(nombre);
			sal = new FileOutputStream(nombre);
			sal_activa = true;
			return 0;
		}
		catch (Exception e)
		{
			return 1;
		}
	}

	public boolean eof()
	{
		return fin;
	}

	/**
	 * Appends a separator only when ruta does not already end with one. With "/home/a",
	 * lastIndexOf gives 0 and 0+1 < 7, so it becomes "/home/a/". With "/home/a/", 7+1 < 8 fails.
	 * An empty ruta gives -1+1 < 0, which is false, so it stays empty.
	 */
	private void suma_barra() 
	{
		if (ruta!=null)
		{
			if (ruta.lastIndexOf(System.getProperty("file.separator")) + 1 < ruta.length())
				ruta = ruta + System.getProperty("file.separator");
		}
	}

	public String seleccionar_fichero() throws Exception
	{
		String rutaynombre="";
		Frame f = new Frame();
        FileDialog fd = new FileDialog(f, "Open");
        fd.setTitle("Open single 'txt' file");
        if (ruta.equals("")==false)
        	fd.setDirectory(ruta);
        // FileDialog is modal, so this call blocks until the user closes it. A cancel leaves
        // getFile null and the method returns "".
        fd.setVisible(visible);
        // When the dialog is hidden, the branch runs anyway and takes whatever file and directory
        // the dialog reports.
        if (fd.getFile() != null || visible == false)
        {
        	suma_barra();
	        nombre = fd.getFile();
	        ruta = fd.getDirectory();
	        rutaynombre=ruta+nombre;
	        lista = fd.getFiles();
	        dir = new File(ruta);
	        ficheros = dir.list();
        }
        suma_barra();
        f.dispose();
        return rutaynombre;
	}

	public void seleccionar_ficheros() throws Exception
	{
		String rutaynombre = "";
        Frame f = new Frame();
        FileDialog fd = new FileDialog(f, "Open");
        fd.setTitle("Select multiple 'txt' files");
        fd.setMultipleMode(true);
        if (ruta!=null)
        	if (ruta.equals("")==false)
	        	fd.setDirectory(ruta);
	    fd.setVisible(true);
	    // getDirectory can be null after a cancel, which is why suma_barra checks ruta for null.
	    ruta = fd.getDirectory();
	    System.out.println(ruta);
        suma_barra();
        lista = fd.getFiles();
        f.dispose();
	}

	public String leer_linea() throws Exception
	{
		String carga = "";
		String linea = "";

		// A reader that is not ready is treated as end of file. End of file and an empty line both
		// return "", so callers must check eof() to tell them apart.
		if (ent.ready())
		{
		try {
				carga = ent.readLine();
				if (carga != null)
				{
					linea = carga;
					return linea;
				}
				else
				{
					fin = true;
					return "";
				}
			} catch (EOFException eof)
		{fin = true;}
		catch(IOException e){System.out.println(e.toString()); fin = true;}
		if (linea != null)
			return linea;
		else
			return "";
		}
		else
        {fin = true;
         return "";}
	}

	public int escribir_linea(String lin) throws Exception
	{
		try
		{
			// Wraps sal again on each call. getBytes uses the platform default charset. If no
			// output was opened, sal is null and the resulting exception is not one this catch
			// handles.
			DataOutputStream objout = new DataOutputStream(sal);
			objout.write((lin+System.lineSeparator()).getBytes());
			return 0;
		}
		catch (IOException e)
		{
			return 1;
		}
	}

	public int escribir_datos(String datos) throws Exception
	{
		try
		{
			DataOutputStream objout = new DataOutputStream(sal);
			objout.write(datos.getBytes());
			return 0;
		}
		catch (IOException e)
		{
			return 1;
		}
	}


	public void cerrar_fichero_entrada() throws Exception
	{
		ent.close();
		ent_activa = false;
	}

	public void cerrar_fichero_salida() throws Exception
	{
		sal.close();
		sal_activa = false;
	}

	public boolean FicheroEntradaActivo()
	{
		return ent_activa; 
	}

	public boolean FicheroSalidaActivo()
	{
		return sal_activa;
	}

	public String get_program_path() throws Exception
	{
	  String cadena_entera;
	  // Turns the code source location into a directory. For example, "/C:/x/app.jar" on Windows
	  // becomes "C:\x\app.jar" once the leading character is dropped, and the method returns
	  // "C:\x". Only "%20" is decoded.
	  cadena_entera=this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath();
	  cadena_entera=cadena_entera.replace("/",System.getProperty("file.separator"));
	  if (!System.getProperty("file.separator").equals("/"))
		  cadena_entera=cadena_entera.substring(1, cadena_entera.length());
	  cadena_entera=cadena_entera.replace("%20"," ");
	  int ultimabarra=cadena_entera.lastIndexOf(System.getProperty("file.separator"));
	  String nom="";
	  if (ultimabarra>=0)
		nom=cadena_entera.substring(0,ultimabarra);
	  return nom;
	}

}
