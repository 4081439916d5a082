/*
 * Checks Julian day numbers and local sidereal time against fixed reference values.
 */
package tordevo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Reloj_SideralTest
{
  private Reloj_Sideral rj = new Reloj_Sideral();

  @Test
  void julian_day()
  {
    assertEquals(2451545.0, rj.dia_juliano(2000, 1, 1, 12.0), 1e-9);
    assertEquals(2436116.31, rj.dia_juliano(1957, 10, 4, 19.44), 1e-6);
  }

  @Test
  void local_sidereal_time_and_its_string()
  {
    double lst = rj.calcula_hora_sideral(0.0, 1987, 4, 10, 19, 21, 0.0);
    assertEquals(8.5825, lst, 1e-3);
    assertEquals("08:34:57", rj.get_hora_dec2str(lst));
    // Longitude is in degrees with west negative, 15 degrees per sidereal hour, and the result
    // wraps into 0..24: -135 gives lst − 9 + 24.
    assertEquals(lst - 1.0, rj.calcula_hora_sideral(-15.0, 1987, 4, 10, 19, 21, 0.0), 1e-9);
    assertEquals(lst - 9.0 + 24.0, rj.calcula_hora_sideral(-135.0, 1987, 4, 10, 19, 21, 0.0), 1e-9);
  }
}
