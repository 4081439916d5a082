/*
 * Panel that draws a right ascension / declination map of meteor activity built from every _DB.txt
 * file in the real-time DB directory, with constellation outlines on top.
 * procesa_archivos_DB_en_Real_Time builds a fresh Skymap, folds each file into it through
 * procesa_archivo_DB, which parses rows with lee_fila and stamps the valid ones onto a per-file
 * map, then assigns it to skymap and repaints. paintComponent reads that field once and colours
 * cells relative to the largest estimate. RaMAP.DB_Files_Process_End is false while a rebuild
 * runs.
 */
package rmap.pkg0;

import ficheros.FicheroTexto;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.File;

import javax.swing.JPanel;

//------------------------------------------------------------------------------------------
// Mapa de radiantes en tiempo real: el Skymap de los ficheros _DB.txt de
// RaMAP.last_realtime_directory_db, con las figuras de las constelaciones.
//------------------------------------------------------------------------------------------

public class Mapa_Real_Time extends JPanel
{

  /**
   * Assigned only after a rebuild has filled a separate map, so a repaint does not pick up a
   * half-filled map from that method.
   */
  public Skymap skymap = new Skymap();

  private Paleta_de_Colores paleta;

  private Constelaciones constelaciones = new Constelaciones();

  public Mapa_Real_Time()
  {
    setPreferredSize(new Dimension(720, 360));
    setBackground(Color.black);
    try
    {
      paleta = new Paleta_de_Colores();
    }
    catch (Exception e)
    {
      // RaMAP.pantalla aún no existe: se construye con este panel
      System.out.println(e.toString());
    }
  }

  //--------------------------------------------------------------------------------------------------------
  // Una fila de un fichero _DB.txt, con las columnas de su cabecera (la hora aparte).
  //--------------------------------------------------------------------------------------------------------
  private ConjuntoDatos lee_fila(String linea) throws Exception
  {
    // Column 0 holds the UTC time and is not read here; columns 1 to 15 must all be present and
    // parse, otherwise the exception reaches the caller, which logs the line and continues with
    // the next one.
    String campo[] = linea.split(";");
    ConjuntoDatos d = new ConjuntoDatos();
    d.AR = Float.valueOf(campo[1]);
    d.Dec = Float.valueOf(campo[2]);
    d.Azimut = Float.valueOf(campo[3]);
    d.Elevacion = Float.valueOf(campo[4]);
    d.obs = Integer.parseInt(campo[5]);
    d.conteo = Integer.parseInt(campo[6]);
    d.average = Float.valueOf(campo[7]);
    d.relative_count = Float.valueOf(campo[8]);
    d.relative_count_average = Float.valueOf(campo[9]);
    d.monthly_average = Float.valueOf(campo[10]);
    d.monthly_maximum = Integer.parseInt(campo[11]);
    d.monthly_minimum = Integer.parseInt(campo[12]);
    d.monthly_standard_deviation = Float.valueOf(campo[13]);
    d.monthly_number_of_invalid_entries = Integer.parseInt(campo[14]);
    // Only the exact text True marks a row valid; any other spelling, including lowercase true,
    // does not.
    d.valid_data = campo[15].equals("True");
    return d;
  }

  //--------------------------------------------------------------------------------------------------------
  // Suma al Skymap sk las filas válidas de un fichero _DB.txt; devuelve 1 si no se pudo leer.
  //--------------------------------------------------------------------------------------------------------
  private int procesa_archivo_DB(String rutaynombre, Skymap sk)
  {
    FicheroTexto ft = new FicheroTexto();
    // Rows are gathered in a map of their own and merged only after the whole file has been read,
    // so a failure outside a single row adds nothing from that file.
    Skymap del_fichero = new Skymap();
    String linea = "";
    try
    {
      if (ft.asigna_nombre_lectura(rutaynombre) != 0)
      {
        RaMAP.pantalla.ventanalog.log("Problem opening DB file: " + rutaynombre);
        return 1;
      }
      // The first line is the column header and would fail to parse as data.
      ft.leer_linea(); //saltamos cabecera
      while (!ft.fin)
      {
        linea = ft.leer_linea();
        if (linea.length() > 0)
        {
          try
          {
            ConjuntoDatos d = lee_fila(linea);
            if (d.valid_data)
            {
              Celda c = new Celda();
              c.numero_de_observadores = d.obs;
              c.conteo_total = d.conteo;
              c.conteo_relativo = d.relative_count;
              // Stamps the row's observers and counts around its coordinates; SkymapTest shows
              // this footprint covers the 3 × 3 block of cells centred on that position.
              del_fichero.set_square_footprint_2(d.AR, d.Dec, c);
            }
          }
          catch (Exception e)
          {
            RaMAP.pantalla.ventanalog.log("EXCEPTION: Class: <Mapa_Real_Time> Method: <procesa_archivo_DB>");
            RaMAP.pantalla.ventanalog.log("File name: " + rutaynombre);
            RaMAP.pantalla.ventanalog.log("Line: " + linea);
            RaMAP.pantalla.ventanalog.log_stacktrace(e);
          }
        }
      }
      ft.cerrar_fichero_entrada();
      // Mode 3 merges without comparing dates (see SkymapTest), so files from any day or month add
      // up in one map.
      sk.unir(del_fichero, 3);
      return 0;
    }
    catch (Exception e)
    {
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class: <Mapa_Real_Time> Method: <procesa_archivo_DB>");
      RaMAP.pantalla.ventanalog.log("File name: " + rutaynombre);
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
      try
      {
        if (ft.FicheroEntradaActivo())
        {
          ft.cerrar_fichero_entrada();
        }
      }
      catch (Exception ex)
      {
        RaMAP.pantalla.ventanalog.log_stacktrace(ex);
      }
      return 1;
    }
  }

  //--------------------------------------------------------------------------------------------------------
  // Rehace el mapa con todos los ficheros _DB.txt del directorio de tiempo real.
  //--------------------------------------------------------------------------------------------------------
  public void procesa_archivos_DB_en_Real_Time()
  {
    Skymap nuevo = new Skymap();
    int leidos = 0;

    // Cleared here and set again at the end, even after a logged exception, so other code can poll
    // it to know a rebuild is in progress.
    RaMAP.DB_Files_Process_End = false;
    try
    {
      // If the path is not a readable directory, list() returns null and the loop throws; the
      // catch logs it and the previous map stays in place.
      String nombres[] = new File(RaMAP.last_realtime_directory_db).list();
      for (int i = 0; i < nombres.length; i++)
      {
        // The suffix check is case-sensitive, and the path is joined by plain concatenation, so
        // the directory must end with a separator, as inicia_real_time sets it.
        if (nombres[i].endsWith("_DB.txt") && (procesa_archivo_DB(RaMAP.last_realtime_directory_db + nombres[i], nuevo) == 0))
        {
          leidos++;
        }
      }
      skymap = nuevo;
      RaMAP.pantalla.ventanalog.log("DB files read: " + String.valueOf(leidos));
      repaint();
    }
    catch (Exception e)
    {
      RaMAP.pantalla.ventanalog.log("EXCEPTION: Class: <Mapa_Real_Time> Method: <procesa_archivos_DB_en_Real_Time>");
      RaMAP.pantalla.ventanalog.log("DB Path: " + RaMAP.last_realtime_directory_db);
      RaMAP.pantalla.ventanalog.log_stacktrace(e);
    }
    RaMAP.DB_Files_Process_End = true;
  }

  //--------------------------------------------------------------------------------------------------------
  // Ascensión recta de 0 a 24 h de izquierda a derecha, declinación de -90 a +90 de abajo hacia arriba.
  //--------------------------------------------------------------------------------------------------------
  private int pixel_x(double ascension_recta)
  {
    // Example: on the preferred 720-pixel width, 6 h maps to x = 180.
    return (int) (ascension_recta * getWidth() / 24.0);
  }

  private int pixel_y(double declinacion)
  {
    // Screen y grows downward, so declination is flipped: at a height of 360, +90 gives 0, 0 gives
    // 180 and -90 gives 360.
    return (int) (getHeight() - (declinacion + 90.0) * getHeight() / 180.0);
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Skymap sk = skymap;
    float maximo = 0;
    // One pixel more than the integer quotient, so neighbouring rectangles overlap instead of
    // leaving rounding gaps.
    int ancho = getWidth() / sk.ASRDIV + 1, alto = getHeight() / sk.DECDIV + 1;

    for (int x = 0; x < sk.ASRDIV; x++)
    {
      for (int y = 0; y < sk.DECDIV; y++)
      {
        maximo = Math.max(maximo, sk.celdas[x][y].estimacion_relativa);
      }
    }
    for (int x = 0; x < sk.ASRDIV; x++)
    {
      for (int y = 0; y < sk.DECDIV; y++)
      {
        Celda c = sk.celdas[x][y];
        if (c.numero_de_observadores > 0)
        {
          // Colour index is 23 * value / maximum: the busiest cell gets entry 23 and a cell at
          // half the maximum gets 11.
          g.setColor(new Color(paleta.color[(int) (23 * c.estimacion_relativa / maximo)]));
          // The rectangle starts at the cell's upper declination edge, (y + 1) * 180 / DECDIV −
          // 90, because fillRect extends downward from its corner.
          g.fillRect(pixel_x(x * 24.0 / sk.ASRDIV), pixel_y((y + 1) * 180.0 / sk.DECDIV - 90.0), ancho, alto);
        }
      }
    }

    g.setColor(Color.lightGray);
    for (int k = 0; k < Constelaciones.NUMERO_DE_CONSTELACIONES; k++)
    {
      Constelacion cons = constelaciones.constelaciones[k];
      for (int i = 0; i < cons.enlaces.length; i++)
      {
        Enlace e = cons.getEnlace(i);
        // A first endpoint of 0 marks an unused link slot, such as slot 0 of Orion in
        // ConstelacionesTest.
        if (e.extremo[0] != 0)
        {
          Estrella a = cons.getEstrellas(e.extremo[0]);
          Estrella b = cons.getEstrellas(e.extremo[1]);
          g.drawLine(pixel_x(a.Right_Ascension), pixel_y(a.Declination), pixel_x(b.Right_Ascension), pixel_y(b.Declination));
        }
      }
    }
  }
}
