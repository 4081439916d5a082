/*
 * Reads an RMOB text file and summarizes its hourly counts. Each line starting with a space is
 * split on '|', its first field (the day) is skipped, and up to 24 following fields are parsed as
 * integers. Valid counts feed a running sum, a sum of squares, a minimum and a maximum, and
 * unparsable fields are only counted. The statistics in the returned Medidas_de_Dispersion are
 * filled only when at least one count was read.
 */
package rmap.pkg0;

import ficheros.FicheroTexto;

import java.util.StringTokenizer;

public class FicheroRMOB
{

  private FicheroTexto ft = new FicheroTexto();

  //--------------------------------------------------------------------------------------------------------
  // Media, desviación estándar, mínimo y máximo de las cuentas horarias de los días de un fichero RMOB,
  // y número de entradas sin cuenta ("???", "--").
  //--------------------------------------------------------------------------------------------------------
  public Medidas_de_Dispersion get_medidas_de_dispersion(String rutaynombre) throws Exception
  {
    Medidas_de_Dispersion medidas = new Medidas_de_Dispersion();
    int n = 0;
    double suma = 0.0, suma_cuadrados = 0.0;

    // A file that cannot be opened returns the measures exactly as constructed, with no exception.
    if (ft.asigna_nombre_lectura(rutaynombre) != 0)
    {
      return medidas;
    }
    while (!ft.fin)
    {
      String linea = ft.leer_linea();
      if ((linea.length() > 0) && (linea.charAt(0) == ' '))
      {
        StringTokenizer s = new StringTokenizer(linea, "|");
        s.nextToken(); // día
        for (int h = 0; (h < 24) && s.hasMoreTokens(); h++)
        {
          try
          {
            int cifra = Integer.parseInt(s.nextToken().trim());
            // n == 0 seeds minimum and maximum with the first valid count, so the field defaults
            // never take part in the comparison.
            if ((n == 0) || (cifra < medidas.minimo))
            {
              medidas.minimo = cifra;
            }
            if ((n == 0) || (cifra > medidas.maximo))
            {
              medidas.maximo = cifra;
            }
            suma = suma + cifra;
            suma_cuadrados = suma_cuadrados + (double) cifra * cifra;
            n++;
          }
          catch (NumberFormatException e)
          {
            medidas.numero_de_entradas_invalidas++;
          }
        }
      }
    }
    ft.cerrar_fichero_entrada();

    if (n > 0)
    {
      medidas.media = (float) (suma / n);
      // Population standard deviation, sqrt(mean of squares − mean²): for the counts 10 and 20
      // this is sqrt(250 − 225) = 5.
      medidas.desviacion_estandard = (float) Math.sqrt((suma_cuadrados / n) - (suma / n) * (suma / n));
      medidas.datos_validos = true;
    }
    return medidas;
  }
}
