/*
 * Unit tests for Cadena's checks: signed integers, two-digit zero padding, dotted IPv4 addresses
 * and the characters allowed in a file path.
 */
package cadenas;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CadenaTest
{
  @Test
  void numbers_and_two_digits()
  {
    assertTrue(new Cadena("-42").isIntNumber());
    assertTrue(new Cadena("+7").isIntNumber());
    assertFalse(new Cadena("4a2").isIntNumber());
    assertFalse(new Cadena("x").isIntNumber());
    // Empty text and a lone sign are not numbers, while a leading + or - is accepted.
    assertFalse(new Cadena("").isIntNumber());
    assertFalse(new Cadena("-").isIntNumber());

    assertEquals("05", new Cadena("5").just2Digits());
    assertEquals("12", new Cadena("12").just2Digits());
  }

  @Test
  void ip_addresses()
  {
    assertTrue(new Cadena("192.168.1.255").isIP());
    // An address needs exactly four numeric parts, each no greater than 255.
    assertFalse(new Cadena("192.168.1.256").isIP());
    assertFalse(new Cadena("192.168.one.1").isIP());
    assertFalse(new Cadena("192.168.1").isIP());
    assertFalse(new Cadena("192.168.1.2.3").isIP());
  }

  @Test
  void file_names()
  {
    assertTrue(new Cadena("/data/rmob/AB_082024rmob.TXT").isCorrectDirFileName());
    // Characters such as <, >, ? and tab make a name invalid, while slashes, underscores and dots
    // are accepted.
    assertFalse(new Cadena("AB<1>.TXT").isCorrectDirFileName());
    assertFalse(new Cadena("AB?.TXT").isCorrectDirFileName());
    assertFalse(new Cadena("AB\t.TXT").isCorrectDirFileName());
  }
}
