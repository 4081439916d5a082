/*
 * Starts the program: main checks the disclaimer with aceptado and, only if that returns true,
 * titles the Pantalla with vertxt and makes it visible. Public static fields hold state shared
 * with other classes: the last directories used in off-line and real-time modes, three process
 * flags that start true, and program_status.
 */
package rmap.pkg0;

import ficheros.FicheroTexto;

import report.Disclaimer;

/* RaMAP es un programa de procesamiento, presentación y análisis de 
 * mapas de radiantes y actividad de meteoros.
 */

public class RaMAP
{
  /**
   * Built during class initialization, before main runs, so it exists even when the disclaimer is
   * not accepted.
   */
  public static Pantalla pantalla = new Pantalla();
  
  public static final long version = 100001;
  public static final int number_max_of_records = 120;

  public static Disclaimer dis = new Disclaimer();

  static FicheroTexto f = new FicheroTexto();
  public final static String vertxt = "RaMAP 1.7";
  
  // Inicialización de las variables de last_directory_rmob

  public static String last_directory_rmob    = "";
  public static String last_directory_db      = "";
  public static String last_directory_skm     = "";

  public static String last_realtime_directory_rmob        = "";
  public static String last_realtime_directory_db          = "";
  public static String last_realtime_directory_skm        = "";
  
  public static boolean MAP_File_Process_End        = true;  
  public static boolean Descarga_Archivos_RMOB_Process_End = true;
  public static boolean DB_Files_Process_End        = true;

  static final int OFF_LINE                   = 0;
  static final int REAL_TIME                 = 1;

  /**
   * Starts as OFF_LINE; REAL_TIME is the only other mode defined here.
   */
  public static int program_status  = OFF_LINE;

 // ----------------------------------------------------------------------------------------------------------
 //Programa principal 
 
  public static void main(String[] args) 
  {
    if(dis.aceptado())
    {
      pantalla.setTitle(vertxt);
      pantalla.setVisible(true);
    }
  }// main
  
} // Clase
