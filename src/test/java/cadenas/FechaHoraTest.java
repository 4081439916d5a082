/*
 * Checks FechaHora's date formats and Justifica's padding; GregorianCalendar months start at 0, so
 * month 7 prints as 08.
 */
package cadenas;

import static org.junit.jupiter.api.Assertions.*;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class FechaHoraTest
{
  @Test
  void date_strings_with_zero_padding()
  {
    FechaHora fh = new FechaHora();
    GregorianCalendar g = new GregorianCalendar(2024, 7, 2, 6, 30, 5);

    assertEquals("2024-08-02", fh.presenta_AMD(g));
    assertEquals("2024/08/02 06:30:05", fh.presenta_AMDHMS(g));
    assertEquals("20240802063005", fh.presenta_junto_AMDHMS(g));

    fh.setTime_from_YYYYMMDDHHMMSS("19991231235958");
    assertEquals("1999/12/31 23:59:58", fh.presenta_AMDHMS(fh.getTime()));

    // completa pads on the left with zeros up to the given width and leaves longer text unchanged.
    assertEquals("007", new Justifica().completa("7", 3));
    assertEquals("1234", new Justifica().completa("1234", 2));
  }
}
