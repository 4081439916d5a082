/*
 * Downloads text from a URL set beforehand by CargaURL. descarga_archivo returns the whole body as
 * ISO-8859-1 lines joined with "\n". descarga_nombres scans a directory-listing page and returns
 * the file names on lines marked "[TXT]". Errors are printed, and the caller gets an empty string
 * or an array of 100 nulls instead.
 */
package redes;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;

public class DescargaFichero 
{

	//DECLARACION DE VARIABLES
	URL dirFichero;
	InputStream entrada;
	BufferedReader datosEntrada;

	public void CargaURL( String url )
	{
		try
		{
			dirFichero = new URL( url );
		}
		catch (Exception e)
		{
			// A null dirFichero makes both download methods throw on openStream, so they take
			// their error path.
			dirFichero = null;
			System.out.println("*** EXCEPTION ***");
			System.out.println("Metodo: <CargaURL>");
			System.out.println("No ha sido posible cargar el fichero");
			System.out.println(e.getMessage());
			System.out.println("*****************");
		}
	}

	public String descarga_archivo() 
	{
		try 
		{
			String texto ="";
			String linea="";
            entrada = dirFichero.openStream();
            datosEntrada = new BufferedReader( new InputStreamReader( entrada, "ISO-8859-1" ) );
            System.out.println("El contenido del archivo es:");
            while ( (linea= datosEntrada.readLine() ) != null){
            	texto=texto+linea+"\n";
			}
            System.out.println(texto);
            datosEntrada.close();
			return texto;
		}
		catch (Exception e)
		{
			System.out.println("*** EXCEPTION ***");
			System.out.println("Metodo: <descarga>");
			System.out.println(e.getMessage());
			System.out.println("*****************");
			return "";
		}
	}
	
	public String[] descarga_nombres() 
	{
		try 
		{
			// Starts with 100 slots and doubles when full. Slots after the last match stay null.
			String[] texto = new String[100];
			String aux = "";
			String linea="";
			int indice_ini=0, indice_fin=0;
            entrada = dirFichero.openStream();
            datosEntrada = new BufferedReader( new InputStreamReader( entrada, "ISO-8859-1" ) );
            int i=0;
            while ( (linea= datosEntrada.readLine() ) != null){
            	if (linea.contains("[TXT]")){
            		if (i == texto.length) texto = Arrays.copyOf(texto, 2 * i);
            		indice_ini = linea.indexOf("href=");
            		indice_fin = linea.indexOf("</a>");
            		// For `<a href="data.txt">data.txt</a>`, this cut gives `"data.txt">data.txt`.
            		// The first quote is at 0 and the last at 9, so substring(1,9) yields
            		// data.txt.
            		aux = linea.substring(indice_ini+5,indice_fin); //+5: Para eliminar "href="
            		indice_ini = aux.indexOf("\"");
            		indice_fin = aux.lastIndexOf("\"");
            		texto[i]=aux.substring(indice_ini+1,indice_fin); //+1 y no +5, como en el caso de href=, para que elimine solo una " del inicio y una del final... 
            		i++;
            	}
			}
            datosEntrada.close();
			return texto;
		}
		catch (Exception e)
		{
			System.out.println("*** EXCEPTION ***");
			System.out.println("Metodo: <descarga>");
			System.out.println(e.getMessage());
			System.out.println("*****************");
			String[] vacio = new String[100];
			return vacio;
		}
	}	
}
