/*
 * Converts monthly hourly-count text files into semicolon-separated _DB.txt tables, one row per
 * hour that holds a count. The input names end in a month-year stamp followed by rmob.txt. run
 * picks the mode: with form_visible it scans a directory chosen by the user, otherwise it scans
 * the real-time directory and then hands over to the real-time DB processing. For each file,
 * pasa_mes_de_datos_de_fichero_txt_a_DB first fetches monthly statistics, then get_datos reads the
 * location and antenna header, then the day rows are collected and procesa_dia turns each hourly
 * count into an output row with local sidereal time. The readers ft and ftgd and the writer fs are
 * instance fields reused for every file, so each pass must close them before the next file starts.
 */
package rmap.pkg0;

import tordevo.Reloj_Sideral;

import cadenas.FechaHora;

import ficheros.FicheroTexto;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import report.MessageBox;

/**
 * Runnable so that main can run a whole directory pass on its own thread.
 */
public class Procesa_Ficheros_RMOB implements Runnable
{

  /**
   * Gates calcula_offsets; it starts false and nothing in this class sets it, so every offset pair
   * is (0, 0).
   */
  private boolean apply_antenna_settings = false;

  /**
   * Output paths derived from the current input; as fields they keep their values from one file to
   * the next, and the .skm path is only logged.
   */
  private String rutaynombre_skm = "", rutaynombre_txt = "";

  /**
   * Shows a dialog only when get_datos fails outside its per-key handlers.
   */
  private MessageBox mb = new MessageBox();

  public String month_box = "";

  public String year_box = "";

  /**
   * Percentage of the directory listing handled so far, computed as (i+1)*100/n and rounded; it
   * counts every listed file, matching or not, and is copied to the progress bar.
   */
  public int progreso = 0;

  /**
   * True selects the user-driven directory pass in run, false the real-time pass; it is also
   * handed to the FicheroTexto used for the real-time selection.
   */
  private boolean form_visible = true;

  public boolean end_process = false;

  /**
   * ft reads the day rows of the current input and fs writes its _DB.txt output; both are shared
   * by every file of a run, so each must be closed before the next file reuses it.
   */
  private FicheroTexto ft = new FicheroTexto(), fs = new FicheroTexto();

  /**
   * Supplies the monthly statistics copied into every output row.
   */
  private FicheroRMOB frmob = new FicheroRMOB();

  /**
   * Separate reader for the header pass in get_datos, so that pass never moves ft's position in
   * the same file.
   */
  private FicheroTexto ftgd = new FicheroTexto();

  /**
   * Computes the sidereal time written for each hour.
   */
  private Reloj_Sideral rj = new Reloj_Sideral();

  private FechaHora fh = new FechaHora();

  /**
   * Set to the date of the day row being processed in procesa_dia.
   */
  private GregorianCalendar gcdia = new GregorianCalendar();

  public Procesa_Ficheros_RMOB(boolean form_visible)
  {
    this.form_visible = form_visible;
  }

  /**
   * Parses a fixed-column field: characters 0-2 are degrees, 4-5 minutes, 6-7 seconds, and the
   * text from 9 on is the hemisphere letter. Example: "003 4512 W" gives -(3 + 45/60 + 12/3600) =
   * -3.7533. Only an exact "W" or "S" makes the result negative, so any trailing text after the
   * letter keeps it positive. A short or non-numeric field throws to the caller.
   */
  private double convierte_coordenada(String s) throws Exception
  {
    double dato = 0.0;
    int grados = Integer.parseInt(s.substring(0, 3));
    int minutos = Integer.parseInt(s.substring(4, 6));
    int segundos = Integer.parseInt(s.substring(6, 8));
    String direccion = s.substring(9);
    double signo = 1.0;
    if (direccion.equals("W") || direccion.equals("S"))
    {
      signo = -1.0;
    }
    dato = signo * (grados + (minutos / 60.0) + (segundos / 3600.0));
    return dato;
  }

  /**
   * True when any decimal digit appears anywhere in s; this tells a blank antenna value from one
   * worth parsing, though text such as "n/a 2" still passes and then fails in parseDouble.
   */
  private boolean contiene_un_numero(String s) throws Exception
  {
    boolean aux = false;
    for (int i = 0; i < 10; i++)
    {
      aux = aux || s.contains(String.valueOf(i));
    }

    return aux;

  }

  /**
   * Scans the whole file nombre for bracketed header keys and fills dato as longitude, latitude,
   * antenna azimuth, antenna elevation. Returns 0 only when both a longitude and a latitude were
   * found, otherwise 1. Azimuth and elevation are written only when their line holds a digit, so
   * the caller's initial values (zeros in pasa_mes_de_datos_de_fichero_txt_a_DB) stay otherwise.
   * If a key appears several times, the last occurrence wins.
   */
  private int get_datos(String nombre, double dato[])
  {
    int resultado = 0;
    try
    {
      String linea = "";
      double long_gms = 0.0, long_gmap = 0.0, lat_gms = 0.0, lat_gmap = 0.0;
      ftgd.asigna_nombre_lectura(nombre);
      resultado = 0;
      boolean latgmsdata = false, longgmsdata = false, latgmapdata = false, longgmapdata = false, latdata = false, londata = false;

      if (nombre != null)
      {
        try
        {
          int c = 0;
          while (!ftgd.fin)
          {
            linea = ftgd.leer_linea();
            // Each length check is strictly greater than the key length, so a key with nothing
            // after it is ignored; each key has its own try, so one malformed line is logged and
            // the scan continues.
            if (linea.length() > 11)
            {
              try
              {
                if (linea.substring(0, 11).equals("[Longitude]"))
                {
                  long_gms = convierte_coordenada(linea.substring(11));
                  longgmsdata = true;
                  RaMAP.pantalla.ventanalog.log_depuracion("Longitude GMS found.");
                }
              }
              catch (Exception ex)
              {
                RaMAP.pantalla.ventanalog.log("File name: " + nombre);
                RaMAP.pantalla.ventanalog.log("Error getting [Longitude]");
                RaMAP.pantalla.ventanalog.log("Exception: " + ex.toString());
              }
              try
              {
                // The key has a space before the bracket so it is 11 characters wide like
                // "[Longitude]"; neither prefix matches the GMAP lines, whose first 11 characters
                // end in a space or "G" instead of "]".
                if (linea.substring(0, 11).equals("[Latitude ]"))
                {
                  lat_gms = convierte_coordenada(linea.substring(11));
                  RaMAP.pantalla.ventanalog.log_depuracion("Latitude GMS found.");
                  latgmsdata = true;
                }
              }
              catch (Exception ex)
              {
                RaMAP.pantalla.ventanalog.log("File name: " + nombre);
                RaMAP.pantalla.ventanalog.log("Error getting [Latitude]");
                RaMAP.pantalla.ventanalog.log("Exception: " + ex.toString());
              }
            }
            if (linea.length() > 16)
            {
              try
              {
                if (linea.substring(0, 16).equals("[Longitude GMAP]"))
                {
                  // GMAP values are plain decimal degrees and are parsed directly, unlike the
                  // degrees-minutes-seconds fields.
                  long_gmap = Double.parseDouble(linea.substring(16));
                  RaMAP.pantalla.ventanalog.log_depuracion("Longitude GMAP found.");
                  longgmapdata = true;
                }
              }
              catch (Exception ex)
              {
                RaMAP.pantalla.ventanalog.log("File name: " + nombre);
                RaMAP.pantalla.ventanalog.log("Error getting [Longitude GMAP]");
                RaMAP.pantalla.ventanalog.log("Exception: " + ex.toString());
              }
            }
            if (linea.length() > 15)
            {
              try
              {
                if (linea.substring(0, 15).equals("[Latitude GMAP]"))
                {
                  lat_gmap = Double.parseDouble(linea.substring(15));
                  RaMAP.pantalla.ventanalog.log_depuracion("Latitude GMAP found.");
                  latgmapdata = true;
                }
              }
              catch (Exception ex)
              {
                RaMAP.pantalla.ventanalog.log("File name: " + nombre);
                RaMAP.pantalla.ventanalog.log("Error getting [Latitude GMAP]");
                RaMAP.pantalla.ventanalog.log("Exception: " + ex.toString());
              }
            }
            if (linea.length() > 16)
            {
              try
              {
                if (linea.substring(0, 16).equals("[Azimut Antenna]"))
                {
                  if (contiene_un_numero(linea.substring(16)))
                  {
                    dato[2] = Double.parseDouble(linea.substring(16));
                  }
                  RaMAP.pantalla.ventanalog.log_depuracion("Azimut Antenna found.");
                }
              }
              catch (Exception ex)
              {
                RaMAP.pantalla.ventanalog.log("File name: " + nombre);
                RaMAP.pantalla.ventanalog.log("Error getting [Azimut Antenna]");
                RaMAP.pantalla.ventanalog.log("Exception: " + ex.toString());
              }
            }
            if (linea.length() > 19)
            {
              try
              {
                if (linea.substring(0, 19).equals("[Elevation Antenna]"))
                {
                  if (contiene_un_numero(linea.substring(19)))
                  {
                    dato[3] = Double.parseDouble(linea.substring(19));
                  }
                  RaMAP.pantalla.ventanalog.log_depuracion("Elevation Antenna found.");
                }
              }
              catch (Exception ex)
              {
                RaMAP.pantalla.ventanalog.log("File name: " + nombre);
                RaMAP.pantalla.ventanalog.log("Error getting [Elevation Antenna]");
                RaMAP.pantalla.ventanalog.log("Exception: " + ex.toString());
              }
            }
          }
          //retornamos el primero que encuentre de los gmap si los hay y si no los gms           
          if (longgmapdata)
          {
            dato[0] = long_gmap;
            londata = true;
          }
          else
              if (longgmsdata)
              {
                dato[0] = long_gms;
                londata = true;
              }
          if (latgmapdata)
          {
            dato[1] = lat_gmap;
            latdata = true;
          }
          else
              if (latgmsdata)
              {
                dato[1] = lat_gms;
                latdata = true;
              }

          ftgd.cerrar_fichero_entrada();
        }
        catch (Exception e)
        {
          RaMAP.pantalla.ventanalog.log("EXCEPTION: Method: <get_datos>:" + e.toString());
          RaMAP.pantalla.ventanalog.log("File name: " + nombre);
          RaMAP.pantalla.ventanalog.log("Longitude GMS: " + String.valueOf(long_gms));
          RaMAP.pantalla.ventanalog.log("Latitude GMS: " + String.valueOf(lat_gms));
          RaMAP.pantalla.ventanalog.log("Longitude GMAP: " + String.valueOf(long_gmap));
          RaMAP.pantalla.ventanalog.log("Latitude GMAP: " + String.valueOf(lat_gmap));
          RaMAP.pantalla.ventanalog.log("Azimut Antenna: " + String.valueOf(dato[2]));
          RaMAP.pantalla.ventanalog.log("Elevation Antenna: " + String.valueOf(dato[3]));
          RaMAP.pantalla.ventanalog.log_stacktrace(e);
          if (!ftgd.eof())
          {
            ftgd.cerrar_fichero_entrada();
          }
        }
      }

      // Both coordinates are required for success; azimuth and elevation are optional.
      if (latdata & londata)
      {
        resultado = 0;
      }
      else
      {
        resultado = 1;
      }
      return resultado;
    }
    catch (Exception e)
    {
      // Returning 1 here makes the caller treat the file as lacking location data.
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class: <MAPFileProcess> Method: <get_datos>");
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
      mb.SetMessage("***************\n" + "** EXCEPTION **\n" + "***************\n\n" + "CLASS: <MAPView>\n\n" + "METHOD: <pantalla_skm>\n\n" + "MESSAGE: " + e.toString());
      return 1;
    }
  }

  /**
   * Maps the antenna pointing to a unit step over eight 45-degree sectors: x is +1 for azimuths in
   * (22.5, 157.5] and -1 in (202.5, 337.5], y is +1 near 0 and -1 near 180. Example: azimuth 100
   * falls in (67.5, 112.5] and gives (1, 0); 0 or 350 give (0, 1). Elevation above 45 gives (0,
   * 0). Since x and y start at 0, ++ and -- yield exactly ±1. A negative azimuth matches no sector
   * and gives (0, 0).
   */
  private int[] calcula_offsets(double azimut, double elevacion) throws Exception
  {
    int off[] = new int[2];
    int x = 0;
    int y = 0;

    if (apply_antenna_settings)
    {
      if (elevacion > 45.0)
      {
        x = 0;
        y = 0;
      }
      else
      {
        if (azimut > 337.5 || azimut <= 22.5)
        {
          x = 0;
          y++;
        }
        if ((azimut > 22.5) & (azimut <= 67.5))
        {
          x++;
          y++;
        }
        if ((azimut > 67.5) & (azimut <= 112.5))
        {
          x++;
          y = 0;
        }
        if ((azimut > 112.5) & (azimut <= 157.5))
        {
          x++;
          y--;
        }
        if ((azimut > 157.5) & (azimut <= 202.5))
        {
          x = 0;
          y--;
        }
        if ((azimut > 202.5) & (azimut <= 247.5))
        {
          x--;
          y--;
        }
        if ((azimut > 247.5) & (azimut <= 292.5))
        {
          x--;
          y = 0;
        }
        if ((azimut > 292.5) & (azimut <= 337.5))
        {
          x--;
          y++;
        }
      }
    }
    off[0] = x;
    off[1] = y;
    return off;
  }

  /**
   * Reads one day row: the first |-separated token is the day of month, followed by exactly 24
   * tokens for hours 0 to 23. Hours marked ??? or -- reset the cell with a zero count and write
   * nothing; every other hour writes one row to fs. Any parse error, or a row with fewer than 24
   * hours, stops the rest of that day and is logged with the hour reached.
   */
  private void procesa_dia(StringTokenizer linea, int year, int mes, double longitud, double latitud, double azimut, double elevacion, Medidas_de_Dispersion medidas, FicheroTexto fs)
  {
    int cifra = 0;
    int offsets[] = new int[2];
    int diax = 1, h = 0;
    double lst = 0.0;
    try
    {
      Celda c = new Celda();
      // nextToken("|") switches the tokenizer's delimiter to | for this and all later calls, so
      // the spaces inside a field stay in the token and are removed by trim.
      String aux = linea.nextToken("|").trim();
      diax = Integer.parseInt(aux);
      gcdia.set(year, mes - 1, diax, 0, 0, 0);

      for (h = 0; h < 24; h++)
      {
        aux = linea.nextToken("|").trim();
        if (!aux.equals("???") && !aux.equals("--"))
        {
          cifra = Integer.parseInt(aux.trim());
          c.set_datos(1, cifra, medidas);
          // Sidereal time is taken at minute 30, the middle of the hour the count covers; hour 4,
          // for example, uses 04:30.
          lst = rj.calcula_hora_sideral(longitud, year, mes, diax, h, 30, 0.0);
          // Wraps an overflow past one sidereal day back into range, e.g. 25.3 becomes 1.3.
          if (lst > 24.0)
          {
            lst = lst - 24.0;
          }
          // These offsets appear only in the error log below.
          offsets = calcula_offsets(azimut, elevacion);
          String linea_salida = "";
          GregorianCalendar gcf = new GregorianCalendar(year, mes - 1, diax, h, 30, 0);
          // The column order must match the header written in
          // pasa_mes_de_datos_de_fichero_txt_a_DB: sidereal time fills Right_Ascension and the
          // station latitude fills Declination.
          linea_salida = fh.presenta_junto_AMDHMS(gcf) + ";" + String.valueOf(lst) + ";" + String.valueOf(latitud) + ";" + String.valueOf(azimut) + ";" + String.valueOf(elevacion) + ";" + String.valueOf(c.numero_de_observadores) + ";" + String.valueOf(c.conteo_total) + ";" + String.valueOf(c.estimacion) + ";" + String.valueOf(c.conteo_relativo) + ";" + String.valueOf(c.estimacion_relativa) + ";" + String.valueOf(medidas.media) + ";" + String.valueOf(medidas.maximo) + ";" + String.valueOf(medidas.minimo) + ";" + String.valueOf(medidas.desviacion_estandard) + ";" + String.valueOf(medidas.numero_de_entradas_invalidas) + ";" + (medidas.datos_validos ? "True" : "False");
          fs.escribir_linea(linea_salida);
        }//  fin if (!aux.equals("???") && !aux.equals("--"))
        else
        {
          c.set_datos(1, 0, medidas);
        }
      }// fin for (h=0;h<24;h++)

    }
    catch (Exception e)
    {
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class <MAPFileProcess> : Method <procesa_dia> :");
      RaMAP.pantalla.ventanalog.log("Year: " + String.valueOf(year) + "  Month: " + String.valueOf(mes) + "  Day: " + String.valueOf(diax) + "  Hour: " + String.valueOf(h) + "  LST: " + String.valueOf(lst)
                  + "  latitud: " + String.valueOf(latitud) + "  offsets[0]: " + String.valueOf(offsets[0])
                  + "  offsets[1]: " + String.valueOf(offsets[1]));
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
    }
  }//Endof: private void procesa_dia

  /**
   * Splits a six-character "MMYYYY" string into month then year; fewer than six characters or
   * non-digits throw.
   */
  public int[] cadena_mes_year_a_enteros(String mmyyyy) throws Exception
  {
    int[] my = new int[2];
    String mm = mmyyyy.substring(0, 2);
    String yy = mmyyyy.substring(2, 6);

    my[0] = Integer.parseInt(mm);
    my[1] = Integer.parseInt(yy);

    return my; 	   
  }

  /**
   * Takes the last 14 characters of the path, which for a name ending in the stamp plus the
   * 8-character "rmob.txt" are "MMYYYYrmob.txt", and returns their first six; the two substrings
   * just rebuild characters 0-5. A path shorter than 14 characters throws.
   */
  private String cadena_mes_year(String name) throws Exception
  {
    String mmyyyy = "", aux = "";
    aux = name.substring(name.length() - 14);
    mmyyyy = aux.substring(0, 2) + aux.substring(2, 6);
    return mmyyyy;
  }

  /**
   * Converts one input file to its _DB.txt, in this order: monthly statistics, then name and
   * month-year from the path, then the header pass via get_datos, and only with a location are the
   * day rows read through ft. Output is written only when the name ends in .txt or .TXT, the input
   * opened and a location was found; otherwise the reasons are logged. Failures are caught here,
   * so one bad file does not stop the directory loop.
   */
  private void pasa_mes_de_datos_de_fichero_txt_a_DB(String rutaynombre)
  {
    //Se genera un fichero de texto _DB.txt con fecha, hora y cuentas por hora
    Medidas_de_Dispersion medidas = new Medidas_de_Dispersion();
    double longitud = 0, latitud = 0, azimut = 0, elevacion = 0;
    int indice = 0, ultima_barra = 0, c = 0, res_ft = 0, res_fsk = 0, res_fs = 0;
    int my[] = new int[2];
    int result_location = 0;

    String dias[] = new String[32];
    String linea = "", nombre = "";

    try
    {
      RaMAP.pantalla.ventanalog.log_depuracion("File input: " + rutaynombre);

      medidas = frmob.get_medidas_de_dispersion(rutaynombre);

      RaMAP.pantalla.ventanalog.log_depuracion("Sample average: " + String.valueOf(medidas.media));

      res_ft = ft.asigna_nombre_lectura(rutaynombre);

      // Searching from length-5 finds the extension only at the very end of the path; with neither
      // spelling present indice is -1 and the substring below throws into the catch block.
      indice = rutaynombre.indexOf(".txt", rutaynombre.length() - 5);
      if (indice <= 0)
      {
        indice = rutaynombre.indexOf(".TXT", rutaynombre.length() - 5);
      }

      ultima_barra = rutaynombre.lastIndexOf(System.getProperty("file.separator"));
      // The bare file name without extension, reused to name the output.
      nombre = rutaynombre.substring(ultima_barra + 1, indice);

      my = cadena_mes_year_a_enteros(cadena_mes_year(rutaynombre));
      final int m = my[0];
      final int y = my[1];

      double auxiliar[] = new double[4];

      result_location = get_datos(rutaynombre, auxiliar);

      longitud = auxiliar[0];
      latitud = auxiliar[1];
      azimut = auxiliar[2];
      elevacion = auxiliar[3];

      if (result_location == 0)
      {
        RaMAP.pantalla.ventanalog.log_depuracion("Longitude: " + String.valueOf(longitud) + " Latitude: " + String.valueOf(latitud) + " Azimut: " + String.valueOf(azimut) + " Elevation: " + String.valueOf(elevacion));
        RaMAP.pantalla.ventanalog.log_depuracion("Processing file...");

        if (rutaynombre != null)
        {
          c = 0;
          while (!ft.fin)
          {
            linea = ft.leer_linea();
            // Day rows are recognised by a leading space; dias holds at most 32, and later rows
            // are read but dropped.
            if ((c < 32) & (linea.length() > 0))
            {
              if (linea.charAt(0) == ' ')
              {
                dias[c] = linea;
                c = c + 1;
                RaMAP.pantalla.ventanalog.log_depuracion(linea);
              }
            }
          }
        } 
      }
      else
      {
        RaMAP.pantalla.ventanalog.log("The selected file does not have location data.");
        RaMAP.pantalla.ventanalog.log("File input: " + rutaynombre);
      }

      if ((indice > 0) & (res_ft == 0) & (result_location == 0))
      {
        rutaynombre_skm = rutaynombre.substring(0, indice) + ".skm";
        // The output directory follows the program mode.
        if (RaMAP.program_status == RaMAP.REAL_TIME)
        {
          rutaynombre_txt = RaMAP.last_realtime_directory_db + nombre + "_DB.txt";
        }
        if (RaMAP.program_status == RaMAP.OFF_LINE)
        {
          rutaynombre_txt = RaMAP.last_directory_db + nombre + "_DB.txt";
        }

        res_fs = fs.asigna_nombre_escritura(rutaynombre_txt);

        RaMAP.pantalla.ventanalog.log_depuracion("File output: " + rutaynombre_skm);
        RaMAP.pantalla.ventanalog.log_depuracion("File output: " + rutaynombre_txt);

        if (res_fsk == 0 & res_fs == 0)
        {
          String cadaux = "";
          String linea_salida = "Time_UTC;Right_Ascension;Declination;Antenna_Azimut;Antenna_Elevation;Number_of_Observers;Total_Count;Average;Relative_Count;Relative_Count_Average;Monthly_Average;Monthly_Maximum;Monthly_Minimum;Monthly_Standard_Deviation;Monthly_Number_of_Invalid_Entries;Valid_data";
          fs.escribir_linea(linea_salida);

          for (int i = 0; i < c; i++)
          {
            // The first three characters hold the day number; rows numbered 32 or more are
            // skipped, and a non-numeric one throws into the catch block.
            cadaux = dias[i].substring(0, 3).trim();
            if (Integer.parseInt(cadaux) < 32)
            {
              StringTokenizer s = new StringTokenizer(dias[i]);
              procesa_dia(s, y, m, longitud, latitud, azimut, elevacion, medidas, fs);
            }
          }

          ft.cerrar_fichero_entrada();
          fs.cerrar_fichero_salida();

          RaMAP.pantalla.ventanalog.log_depuracion("File processed.");
        }
        else
        {
          RaMAP.pantalla.ventanalog.log("Problem assigning name to output file.");
          if (res_fsk != 0)
          {
            RaMAP.pantalla.ventanalog.log("File output: " + rutaynombre_skm);
          }
          if (res_fs != 0)
          {
            RaMAP.pantalla.ventanalog.log("File output: " + rutaynombre_txt);
          }
        }
      }
      else
      {
        RaMAP.pantalla.ventanalog.log("File '" + rutaynombre.substring(0, indice) + "_DB.txt'" + "not generated,");
        RaMAP.pantalla.ventanalog.log("Due to:");
        if (indice == 0)
        {
          RaMAP.pantalla.ventanalog.log("RMOB file not ending in 'txt' or 'TXT'.");
        }
        if (res_ft != 0)
        {
          RaMAP.pantalla.ventanalog.log("Probleme opening RMOB file.");
        }
        if (result_location != 0)
        {
          RaMAP.pantalla.ventanalog.log("Problem getting parameters (eg. location...).");
        }
      }
      // This final close covers the paths where ft was opened but no output was written.
      if (ft.FicheroEntradaActivo())
      {
        ft.cerrar_fichero_entrada();
      }
    }
    catch (Exception e)
    {
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class <MAPFileProcess> : Method <pasa_mes_de_datos_de_fichero_txt_a_DB> : ");
      RaMAP.pantalla.ventanalog.log("File input: " + rutaynombre);
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
      // Closing both streams here lets the next file reuse ft and fs.
      try
      {
        if (fs.FicheroSalidaActivo())
        {
          fs.cerrar_fichero_salida();
        }
        if (ft.FicheroEntradaActivo())
        {
          ft.cerrar_fichero_entrada();
        }
      }
      catch (Exception ex)
      {
        RaMAP.pantalla.ventanalog.log_stacktrace(ex);
      }
      // The extra context is logged only when the monthly statistics were valid.
      if (medidas.datos_validos)
      {
        RaMAP.pantalla.ventanalog.log("Sample average: " + String.valueOf(medidas.media));
        RaMAP.pantalla.ventanalog.log("Longitude: " + String.valueOf(longitud) + " Latitude: " + String.valueOf(latitud) + " Azimut: " + String.valueOf(azimut) + " Elevation: " + String.valueOf(elevacion));
        RaMAP.pantalla.ventanalog.log("Line: " + linea);
        RaMAP.pantalla.ventanalog.log_stacktrace(e);
        int i = ((res_ft == 0) ? 1 : 0);
        try
        {
          if ((i == 1) & !ft.eof())
          {
            ft.cerrar_fichero_entrada();
          }
        }
        catch (Exception ex)
        {
          RaMAP.pantalla.ventanalog.log("EXCEPTION: Class <MAPView> : Method <pasa_mes_de_datos_de_fichero_txt_a_DB> : ");
          RaMAP.pantalla.ventanalog.log("Line: " + linea);
          RaMAP.pantalla.ventanalog.log_stacktrace(ex);
        }
      }


    }
  } 

  /**
   * Copies every non-empty line after the first (header) line of the file at ruta into sal,
   * appending ";" plus nombre plus a fixed quality factor of 1.0; sal stays open for the caller.
   */
  private void pasa_datos_a_DB_txt(FicheroTexto sal, String ruta, String nombre)
  {
    try
    {
      FicheroTexto ent = new FicheroTexto();
      ent.asigna_nombre_lectura(ruta);

      ent.leer_linea();//saltamos cabecera
      String quality_factor = "1.0";
      String linea = "";
      String finlinea = ";" + nombre + ";" + quality_factor;
      int c = 0;
      while (!ent.eof())
      {
        linea = ent.leer_linea();
        if (linea.length() > 0)
        {
          linea += finlinea;
          sal.escribir_linea(linea);
        }
      }

      ent.cerrar_fichero_entrada();
    }
    catch (Exception e)
    {
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class: <MAPFileProcess>");
      RaMAP.pantalla.ventanalog.log("Method: <pasa_datos_a_DB_txt>");
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
    }
  }

  /**
   * Real-time pass: selects files from the last real-time directory and stores the directory back
   * only when it holds files. It converts each name containing rmob.txt or rmob.TXT and moves the
   * progress bar once per listed file; three names give 33, 67, 100. The bar is reset to 0 only
   * after a complete loop.
   */
  public void procesa_directorio_txt_realtime()
  {
    FicheroTexto filesrmob = new FicheroTexto(form_visible);
    int i = 0;
    boolean processing_files = false;


    try
    {
      filesrmob.ruta = RaMAP.last_realtime_directory_rmob;
      filesrmob.seleccionar_fichero();

      RaMAP.pantalla.ventanalog.log("RMOB Path: " + filesrmob.ruta);

      // With an empty path or no file list, nothing is processed and only the message below is
      // logged.
      if (!filesrmob.ruta.isEmpty() & (filesrmob.ficheros != null))
      {
        if (filesrmob.ficheros.length > 0)
        {
          RaMAP.last_realtime_directory_rmob = filesrmob.ruta;
          for (i = 0; i < filesrmob.ficheros.length; i++)
          {
            processing_files = true;
            progreso = Math.round(((i + 1) * 100.0f) / (filesrmob.ficheros.length * 1.0f));
            RaMAP.pantalla.progb.setValue(progreso);
            RaMAP.pantalla.progb.repaint();
            if (filesrmob.ficheros[i].contains("rmob.TXT") || filesrmob.ficheros[i].contains("rmob.txt"))
            {
              RaMAP.pantalla.ventanalog.log_depuracion(filesrmob.ficheros[i]);
              RaMAP.pantalla.ventanalog.log_depuracion("Processing file: " + filesrmob.ruta + filesrmob.ficheros[i]);
              pasa_mes_de_datos_de_fichero_txt_a_DB(filesrmob.ruta + filesrmob.ficheros[i]);
            }
          }
          processing_files = false;
          RaMAP.pantalla.progb.setValue(0);
        }
      }
      else
      {
        RaMAP.pantalla.ventanalog.log("Process not done.\nEither path is empty, or there is not files in that path.");
      }
    }
    catch (Exception e)
    {
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class: <MAPFileProcess>.");
      RaMAP.pantalla.ventanalog.log("Method: <procesa_directorio_txt>");
      // The name of the file being handled is logged only when the failure happened inside the
      // loop.
      if (processing_files)
      {
        RaMAP.pantalla.ventanalog.log(filesrmob.ficheros[i]);
      }
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
    }
  }

  /**
   * Interactive pass: the same per-file loop as the real-time one, but over the File list from
   * seleccionar_ficheros, starting from last_directory_rmob and storing the chosen directory back
   * for the next run.
   */
  public void procesa_directorio_txt()
  {
    String rutnom = "";
    FicheroTexto filesrmob = new FicheroTexto();
    int i = 0;

    RaMAP.pantalla.ventanalog.log("------------------------------------------------------------------------------------------------");
    RaMAP.pantalla.ventanalog.log("Processing RMOB files");
    RaMAP.pantalla.ventanalog.log("---------------------");

    try
    {

      filesrmob.ruta = RaMAP.last_directory_rmob;
      RaMAP.pantalla.ventanalog.log("Last RMOB directory: " + filesrmob.ruta);
      filesrmob.seleccionar_ficheros();

      if (!filesrmob.ruta.isEmpty() & (filesrmob.lista.length > 0))
      {
        RaMAP.last_directory_rmob = filesrmob.ruta;
        for (i = 0; i < filesrmob.lista.length; i++)
        {
          progreso = Math.round(((i + 1) * 100.0f) / (filesrmob.lista.length * 1.0f));
          RaMAP.pantalla.progb.setValue(progreso);
          RaMAP.pantalla.progb.repaint();
          if (filesrmob.lista[i].getName().contains("rmob.TXT") || filesrmob.lista[i].getName().contains("rmob.txt"))
          {
            RaMAP.pantalla.ventanalog.log(filesrmob.lista[i].getName());
            RaMAP.pantalla.ventanalog.log_depuracion("Processing file: " + filesrmob.ruta + filesrmob.lista[i]);
            // The full path is built by plain concatenation, so ruta has to end with a separator.
            rutnom = filesrmob.ruta + filesrmob.lista[i].getName();
            pasa_mes_de_datos_de_fichero_txt_a_DB(rutnom);
          }
        }
        RaMAP.pantalla.ventanalog.log("------------------------------------------------------------------------------------------------");
        RaMAP.pantalla.ventanalog.log("RMOB Files process finished.");
        RaMAP.pantalla.progb.setValue(0);
      }
    }
    catch (Exception e)
    {
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class: <MAPFileProcess>.");
      RaMAP.pantalla.ventanalog.log("Method: <procesa_directorio_txt>");
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
    }

  }

  /**
   * Returns the smaller of a and b, or a on ties.
   */
  private int minimo(int a, int b) throws Exception
  {
    int c = a;
    if (b < c)
    {
      c = b;
    }
    return c;
  }//End: private int minimo(int a,int b)

  /**
   * Chooses the pass by form_visible. In the interactive branch MAP_File_Process_End is cleared
   * before the pass and set after it. In the real-time branch it is only set, once both the file
   * pass and the real-time DB processing have finished.
   */
  @Override
  public void run()
  {
    if (form_visible)
    {
      RaMAP.MAP_File_Process_End = false;
      procesa_directorio_txt();
      RaMAP.MAP_File_Process_End = true;
    }
    else
    {
      procesa_directorio_txt_realtime();
      RaMAP.pantalla.realtime.procesa_archivos_DB_en_Real_Time();
      RaMAP.MAP_File_Process_End = true;
    }

  }

  /**
   * Ignores this instance's state: it builds a new processor with explore_files as form_visible,
   * runs it on a thread named Process_Dir_TXT and returns at once.
   */
  public void main(boolean explore_files)
  {
    new Thread(new Procesa_Ficheros_RMOB(explore_files), "Process_Dir_TXT").start();
  }
}
