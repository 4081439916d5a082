/*
 * Tests Skymap's cell lookup, the 3 × 3 footprint stamping, and unir's date modes with counts
 * added together.
 */
package rmap.pkg0;

import static org.junit.jupiter.api.Assertions.*;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class SkymapTest
{
  @Test
  void cell_of_a_right_ascension_and_declination()
  {
    Skymap sk = new Skymap();
    // 24 h wraps round to column 0, and -90 is row 0.
    assertArrayEquals(new int[] { 0, 0 }, sk.get_posicion_celda(24.0, -90.0));
    // Cells are 1/3 hour by 5 degrees: 12.1 * 3 = 36.3 gives column 36, and (28.1 + 90) / 5 =
    // 23.62 gives row 23.
    assertArrayEquals(new int[] { 36, 23 }, sk.get_posicion_celda(12.1, 28.1));
    assertArrayEquals(new int[] { 71, 18 }, sk.get_posicion_celda(23.9, 0.0));
  }

  @Test
  void square_footprint_touches_the_3_x_3_block() throws Exception
  {
    Skymap sk = new Skymap();
    Celda c = new Celda();
    c.numero_de_observadores = 1;
    c.conteo_total = 10;
    c.conteo_relativo = 20.0f;

    sk.set_square_footprint_2(12.1, 28.1, c);

    int tocadas = 0;
    for (int x = 0; x < sk.ASRDIV; x++)
    {
      for (int y = 0; y < sk.DECDIV; y++)
      {
        if (sk.celdas[x][y].numero_de_observadores > 0)
        {
          assertTrue(Math.abs(x - 36) <= 1 && Math.abs(y - 23) <= 1);
          assertEquals(20.0f, sk.celdas[x][y].estimacion_relativa);
          tocadas++;
        }
      }
    }
    assertEquals(9, tocadas);
  }

  private static Skymap mapa(int mes, int dia) throws Exception
  {
    Skymap sk = new Skymap();
    sk.hora = new GregorianCalendar(2024, mes, dia, 12, 0, 0);
    Celda c = new Celda();
    c.numero_de_observadores = 1;
    c.conteo_total = 4;
    sk.sumar_celda_xy(5, 5, c);
    return sk;
  }

  @Test
  void unir_by_date_month_or_always() throws Exception
  {
    Skymap sk = mapa(7, 2);
    // Mode 1 merges only on the same day and mode 2 only in the same month; a return of 1 means
    // the merge was refused and 0 that it was done.
    assertEquals(0, sk.unir(mapa(7, 2), 1));
    assertEquals(1, sk.unir(mapa(7, 3), 1));
    assertEquals(1, sk.unir(mapa(8, 2), 2));
    assertEquals(0, sk.unir(mapa(7, 20), 2));
    assertEquals(0, sk.unir(mapa(0, 1), 3));
    // The original map plus the three accepted merges, each with 1 observer and count 4, give 4
    // observers and 16 counts.
    assertEquals(4, sk.celdas[5][5].numero_de_observadores);
    assertEquals(16, sk.celdas[5][5].conteo_total);

    Celda c = new Celda();
    c.numero_de_observadores = 1;
    c.conteo_total = 1;
    sk.sumar_celda_xy(5, 5, c);
    // Adding a fifth observer with count 1 gives estimacion = 17 / 5 = 3.4.
    assertEquals(17 / 5.0f, sk.celdas[5][5].estimacion); // la media, sin truncar
  }
}
