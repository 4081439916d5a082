/*
 * Tests get_medidas_de_dispersion on a generated two-day RMOB file and on a missing file.
 */
package rmap.pkg0;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FicheroRMOBTest
{
  @Test
  void measures_of_the_hourly_counts(@TempDir Path tmp) throws Exception
  {
    // día 1: 10..33; día 2: 20..43 con "???" en la 05h
    Path f = Procesa_Ficheros_RMOBTest.rmob(tmp, "X_082024rmob.TXT", "[Latitude GMAP]28.1");
    double suma = 0, cuadrados = 0;
    for (int h = 0; h < 24; h++)
    {
      suma += (10 + h) + (h == 5 ? 0 : 20 + h);
      cuadrados += (10 + h) * (10 + h) + (h == 5 ? 0 : (20 + h) * (20 + h));
    }
    // 47 valid counts: 24 on day 1 plus 23 on day 2, because its 05h field is ???; the sums above
    // skip that hour the same way.
    double media = suma / 47;

    Medidas_de_Dispersion m = new FicheroRMOB().get_medidas_de_dispersion(f.toString());

    assertEquals(media, m.media, 1e-4);
    // The expected value uses the same population formula as the code, sqrt(mean of squares −
    // mean²).
    assertEquals(Math.sqrt(cuadrados / 47 - media * media), m.desviacion_estandard, 1e-4);
    assertEquals(10, m.minimo);
    assertEquals(43, m.maximo);
    assertEquals(1, m.numero_de_entradas_invalidas);
    assertTrue(m.datos_validos);
  }

  @Test
  void a_missing_file_gives_empty_measures(@TempDir Path tmp) throws Exception
  {
    Medidas_de_Dispersion m = new FicheroRMOB().get_medidas_de_dispersion(tmp.resolve("none.TXT").toString());

    // An unopenable file yields default measures rather than an exception.
    assertFalse(m.datos_validos);
    assertEquals(0, m.media);
    assertEquals(0, m.maximo);
  }
}
